/*
 * Shows the subscription plan list and runs a purchase from it. onViewCreated fetches plans
 * through SubscriptionDetailsViewModel, and onChanged turns them into plan codes for a SKU details
 * query on BillingManager. onQuerySkuDetailsDone then queries existing purchases, and the purchase
 * callbacks bind the list and may auto-select a deep-linked product. A selected plan goes through
 * puchasePlan, then initPay, which calls the init-payment API before starting the billing flow.
 * Billing setup is asynchronous, so work that arrives before onBillingClientSetUpDone is parked in
 * the shouldQuerySkuDetails and shouldInitBillingFlow flags and replayed there. fetchStatus is set
 * to 0 while fetching, 1 once the list is bound and 2 on error.
 */
package com.et.prime.view.fragment.details;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.et.prime.BR;
import com.et.prime.PrimeAppsflyerManager;
import com.et.prime.PrimeGoogleAnalyticsManager;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.payment.BillingManager;
import com.et.prime.payment.OnBillingUpdateListener;
import com.et.prime.payment.OrderNowClickListener;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.fragment.common.BasePurchaseFragment;
import com.et.prime.view.fragment.listener.SubscribeClickListener;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.model.feed.InitPaymentFeed;
import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.InitPaymentViewModel;
import com.dortazo.et.viewmodel.SubscriptionDetailsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubscriptionFragment extends BasePurchaseFragment implements RetryHandler, OnBillingUpdateListener,
        View.OnClickListener, Observer<BaseViewModel.ViewModelDto<SubscriptionDetailsFeed>> {

    /**
     * True only after onBillingClientSetUpDone and reset by onBillingClientSetUpFailed; decides
     * whether billing calls run now or are deferred through the two flags below.
     */
    private boolean isBillingClientSetup;
    /**
     * Set when plan codes arrive before billing setup finishes, so onBillingClientSetUpDone can
     * run the SKU query; cleared once the query runs or reports back.
     */
    private boolean shouldQuerySkuDetails;
    /**
     * Set when init-payment succeeds before billing setup finishes, so onBillingClientSetUpDone
     * can start the billing flow for planCode.
     */
    private boolean shouldInitBillingFlow;
    /**
     * Created in onAttach with this fragment as listener, and recreated in onRetry when setup has
     * not completed.
     */
    private BillingManager billingManger;
    /**
     * url holds the plan-list API and is also the key for getLiveData, so fetch, observe and
     * removeObserver must all use the same value.
     */
    private String url, deeplinkProductId, baanerUrl,
            dimension, tNcUrl, planCode;
    private InitPaymentViewModel initPaymentViewModel;
    /**
     * The SKU passed to initPay, kept so onItemPurchased can report its price in the Success
     * event.
     */
    private SkuDetails planDetails;
    private SubscriptionDetailsViewModel subscriptionDetailsViewModel;
    /**
     * Set by onQuerySkuDetailsDone and bound to the view once purchases have been queried.
     */
    private List<SkuDetails> skuList;
    /**
     * Plan codes from the latest feed, rebuilt in place on each successful fetch.
     */
    private ArrayList<String> planList;
    private ArrayList<SubscriptionPlan> subscriptionPlans;
    /**
     * Bound to the list so a plan's order button goes through the same puchasePlan checks as a
     * deep link.
     */
    private OrderNowClickListener orderNowClickListener = new OrderNowClickListener() {
        @Override
        public void orderNow(View v, SkuDetails skuDetails) {

            puchasePlan(skuDetails);
        }
    };

    /**
     * Switches the view to the error state with this fragment as retry handler. A missing network
     * connection wins over any passed message, and with no argument while online, errorString is
     * left unchanged.
     */
    private void fetchListError(String... error) {

        binding.setVariable(BR.fetchStatus, 2);
        binding.setVariable(BR.retryHandler, SubscriptionFragment.this);

        if (getContext() != null && !PrimeUtil.isNetworkConnected(getContext())) {
            binding.setVariable(BR.errorString, PrimeManager.getPrimeConfig().getMessageConfig().get("no_internet"));
        } else if (error.length > 0) {
            binding.setVariable(BR.errorString, error[0]);
        }

        binding.executePendingBindings();
    }

    /**
     * Case-insensitive lookup of a plan's short name for analytics; returns "" when no plan
     * matches. It iterates subscriptionPlans, which onChanged fills before any SKU list is shown.
     */
    private String getSubscriptionProductType(String planCode) {
        for (SubscriptionPlan subscriptionPlan : subscriptionPlans) {
            if (planCode.equalsIgnoreCase(subscriptionPlan.getPlanCode())) {
                return subscriptionPlan.getShortName();
            }
        }
        return "";
    }

    @Override
    protected int getLayoutResourceId() {

        return R.layout.fragment_subscription;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // Setup completes later through onBillingClientSetUpDone or onBillingClientSetUpFailed,
        // which is why the deferral flags exist.
        billingManger = new BillingManager(context, SubscriptionFragment.this);
        PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen("etprime/plan");
    }

    /**
     * Replays any request that arrived before setup finished and clears each flag after use, so a
     * repeated setup callback does not run it twice.
     */
    @Override
    public void onBillingClientSetUpDone() {

        isBillingClientSetup = true;
        if (shouldQuerySkuDetails) {
            billingManger.querySkuDetailsAsync(planList);
            shouldQuerySkuDetails = false;
        }

        if (shouldInitBillingFlow) {
            // planCode was stored by initPay, and "subs" marks it as a subscription purchase.
            billingManger.initBillingFlow(planCode
                    , null
                    , "subs"
                    , gaCategory);
            shouldInitBillingFlow = false;
        }
    }

    @Override
    public void onBillingClientSetUpFailed() {

        isBillingClientSetup = false;
        // Clearing the flag makes onRetry build a new BillingManager.
        fetchListError("Connection to google services have been failed. Please login to play store.");
    }

    @Override
    public void onClick(View v) {

        // Restore passes true to uploadInvoice, while a fresh purchase in onItemPurchased passes
        // false.
        if (v.getId() == R.id.restorePurchase) {

            PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(gaCategory, "Restore Purchase", "Button Click");

            uploadInvoice(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Arguments are optional; product_id, when present, triggers an automatic purchase attempt
        // once the list is bound.
        if (getArguments() != null) {
            deeplinkProductId = getArguments().getString("product_id");
            gaLabel = getArguments().getString("gaLabel");
            gaCategory = getArguments().getString("GA_CATEGORY");
            gaLabelForTrack = getArguments().getString("GA_LABEL");
        }
        // Both ViewModels are scoped to this fragment, so their LiveData is observed with the
        // fragment as lifecycle owner.
        subscriptionDetailsViewModel = ViewModelProviders.of(this).get(SubscriptionDetailsViewModel.class);
        initPaymentViewModel = ViewModelProviders.of(this).get(InitPaymentViewModel.class);
        PrimeAppsflyerManager.getInstance().trackAppsFlyerEvents("ETPrime_Plans_Listing");
    }


    @Override
    public void onItemPurchaseFailed(Throwable throwable) {

        Log.d("subs_prime", "------ inside onItemPurchaseFailed --------- ");

        // Closes the dialog opened by initPay before reporting the failure.
        hideProgressDialog();
        showSnackbar(throwable.getMessage(), false);
    }

    @Override
    public void onItemPurchased(List<Purchase> purchases) {

        Log.d("subs_prime", "------ inside onItemPurchased --------- ");

        hideProgressDialog();
        // Only the first purchase is kept; an empty or null list leaves any earlier purchase in
        // place.
        if (purchases != null && !purchases.isEmpty()) {
            purchase = purchases.get(0);
        }
        if (planDetails != null) {
            PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(gaCategory, "Success", planDetails.getPrice());
        }

        uploadInvoice(false);
    }

    @Override
    public void onNoPurchasedItemFound() {

        Log.d("subs_prime", "------ inside onNoPurchasedItemFound --------- ");

        hideProgressDialog();

        // Clearing purchase makes puchasePlan take the new-purchase path instead of the
        // already-purchased checks.
        purchase = null;

        binding.setVariable(BR.fetchStatus, 1);
        binding.setVariable(BR.subscription, skuList);
        binding.setVariable(BR.orderNowClickListener, orderNowClickListener);
        binding.executePendingBindings();
        // For a deep-linked product, the first SKU whose id matches case-insensitively is
        // purchased at once; with no match nothing further happens.
        if (!TextUtils.isEmpty(deeplinkProductId)) {
            for (SkuDetails skuDetails : skuList) {
                if (skuDetails.getSku().equalsIgnoreCase(deeplinkProductId)) {
                    puchasePlan(skuDetails);
                    break;
                }
            }
        }
    }

    @Override
    public void onQueryPurchasesDone(List<Purchase> purchasedList) {

        Log.d("subs_prime", "------ inside onQueryPurchasesDone --------- ");

        hideProgressDialog();
        // Plan codes from the server feed, used to tell this product's subscriptions apart from
        // other purchases on the account.
        List<String> fetchPlanIdList = new ArrayList<>();
        if (subscriptionPlans != null && subscriptionPlans.size() > 0) {
            for (SubscriptionPlan subscriptionPlan : subscriptionPlans) {
                fetchPlanIdList.add(subscriptionPlan.getPlanCode());
            }
        }

        if (purchasedList != null && !purchasedList.isEmpty()) {

            for (Purchase purchasedItem : purchasedList) {
                // Only each purchase's first product is compared, and the first match wins. If
                // nothing matches, purchase keeps whatever value it had before.
                if (fetchPlanIdList.contains(purchasedItem.getProducts().get(0))) {
                    purchase = purchasedItem;
                    break;
                }
            }
        }

        binding.setVariable(BR.fetchStatus, 1);
        binding.setVariable(BR.subscription, skuList);
        binding.setVariable(BR.orderNowClickListener, orderNowClickListener);
        binding.executePendingBindings();

        // Same deep-link auto-purchase as in onNoPurchasedItemFound, run after the list and any
        // existing purchase are known.
        if (!TextUtils.isEmpty(deeplinkProductId)) {
            for (SkuDetails skuDetails : skuList) {
                if (skuDetails.getSku().equalsIgnoreCase(deeplinkProductId)) {
                    puchasePlan(skuDetails);
                    break;
                }
            }
        }
    }

    @Override
    public void onQuerySkuDetailsDone(List<SkuDetails> skuDetailsList) {

        Log.d("subs_prime", "------ inside onQuerySkuDetailsDone --------- ");

        shouldQuerySkuDetails = false;
        // skuList must be stored before queryPurchases, because both purchase callbacks bind it to
        // the view.
        skuList = skuDetailsList;
        billingManger.queryPurchases();
    }

    @Override
    public void onQuerySkuDetailsFailed(Throwable information) {

        Log.d("subs_prime", "------ inside onQuerySkuDetailsFailed --------- ");

        // Called with no message, so the snackbar below carries the failure text while the view
        // shows the no-internet text or the earlier errorString.
        fetchListError();

        shouldQuerySkuDetails = false;
        hideProgressDialog();
        showSnackbar(information.getMessage(), false);
    }

    @Override
    public void onRetry() {

        // A client whose setup failed is replaced; one that is set up is reused.
        if (!isBillingClientSetup) {
            billingManger = new BillingManager(getContext(), SubscriptionFragment.this);
        }
        binding.setVariable(BR.fetchStatus, 0);
        binding.executePendingBindings();
        subscriptionDetailsViewModel.fetch(url);
        // Observing again is needed because onChanged detaches after status 667.
        subscriptionDetailsViewModel.getLiveData(url).observe(this, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Sets the product and merchant codes before any subscription API call is made from this
        // screen.
        updateSubscriptionConfigForProduct();

        url = SubscriptionUrlConstant.getSubscriptionPlanListAPI();
        // Banner fields stay null when the config or its banner details are absent, and the layout
        // receives those nulls.
        if (PrimeManager.getPrimeConfig() != null && PrimeManager.getPrimeConfig().getPrimeBannerDetails() != null) {
            baanerUrl = PrimeManager.getPrimeConfig().getPrimeBannerDetails().getNativePlanBanner();
            dimension = PrimeManager.getPrimeConfig().getPrimeBannerDetails().getNativePlanBannerDimension();
            tNcUrl = PrimeManager.getPrimeConfig().getPrimeBannerDetails().getNativePlanBannerTnC();
        }
        subscriptionDetailsViewModel.setCountryCode(PrimeUtil.getLocale(PrimeManager.getPrimeConfig().getAppContext()));
        subscriptionDetailsViewModel.fetch(url);
        // Fetch and observe share the same url key, so the result reaches onChanged.
        subscriptionDetailsViewModel.getLiveData(url).observe(this, SubscriptionFragment.this);
        binding.setVariable(BR.fetchStatus, 0);
        binding.setVariable(BR.messageConfig, PrimeManager.getPrimeConfig().getMessageConfig());
        binding.setVariable(BR.clickListener, SubscriptionFragment.this);
        binding.setVariable(BR.bannerUrl, baanerUrl);
        binding.setVariable(BR.dimension, dimension);
        binding.setVariable(BR.tncUrl, tNcUrl);
        binding.setVariable(BR.isPrimeDealEnabled, PrimeManager.getPrimeConfig().isPrimeBannerDealActive());
        binding.setVariable(BR.subscribeClickListner, new SubscribeClickListener());
        binding.setVariable(BR.isAdFreeUser, PrimeManager.getPrimeConfig().isAdFreeUser());
        binding.executePendingBindings();
    }

    @Override
    public void onChanged(BaseViewModel.ViewModelDto<SubscriptionDetailsFeed> viewModelDto) {

        // A null result shows the error state without a retry handler or message being set here.
        if (viewModelDto == null) {
            binding.setVariable(BR.fetchStatus, 2);
            binding.executePendingBindings();
            return;
        }
        switch (viewModelDto.getStatus()) {

            case 667:

                // Detaching first means later emissions on the same LiveData do not start another
                // SKU query.
                subscriptionDetailsViewModel.getLiveData(url).removeObserver(this);
                SubscriptionDetailsFeed subscriptionDetailsFeed = viewModelDto.getData();
                if (subscriptionDetailsFeed == null || subscriptionDetailsFeed.getSubscriptionPlan() == null
                        || subscriptionDetailsFeed.getSubscriptionPlan().size() == 0) {
                    fetchListError();
                    return;
                }
                // The cast requires the feed to hold an ArrayList; an empty or missing list is
                // handled above.
                subscriptionPlans = (ArrayList<SubscriptionPlan>) subscriptionDetailsFeed.getSubscriptionPlan();
                if (planList == null)
                    planList = new ArrayList<>();
                planList.clear();
                for (SubscriptionPlan subscriptionPlan : subscriptionPlans) {
                    String planCode = subscriptionPlan.getPlanCode();
                    planList.add(planCode);
                }

                // With billing not ready, the query is deferred, and onBillingClientSetUpDone
                // later calls the overload that takes only planList.
                if (isBillingClientSetup) {
                    billingManger.querySkuDetailsAsync(planList, subscriptionPlans);
                } else {
                    shouldQuerySkuDetails = true;
                }
                break;

            case 668:
                // Unlike the null case, fetchListError also sets the retry handler and an error
                // message.
                fetchListError();
                break;
        }
    }

    /**
     * With no existing purchase it logs analytics and starts payment. Otherwise it only explains
     * why a second purchase is blocked. For example, owned "A" and selected "A" gives the restore
     * message. Owned "A" with short name "Gold" and a selected plan "B" that has a short name
     * gives already_purchase_other_plan with "gold".
     */
    private void puchasePlan(SkuDetails skuDetails) {

        // A null skuDetails here does nothing.
        if (purchase == null) {

            if (skuDetails != null) {

                String planCode = skuDetails.getSku();

                PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(gaCategory, "Plan Selected", getSubscriptionProductType(planCode));
                PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen("etprime/checkout-initiated");
                PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(gaCategory, "PayGateway", "initiated");
                PrimeAppsflyerManager.getInstance().trackAppsFlyerEvents("ETPrime_Plan_Selected_" + skuDetails.getSku());

                initPay(skuDetails);
            }

            return;
        }

        ArrayList<String> fetchPlanIdList = new ArrayList<>();
        if (subscriptionPlans != null && subscriptionPlans.size() > 0) {
            for (SubscriptionPlan subscriptionPlan : subscriptionPlans) {
                fetchPlanIdList.add(subscriptionPlan.getPlanCode());
            }
        }

        // Only the first product of the stored purchase is compared.
        String purchedPlanCode = purchase.getProducts().get(0);
        String primeSelectedPlanCode = skuDetails.getSku();

        if (TextUtils.isEmpty(purchedPlanCode) || TextUtils.isEmpty(primeSelectedPlanCode)) {
            showSnackbar("Invalid plan.", false);
            return;
        }

        if (purchedPlanCode.equalsIgnoreCase(primeSelectedPlanCode)) {
            showSnackbar("You have already purchased the subscription. Please restore.", false);
            return;
        }

        // When the owned code is not among the fetched plans, the method ends without a message.
        if (fetchPlanIdList.contains(purchedPlanCode)) {
            String purchedProductName = null;
            for (SubscriptionPlan subscriptionPlan : subscriptionPlans) {
                if (!TextUtils.isEmpty(subscriptionPlan.getShortName()) && subscriptionPlan.getPlanCode().equalsIgnoreCase(purchedPlanCode)) {
                    purchedProductName = subscriptionPlan.getShortName();
                    break;
                }
            }

            boolean selectedPlanExists = false;

            for (SubscriptionPlan subscriptionPlan : subscriptionPlans) {
                // This needs both a non-empty name for the owned plan and a selected plan in the
                // feed with a short name; otherwise the restore message below is shown.
                if (!TextUtils.isEmpty(purchedProductName) && !TextUtils.isEmpty(subscriptionPlan.getShortName()) &&
                        subscriptionPlan.getPlanCode().equalsIgnoreCase(primeSelectedPlanCode)) {
                    selectedPlanExists = true;
                    showSnackbar(getString(R.string.already_purchase_other_plan, purchedProductName.toLowerCase()), false);
                    break;
                }
            }
            if (!selectedPlanExists) {
                showSnackbar("You have already purchased the subscription. Please restore.", false);
            }
            return;
        }

    }

    /**
     * Shows progress and records the plan, then asks the server to start a transaction. On success
     * it launches or defers the billing flow; on failure it shows the error. The progress dialog
     * is hidden on every outcome.
     */
    private void initPay(SkuDetails skuDetails) {

        showProgressDialog();
        this.planDetails = skuDetails;
        planCode = skuDetails.getSku();
        // This local url shadows the field and is built per plan code, so each plan has its own
        // LiveData key.
        final String url = SubscriptionUrlConstant.getSubscriptionInitApi(planCode);
        HashMap<String, String> params = new HashMap<>();
        // Always requests auto-renewal for the subscription.
        params.put("autoRenew", "1");
        initPaymentViewModel.initPayment(url, false, params);
        initPaymentViewModel.getLiveData(url).observe(this,
                new Observer<BaseViewModel.ViewModelDto<InitPaymentFeed>>() {

                    @Override
                    public void onChanged(final BaseViewModel.ViewModelDto<InitPaymentFeed> viewModelDto) {

                        if (viewModelDto == null) {
                            hideProgressDialog();
                            return;
                        }

                        switch (viewModelDto.getStatus()) {

                            case 667:
                                // Detaching on the first final result keeps repeated emissions
                                // from launching the billing flow twice.
                                initPaymentViewModel.getLiveData(url).removeObserver(this);
                                hideProgressDialog();
                                if (viewModelDto.getData() == null) {
                                    showSnackbar("Server is too busy", false);
                                    return;
                                }
                                InitPaymentFeed initPaymentFeed = viewModelDto.getData();
                                if (initPaymentFeed != null) {
                                    // store the init transaction id in the prime config
                                    PrimeManager.getPrimeConfig().getBuilder().transactionId(
                                            initPaymentFeed.getInitTransactionId());

                                    if (isBillingClientSetup)
                                        billingManger.initBillingFlow(planCode
                                                , null
                                                , "subs"
                                                , gaCategory);
                                    else {
                                        // planCode is already set above, so
                                        // onBillingClientSetUpDone can launch the flow for this
                                        // plan later.
                                        shouldInitBillingFlow = true;
                                    }
                                }
                                break;

                            case 668:
                                initPaymentViewModel.getLiveData(url).removeObserver(this);
                                // Falls back to a generic message when the response carries no
                                // error object.
                                String msg = viewModelDto.getError() != null ? viewModelDto.getError().getMessage()
                                        : "Oops! Something went wrong.Please try again?";
                                showSnackbar(msg, false);
                                hideProgressDialog();
                                break;
                        }
                    }
                });
    }

    @Override
    public void notifySessionReset() {
    }

    /**
     * Fixes the product and merchant codes on the shared subscription config; onViewCreated calls
     * it before building the plan-list URL.
     */
    private void updateSubscriptionConfigForProduct() {
        SubscriptionManager.getSubscriptionConfig().getBuilder()
                .productCode("ETPR")
                .merchantCode("ET")
                .build();
    }
}
