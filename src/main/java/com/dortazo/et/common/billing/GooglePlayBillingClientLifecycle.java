/*
 * Wraps a Play Billing BillingClient in a lazily created singleton that a lifecycle owner drives:
 * ON_CREATE builds the client and starts connecting, and ON_DESTROY ends a ready connection.
 * Connection, SKU-detail and purchase results arrive through the listener interfaces this class
 * implements. They are turned into calls on the OnBillingUpdateListener given to
 * setBillingUpdateListener, which the callback paths use without a null check. querySkuDetails and
 * queryPurchases start async subscription queries whose answers flow through onSkuDetailsResponse
 * and processPurchases. Outcomes of launchBillingFlow arrive at onPurchasesUpdated and
 * processPurchasedList, and both purchase paths then count acknowledged and unacknowledged
 * purchases.
 */
package com.dortazo.et.common.billing;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.et.reader.util.SingleLiveEvent;
import com.dortazo.et.common.SubscriptionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class GooglePlayBillingClientLifecycle implements PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener, LifecycleObserver {
    private static final String TAG = "BillingLifecycle";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile GooglePlayBillingClientLifecycle INSTANCE;
    public MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails = new MutableLiveData();
    /**
     * Receives every outcome this class reports. It is set only through setBillingUpdateListener,
     * and create, the connection callbacks and the query paths all dereference it, so it must be
     * set before create runs.
     */
    private SubscriptionInterfaces.OnBillingUpdateListener billingUpdateListener;
    public MutableLiveData<List<Purchase>> purchases = new MutableLiveData();
    public SingleLiveEvent<List<Purchase>> purchaseUpdateEvent = new SingleLiveEvent();
    /**
     * Built in create and set back to null in destroy only when a ready connection is closed.
     * launchBillingFlow, queryPurchases and querySkuDetails dereference it, so they require create
     * to have run first.
     */
    private BillingClient billingClient;

    public GooglePlayBillingClientLifecycle() {
    }

    /**
     * The outer unsynchronized check skips the lock once the instance exists. The inner check
     * stops two threads that both saw null from each creating an instance.
     */
    public static GooglePlayBillingClientLifecycle getInstance() {
        if (INSTANCE == null) {
            synchronized (GooglePlayBillingClientLifecycle.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GooglePlayBillingClientLifecycle();
                }
            }
        }

        return INSTANCE;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        log("GooglePlayBillingClientLifecycle :: ON_CREATE");
        // Registering this object as the purchases listener routes every billing-flow result to
        // onPurchasesUpdated.
        this.billingClient = BillingClient.newBuilder(SubscriptionManager.getSubscriptionConfig().getContext()).setListener(this).enablePendingPurchases().build();
        if (!this.billingClient.isReady()) {
            log("GooglePlayBillingClientLifecycle :: BillingClient :: Start connection...");
            // startConnection is asynchronous. Its result arrives later at onBillingSetupFinished
            // or onBillingServiceDisconnected, because this object is passed as the state
            // listener.
            this.billingClient.startConnection(this);
            this.billingUpdateListener.onBillingClientSetUpDone();

        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        log("GooglePlayBillingClientLifecycle :: ON_DESTROY");
        // A client that is not ready is neither ended nor cleared, so the field keeps its
        // reference after ON_DESTROY.
        if (this.billingClient != null && this.billingClient.isReady()) {
            log("BillingClient can only be used once -- closing connection");
            this.billingClient.endConnection();
            this.billingClient = null;
        }

    }

    /**
     * Returns the raw response code from the launch call itself. The purchase result arrives later
     * at onPurchasesUpdated. The readiness check only logs, and the launch is attempted either
     * way.
     */
    public int launchBillingFlow(SkuDetails skuDetails, Activity activity) {
        BillingFlowParams param = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();

        if (!billingClient.isReady()) {
            log("GooglePlayBillingClientLifecycle :: launchBillingFlow: BillingClient is not ready");
        }
        BillingResult responseCode = billingClient.launchBillingFlow(activity, param);
        int responseCode1 = responseCode.getResponseCode();
        log("GooglePlayBillingClientLifecycle :: launchBillingFlow: BillingResponse " + responseCode1 + " " + responseCode.getDebugMessage());
        return responseCode1;
    }

    public void onBillingServiceDisconnected() {
        log("GooglePlayBillingClientLifecycle :: onBillingServiceDisconnected");
        this.billingUpdateListener.onBillingClientSetUpFailed();
    }

    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        log("GooglePlayBillingClientLifecycle :: onBillingSetupFinished: " + responseCode + " " + debugMessage);
        // Only code 0 counts as success; every other code goes to onBillingClientSetUpFailed.
        if (responseCode == 0) {
            this.billingUpdateListener.onBillingClientSetUpDone();
        } else {
            this.billingUpdateListener.onBillingClientSetUpFailed();
        }
    }

    /**
     * Codes -1 and 2 through 6 each report a failure with the same message. Code 1 and any code
     * without a case only log, so the listener gets no callback for them. A null result is
     * likewise only logged.
     */
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        if (result == null) {
            log(" GooglePlayBillingClientLifecycle :: onSkuDetailsResponse :: null BillingResult");
        } else {
            int responseCode = result.getResponseCode();
            String debugMessage = result.getDebugMessage();
            switch (responseCode) {
                case -1:
                    log("GooglePlayBillingClientLifecycle :: onSkuDetailsResponse :: ERROR :: " + responseCode + " :: debugMessage :: " + debugMessage);
                    this.billingUpdateListener.onQuerySkuDetailsFailed(new RuntimeException("Unable to fetch data from google play services."));
                    break;
                case 0:
                    log("GooglePlayBillingClientLifecycle :: onSkuDetailsResponse :: ok :: " + responseCode + " " + debugMessage);
                    // A null list at code 0 becomes a failure. A non-null empty list still goes to
                    // onQuerySkuDetailsDone.
                    if (skuDetailsList == null) {
                        log("GooglePlayBillingClientLifecycle :: onSkuDetailsResponse :: ok :: null SkuDetails list");
                        this.billingUpdateListener.onQuerySkuDetailsFailed(new RuntimeException("sku list is empty"));
                    } else {
                        // The map is keyed by SKU, so a repeated SKU keeps only the later entry,
                        // and the map feeds only the logged count. For example, three details with
                        // two sharing a SKU log a count of 2 while the listener receives all 3.
                        Map<String, SkuDetails> newSkusDetailList = new HashMap();

                        for (SkuDetails details : skuDetailsList) {
                            newSkusDetailList.put(details.getSku(), details);
                        }

                        log("GooglePlayBillingClientLifecycle :: onSkuDetailsResponse :: ok :: count " + newSkusDetailList.size());
                        this.billingUpdateListener.onQuerySkuDetailsDone(skuDetailsList);
                    }
                    break;
                case 1:
                    log("GooglePlayBillingClientLifecycle :: onSkuDetailsResponse :: USER_CANCELED :: " + responseCode + " :: debugMessage :: " + debugMessage);
                    break;
                case 2:
                    log("GooglePlayBillingClientLifecycle :: onSkuDetailsResponse :: ERROR :: " + responseCode + " :: debugMessage :: " + debugMessage);
                    this.billingUpdateListener.onQuerySkuDetailsFailed(new RuntimeException("Unable to fetch data from google play services."));
                    break;
                case 3:
                    log("GooglePlayBillingClientLifecycle :: onSkuDetailsResponse :: ERROR :: " + responseCode + " :: debugMessage :: " + debugMessage);
                    this.billingUpdateListener.onQuerySkuDetailsFailed(new RuntimeException("Unable to fetch data from google play services."));
                    break;
                case 4:
                    log("GooglePlayBillingClientLifecycle :: onSkuDetailsResponse :: ERROR :: " + responseCode + " :: debugMessage :: " + debugMessage);
                    this.billingUpdateListener.onQuerySkuDetailsFailed(new RuntimeException("Unable to fetch data from google play services."));
                    break;
                case 5:
                    log("GooglePlayBillingClientLifecycle :: onSkuDetailsResponse :: ERROR :: " + responseCode + " :: debugMessage :: " + debugMessage);
                    this.billingUpdateListener.onQuerySkuDetailsFailed(new RuntimeException("Unable to fetch data from google play services."));
                    break;
                case 6:
                    log("GooglePlayBillingClientLifecycle :: onSkuDetailsResponse :: ERROR :: " + responseCode + " :: debugMessage :: " + debugMessage);
                    this.billingUpdateListener.onQuerySkuDetailsFailed(new RuntimeException("Unable to fetch data from google play services."));
                    break;
                default:
                    log("GooglePlayBillingClientLifecycle :: onSkuDetailsResponse :: default :: " + responseCode + " :: debugMessage :: " + debugMessage);
            }

        }
    }

    /**
     * Asks for purchases of product type "subs". A null result and a null list both reach
     * processPurchases as null, which the listener sees as no purchased item.
     */
    public void queryPurchases() {
        if (!this.billingClient.isReady()) {
            log("GooglePlayBillingClientLifecycle :: queryPurchases: BillingClient is not ready");
        }

        log("GooglePlayBillingClientLifecycle :: queryPurchases: SUBS");
        this.billingClient.queryPurchasesAsync(com.android.billingclient.api.QueryPurchasesParams.newBuilder().setProductType("subs").build(), (result, resultList) -> {
        if (result == null) {
            log("GooglePlayBillingClientLifecycle :: queryPurchases: null purchase result");
            this.processPurchases(null);
        } else {
            if (resultList == null) {
                log("GooglePlayBillingClientLifecycle :: queryPurchases: null purchase list");
                this.processPurchases(null);
            } else {
                this.processPurchases(resultList);
            }

        }
        });
    }

    private void processPurchases(List<Purchase> purchasesList) {
        // A null list and an empty list are handled alike here and go to onNoPurchasedItemFound.
        // This differs from processPurchasedList, where an empty list counts as a success.
        if (purchasesList != null && !purchasesList.isEmpty()) {
            this.billingUpdateListener.onQueryPurchasesDone(purchasesList);
            log("GooglePlayBillingClientLifecycle :: processPurchases :: " + purchasesList.size() + " purchase(s)");
        } else {
            log("GooglePlayBillingClientLifecycle :: processPurchases :: with no purchases");
            this.billingUpdateListener.onNoPurchasedItemFound();
        }

        // The acknowledgement pass runs for any non-null list whenever isUnchangedPurchaseList
        // returns false. An empty list gives counts of zero.
        if (this.isUnchangedPurchaseList(purchasesList)) {
            log("GooglePlayBillingClientLifecycle ::  processPurchases :: Purchase list has not changed");
        } else {
            if (purchasesList != null) {
                this.logAcknowledgementStatus(purchasesList);
            }

        }
    }

    /**
     * A null or empty input fails at once without calling the library. Otherwise the answer
     * arrives at onSkuDetailsResponse, since this object is the response listener.
     */
    public void querySkuDetails(ArrayList<String> skuList) {
        if (skuList != null && skuList.size() > 0) {
            // The input is copied into a new list, so later changes to the caller's list don't
            // alter the query.
            List<String> skus = new ArrayList(skuList);
            SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder().setType("subs").setSkusList(skus).build();
            log("GooglePlayBillingClientLifecycle :: querySkuDetails ::  querySkuDetailsAsync ");
            this.billingClient.querySkuDetailsAsync(skuDetailsParams, this);
        } else {
            log("GooglePlayBillingClientLifecycle  :: querySkuDetails :: querySkuDetailsAsync :: calling onQuerySkuDetailsFailed as planlist is null or size 0");
            this.billingUpdateListener.onQuerySkuDetailsFailed(new RuntimeException("Unable to fetch data"));
        }

    }

    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult == null) {
            log("GooglePlayBillingClientLifecycle :: onPurchasesUpdated :: null BillingResult");
        } else {
            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();
            log("GooglePlayBillingClientLifecycle :: onPurchasesUpdated :: " + responseCode + " " + debugMessage);
            // Codes 7, 1 and 5 all become a purchase failure through processPurchasedList(null).
            // Code 0 with a list becomes onItemPurchased. Any other code falls to default and
            // produces no listener call at all.
            switch (responseCode) {
                case 7:
                    log("GooglePlayBillingClientLifecycle :: onPurchasesUpdated :: ITEM_ALREADY_OWNED :: The user already owns this item");
                    this.processPurchasedList(null);
                    break;
                case 0:
                    if (purchases == null) {
                        log("GooglePlayBillingClientLifecycle :: onPurchasesUpdated :: ok :: null purchase list");
                        this.processPurchasedList(null);
                    } else {
                        this.processPurchasedList(purchases);
                    }
                    break;
                case 1:
                    log("GooglePlayBillingClientLifecycle :: onPurchasesUpdated :: USER_CANCELED :: User canceled the purchase");
                    this.processPurchasedList(null);
                    break;
                case 5:
                    log("GooglePlayBillingClientLifecycle :: onPurchasesUpdated :: DEVELOPER_ERROR :: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with release keys.");
                    this.processPurchasedList(null);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Only logs the purchase's string form. The argument must be non-null because toString is
     * called on it.
     */
    public void acknowledgePurchase(Purchase purchase) {
        log("GooglePlayBillingClientLifecycle :: acknowledgePurchase :: " + purchase.toString());
    }

    private void processPurchasedList(List<Purchase> purchases) {
        // Only null is treated as failure here, so code 0 with an empty list still reaches
        // onItemPurchased.
        if (purchases != null) {
            this.billingUpdateListener.onItemPurchased(purchases);
            log("GooglePlayBillingClientLifecycle :: processPurchases: " + purchases.size() + " purchase(s)");
        } else {
            log("GooglePlayBillingClientLifecycle :: processPurchases: with no purchases");
            this.billingUpdateListener.onItemPurchaseFailed(new RuntimeException("Purchase failed .Kindly try again."));
        }

        if (this.isUnchangedPurchaseList(purchases)) {
            log("GooglePlayBillingClientLifecycle :: processPurchases: Purchase list has not changed");
        } else {
            if (purchases != null) {
                this.logAcknowledgementStatus(purchases);
            }

        }
    }

    /**
     * Counts acknowledged against unacknowledged purchases and passes each unacknowledged one to
     * acknowledgePurchase. For example, three purchases with two acknowledged log 2 and 1, with
     * one acknowledgePurchase call.
     */
    private void logAcknowledgementStatus(List<Purchase> purchasesList) {
        int ack_yes = 0;
        int ack_no = 0;

        for (Purchase purchase : purchasesList) {
            if (purchase.isAcknowledged()) {
                ++ack_yes;
            } else {
                ++ack_no;
                this.acknowledgePurchase(purchase);
            }
        }

        log("GooglePlayBillingClientLifecycle :: logAcknowledgementStatus: acknowledged=" + ack_yes + " unacknowledged=" + ack_no);
    }

    private boolean isUnchangedPurchaseList(List<Purchase> purchasesList) {
        // Returns false for every input, so both purchase paths always take the acknowledgement
        // branch when the list is non-null.
        return false;
    }

    private static void log(String message) {
    }

    /**
     * Replaces any earlier listener. It must be called before create and before any query, because
     * those paths and the billing callbacks call it directly.
     */
    public void setBillingUpdateListener(SubscriptionInterfaces.OnBillingUpdateListener billingUpdateListener) {
        this.billingUpdateListener = billingUpdateListener;
    }
}
