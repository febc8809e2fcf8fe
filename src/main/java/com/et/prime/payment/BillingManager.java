/*
 * Wraps a Play Billing client for subscriptions and reports every outcome to one
 * OnBillingUpdateListener. The constructor opens the connection. initBillingFlow and
 * queryPurchases then go through executeServiceRequest, which runs them at once while connected or
 * reconnects first. querySkuDetailsAsync fills skuDetailsById and queryPurchases fills
 * purchaseTokenBySku, and initBillingFlow reads both maps, so both queries need to have completed
 * before a purchase or upgrade is launched. Purchase results come back through onPurchasesUpdated,
 * which also sends analytics events.
 */
package com.et.prime.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.et.prime.PrimeAppsflyerManager;
import com.et.prime.PrimeGoogleAnalyticsManager;
import com.et.prime.PrimeManager;
import com.dortazo.et.model.pojo.SubscriptionPlan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingManager implements PurchasesUpdatedListener {
    /**
     * Must be an Activity by the time initBillingFlow runs, since it is cast there for
     * launchBillingFlow.
     */
    private Context context;
    private OnBillingUpdateListener billingUpdateListener;
    /**
     * Set true only on an OK setup result and false on disconnect; executeServiceRequest reads it
     * to decide whether to reconnect first.
     */
    private boolean isBillingServiceConnected;
    private String gaCategorySubs;
    private BillingClient billingClient;
    ArrayList<SubscriptionPlan> subscriptionPlansFromFeed;
    /** SKU details from the last querySkuDetailsAsync, by SKU id; the billing flow launches with them. */
    private final Map<String, SkuDetails> skuDetailsById = new HashMap<>();
    /** Purchase tokens of the last queryPurchases, by SKU id; an upgrade names the replaced one. */
    private final Map<String, String> purchaseTokenBySku = new HashMap<>();

    public BillingManager(Context context, OnBillingUpdateListener billingUpdateListener) {
        this.context = context;
        this.billingUpdateListener = billingUpdateListener;

        // The manager registers itself as the purchases listener, so every purchase result arrives
        // in onPurchasesUpdated.
        BillingClient.Builder builder = BillingClient.newBuilder(context);
        builder.setListener(this);
        billingClient = builder.build();
        // The setup result goes to onBillingClientSetUpDone or onBillingClientSetUpFailed, so the
        // listener must be ready for either as soon as this constructor runs.
        startBillingConnection(new Runnable() {
            @Override
            public void run() {
                billingUpdateListener.onBillingClientSetUpDone();
            }
        }, new Runnable() {
            @Override
            public void run() {
                billingUpdateListener.onBillingClientSetUpFailed();
            }
        });
    }

    /**
     * While disconnected, the request runs only after an OK reconnect. A failed reconnect reports
     * onBillingClientSetUpFailed and the request is dropped, not retried.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (isBillingServiceConnected) {
            runnable.run();
        } else
            startBillingConnection(runnable, new Runnable() {
                @Override
                public void run() {
                    billingUpdateListener.onBillingClientSetUpFailed();
                }
            });
    }

    /**
     * Either runnable may be null. A disconnect only clears the flag; no reconnect happens until
     * the next executeServiceRequest.
     */
    private void startBillingConnection(final Runnable passRunnable, final Runnable failRunnable) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                isBillingServiceConnected = false;
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    isBillingServiceConnected = true;
                    if (passRunnable != null) {
                        passRunnable.run();
                    }
                } else {
                    if (failRunnable != null) {
                        failRunnable.run();
                    }
                }
            }
        });
    }

    /**
     * Without an earlier querySkuDetailsAsync covering skuId, no SKU details are set on the
     * builder. Without an earlier queryPurchases, no old token is found and the flow launches as a
     * plain purchase, not an upgrade.
     */
    public void initBillingFlow(final String skuId, final ArrayList<String> oldSkus, final String billingType, String gaCategorySubs) {
        this.gaCategorySubs = gaCategorySubs;

        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                // Launch the billing flow
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                SkuDetails skuDetails = skuDetailsById.get(skuId);
                if (skuDetails != null) {
                    builder.setSkuDetails(skuDetails);
                }
                // The replaced subscription is named by its purchase token (billingType is carried
                // by the SKU details).
                String oldPurchaseToken = null;
                // Takes the token of the first old SKU, in list order, that has one. For example,
                // with oldSkus [a, b] and a token cached only for b, b's token is used.
                if (oldSkus != null) {
                    for (String oldSku : oldSkus) {
                        if (oldPurchaseToken == null) {
                            oldPurchaseToken = purchaseTokenBySku.get(oldSku);
                        }
                    }
                }
                if (oldPurchaseToken != null) {
                    builder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(oldPurchaseToken).build());
                }
                BillingFlowParams flowParams = builder.build();

                // The cast requires the context given to the constructor to be an Activity.
                billingClient.launchBillingFlow((Activity) context, flowParams);
            }
        });
    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Only an OK result reaches the listener and analytics. The AppsFlyer event name is
        // "ETPrime_Success_" followed by the first product id of the first purchase.
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            billingUpdateListener.onItemPurchased(purchases);
            PrimeGoogleAnalyticsManager.getInstance().initializeGa(context, PrimeManager.getPrimeConfig().getGaId());
            PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen("etprime/checkout/success");
            PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Prime - Checkout Native", "PayGateway", "Completed");
            PrimeAppsflyerManager.getInstance().trackAppsFlyerEvents("ETPrime_Success_" + purchases.get(0).getProducts().get(0));
        }
    }

    public void queryPurchases() {
        // The Handler binds to the calling thread's Looper, so queryPurchases must be called from
        // a thread that has one; both outcomes are posted back to that thread.
        final Handler uiHandler = new Handler();

        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                billingClient.queryPurchasesAsync("subs", new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult purchaseSubsResult, final List<Purchase> purchasesList) {
                // A non-OK code, a null list and an empty list all end in onNoPurchasedItemFound.
                if (purchaseSubsResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchasesList != null && purchasesList.size() > 0) {
                    for (Purchase purchase : purchasesList) {
                        for (String sku : purchase.getProducts()) {
                            // Every product of a purchase maps to that purchase's token. Entries
                            // from earlier queries are never removed.
                            purchaseTokenBySku.put(sku, purchase.getPurchaseToken());
                        }
                    }
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            billingUpdateListener.onQueryPurchasesDone(purchasesList);
                        }
                    });
                } else {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            billingUpdateListener.onNoPurchasedItemFound();
                        }
                    });
                }
                }
                });
            }
        });
    }

    /**
     * @param subsList to query sku details for
     * @param subscriptionPlansFromFeed plans from the feed, kept on this manager
     */
    public void querySkuDetailsAsync(ArrayList<String> subsList, ArrayList<SubscriptionPlan> subscriptionPlansFromFeed) {
        this.subscriptionPlansFromFeed = subscriptionPlansFromFeed;
        querySkuDetailsAsync(subsList);
    }

    /**
     * Calls the client directly, not through executeServiceRequest, so a call made while
     * disconnected gets an error code and ends in onQuerySkuDetailsFailed instead of a reconnect.
     */
    public void querySkuDetailsAsync(ArrayList<String> subsList) {
        // the query works on a copy of the caller's list
        ArrayList<String> dupeSubList = new ArrayList<String>(subsList);

        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(dupeSubList);
        builder.setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetaislList) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK && skuDetaislList != null && skuDetaislList.size() > 0) {
                    for (SkuDetails skuDetails : skuDetaislList) {
                        // Replaces any earlier details for the same SKU id; ids missing from this
                        // response keep their older entries.
                        skuDetailsById.put(skuDetails.getSku(), skuDetails);
                    }
                    billingUpdateListener.onQuerySkuDetailsDone(skuDetaislList);
                }
                // response code is OK but no sku details came back
                else if (responseCode == BillingClient.BillingResponseCode.OK) {
                    billingUpdateListener.onQuerySkuDetailsFailed(new RuntimeException("sku list is empty"));
                } else {
                    billingUpdateListener.onQuerySkuDetailsFailed(new RuntimeException("Unable to fetch data"));
                }
            }
        });
    }
}
