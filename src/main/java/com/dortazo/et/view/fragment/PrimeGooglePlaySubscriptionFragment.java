/*
 * Shows the Google Play subscription plan screen. It loads the plan list through
 * SubscriptionDetailsViewModel, asks the billing lifecycle object for the SKU details of those
 * plan codes, then queries existing purchases, and binds the resulting SkuDetails list to the
 * layout. Billing results arrive through the OnBillingUpdateListener callbacks, which share
 * isBillingClientSetup, skuList, purchase and isNoItemPurchased with the order and restore click
 * listener. The layout's fetchStatus is set to 0 before a fetch, 1 once plans are shown and 2 on
 * errors. Purchases, restores and guest mapping are handed to GooglePlayPurchaseManager and
 * BillingPlayManager, which receive this fragment.
 */
package com.dortazo.et.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.BillingPlayManager;
import com.dortazo.et.common.GooglePlayPurchaseManager;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker;
import com.dortazo.et.common.billing.GooglePlayBillingClientLifecycle;
import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.InitPaymentViewModel;
import com.dortazo.et.viewmodel.InvoiceViewModel;
import com.dortazo.et.viewmodel.MapUserSubscriptionViewModel;
import com.dortazo.et.viewmodel.SubscriptionDetailsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PrimeGooglePlaySubscriptionFragment extends SubscriptionBaseFragment implements RetryHandler, SubscriptionInterfaces.OnBillingUpdateListener {

    /**
     * Set in onCreateView. Every other method writes layout variables through it, so they assume
     * the view has already been created.
     */
    private ViewDataBinding binding;

    /**
     * Plan codes taken from the fetched plans. The list is created once, then cleared and refilled
     * on each successful fetch before being passed to querySkuDetails.
     */
    private ArrayList<String> planList;

    /**
     * Set when the plans arrive before the billing client has reported setup. Cleared by setup
     * completion and by either SKU query result.
     */
    private boolean shouldQuerySkuDetails;
    /**
     * Comes from the "product_id" argument. When it is non-empty, the first SKU matching it
     * (ignoring case) is purchased as soon as the purchase query finishes.
     */
    private String deeplinkProductId;
    private SubscriptionDetailsViewModel subscriptionDetailsViewModel;
    private InvoiceViewModel invoiceViewModel;
    private InitPaymentViewModel paymentViewModel;
    private MapUserSubscriptionViewModel mapUserViewModel;
    private boolean isBillingClientSetup;
    private GooglePlayBillingClientLifecycle billingManger;
    /**
     * SKU details from the latest successful query. They are bound as the layout's
     * subscriptionPlans and searched for the deep-link product.
     */
    private List<SkuDetails> skuList;
    /**
     * Plans from the server feed. They map plan codes to short names and are passed to every
     * purchase call.
     */
    private ArrayList<SubscriptionPlan> subscriptionPlans;
    /**
     * SKU of the plan last ordered by a logged-in user.
     */
    private String selectedPlanCode;
    /**
     * First purchase reported by onItemPurchased, or by onQueryPurchasesDone while still null.
     * onNoPurchasedItemFound clears it; restore and purchase calls read it.
     */
    private Purchase purchase;
    /**
     * Set by onNoPurchasedItemFound and cleared by onQueryPurchasesDone. While it is true, restore
     * shows a message instead of uploading an invoice.
     */
    private boolean isNoItemPurchased; // true if no item is purchased

    /**
     * Reference to this fragment, assigned in onViewCreated and passed to the purchase and invoice
     * helpers.
     */
    private PrimeGooglePlaySubscriptionFragment mInstance;


    // region Override methods

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The title is set on attach, so it is already available when the view is built.
        this.title = SubscriptionConstant.ACTIONBAR_TITLE_SELECT_PLAN;
    }

    /**
     * Switches the layout to its error state with retry. An offline device always gets the
     * configured no-internet text, whatever message is passed. With no argument and a connection
     * available, errorString keeps whatever value it already had.
     */
    private void fetchListError(String... errormessage) {
        binding.setVariable(BR.fetchStatus, 2);
        binding.setVariable(BR.retryHandler, PrimeGooglePlaySubscriptionFragment.this);
        if (getContext() != null && !SubscriptionUtil.isNetworkConnected(getContext())) {
            binding.setVariable(BR.errorString, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get(SubscriptionConstant.no_internet));
        } else if (errormessage.length > 0) {
            binding.setVariable(BR.errorString , errormessage[0]);
        }
        binding.executePendingBindings();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, whatever its request or result code, finishes the hosting activity.
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The deep-link product id is read once, before the view exists, so the later purchase
        // callbacks can use it.
        getExtraParams();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prime_googleplay_subscription, container, false);
        if (binding != null) {
            return binding.getRoot();
        }
        // If inflation yields no binding, the base class view is returned instead.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mInstance = PrimeGooglePlaySubscriptionFragment.this;
        // These view models come from this fragment's own ViewModelProvider, so they are scoped to
        // the fragment rather than shared with the activity.
        invoiceViewModel = new ViewModelProvider(this).get(InvoiceViewModel.class);
        mapUserViewModel = new ViewModelProvider(this).get(MapUserSubscriptionViewModel.class);
        paymentViewModel=new ViewModelProvider(this).get(InitPaymentViewModel.class);
        subscriptionDetailsViewModel=new ViewModelProvider(this).get(SubscriptionDetailsViewModel.class);

        // A fetchStatus of 0 marks the loading state while the plan list is fetched.
        binding.setVariable(BR.fetchStatus, 0);
        binding.setVariable(BR.messageConfig, SubscriptionManager.getSubscriptionConfig().getMessageConfig());

        getNSetSubscriptionData();
        binding.executePendingBindings();

        // Billing setup is registered after the plan fetch has started. Whichever finishes first
        // decides, through isBillingClientSetup and shouldQuerySkuDetails, whether SKUs are
        // queried at once.
        setSubscriptionBillingData();
        trackAnalytics();
    }

    @Override
    public void onBackPressed() {
        // The subscription manager is told to finish with false before the default back handling
        // runs.
        SubscriptionManager.finishSubscriptionActivity(getActivity(), false);
        super.onBackPressed();
    }
    // endregion

    // region Private methods

    private void getExtraParams() {
        if (getArguments() != null) {
            deeplinkProductId = getArguments().getString("product_id");
        }
    }

    /**
     * Starts the plan fetch and observes its LiveData for the current view lifecycle. On either
     * terminal status the observer removes itself, so onRetry can call this again without stacking
     * observers.
     */
    private void getNSetSubscriptionData() {
        String url = SubscriptionUrlConstant.getSubscriptionPlanListAPI();
        String countryCode = SubscriptionManager.getSubscriptionConfig().getCountrycode();
        subscriptionDetailsViewModel.setData(countryCode, false);
        subscriptionDetailsViewModel.fetch(url);
        subscriptionDetailsViewModel.getLiveData(url).observe(getViewLifecycleOwner(), new Observer<BaseViewModel.ViewModelDto<SubscriptionDetailsFeed>>() {
            @Override
            public void onChanged(BaseViewModel.ViewModelDto<SubscriptionDetailsFeed> subscriptionPlanViewModelDto) {

                // A null DTO only flushes pending bindings and keeps observing.
                if (subscriptionPlanViewModelDto == null) {
                    binding.executePendingBindings();
                    return;
                }

                int status = subscriptionPlanViewModelDto.getStatus();
                // 667: success, 668: error; other statuses are ignored
                switch (status) {

                    case 667:

                        // The observer is removed on the first success so later emissions for this
                        // URL are ignored until a retry registers a new one.
                        subscriptionDetailsViewModel.getLiveData(url).removeObserver(this);
                        // A success status without data is shown the same way as an error, with
                        // retry enabled.
                        if (subscriptionPlanViewModelDto.getData() == null) {
                            binding.setVariable(BR.fetchStatus, 2);
                            binding.setVariable(BR.errorString, getResources().getString(R.string.general_error_from_app));
                            binding.setVariable(BR.retryHandler, PrimeGooglePlaySubscriptionFragment.this);
                            binding.executePendingBindings();
                            return;
                        }

                        SubscriptionDetailsFeed subscriptionDetailsFeed = subscriptionPlanViewModelDto.getData();

                        // The cast assumes the feed's plan list is an ArrayList.
                        subscriptionPlans =(ArrayList<SubscriptionPlan>) subscriptionDetailsFeed.getSubscriptionPlan();
                        log("PrimeGooglePlaySubscriptionFragment :: getNSetSubscriptionData :: onChanged :: plan list size ::  "+ subscriptionPlans.size());
                        if (SubscriptionManager.getSubscriptionConfig() != null
                                && "GOOGLEPLAY".equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getPaymentMode())) {
                            log("PrimeGooglePlaySubscriptionFragment :: getNSetSubscriptionData :: isBillingClientSetup ------>" +isBillingClientSetup);
                            // With billing ready, SKU details are requested now and come back
                            // through onQuerySkuDetailsDone or onQuerySkuDetailsFailed. Otherwise
                            // the request is only flagged.
                            if (isBillingClientSetup) {
                                if (planList == null) {
                                    planList = new ArrayList<>();
                                }
                                planList.clear();
                                for (SubscriptionPlan subscriptionPlan : subscriptionPlans) {
                                    String planCode = subscriptionPlan.getPlanCode();
                                    planList.add(planCode);

                                }
                                log("PrimeGooglePlaySubscriptionFragment :: getNSetSubscriptionData :: calling querySkuDetailsAsync ");
                                billingManger.querySkuDetails(planList);


                            } else {
                                shouldQuerySkuDetails = true;
                            }
                            binding.setVariable(BR.isGooglePlay, true);
                        }


                        binding.setVariable(BR.googlePlayOrderNowClickListener, orderNowGooglePlayClickListener);
                        // Status 1 is set here before any SKUs exist. The subscriptionPlans
                        // variable is bound only after the purchase query answers.
                        binding.setVariable(BR.fetchStatus, 1);
                        binding.executePendingBindings();
                        break;

                    case 668:
                        // On the error status the observer also detaches, and the layout shows the
                        // generic error with retry.
                        subscriptionDetailsViewModel.getLiveData(url).removeObserver(this);
                        binding.setVariable(BR.fetchStatus, 2);
                        binding.setVariable(BR.retryHandler, PrimeGooglePlaySubscriptionFragment.this);
                        binding.setVariable(BR.errorString, getResources().getString(R.string.general_error_from_app));
                        binding.executePendingBindings();
                        break;

                }
            }
        });
    }

    /**
     * Case-insensitive linear search of the fetched plans that returns the matching short name. If
     * no plan matches, it returns an empty string. It requires subscriptionPlans to be loaded.
     */
    private String getSubscriptionProductType(String planCode) {
        for (SubscriptionPlan subscriptionPlan : subscriptionPlans) {
            if (planCode.equalsIgnoreCase(subscriptionPlan.getPlanCode())) {
                return subscriptionPlan.getShortName();
            }
        }
        return "";
    }

    private void setSubscriptionBillingData() {
        // Billing is wired only in GOOGLEPLAY payment mode; otherwise billingManger stays null.
        if (SubscriptionManager.getSubscriptionConfig() != null
                && "GOOGLEPLAY".equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getPaymentMode())) {

            billingManger = GooglePlayBillingClientLifecycle.getInstance();
            billingManger.setBillingUpdateListener(this);
            // As a lifecycle observer, the shared billing instance follows this fragment's
            // lifecycle and reports through the listener set just above.
            getLifecycle().addObserver(billingManger);

        }
    }

    /**
     * Bound to the layout as googlePlayOrderNowClickListener once the plans or the purchase query
     * results are shown.
     */
    private SubscriptionInterfaces.OrderNowGooglePlayClickListener orderNowGooglePlayClickListener = new SubscriptionInterfaces.OrderNowGooglePlayClickListener() {
        @Override
        public void orderNow(View view, SkuDetails skuDetails) {
            if (SubscriptionManager.getSubscriptionConfig() != null
                    && "GOOGLEPLAY".equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getPaymentMode())) {
                // Guests are sent to login with the SKU and its SkuDetails so the order can resume
                // afterwards. Logged-in users purchase directly, with the current purchase and
                // billing state.
                if (!SubscriptionManager.getSubscriptionConfig().isUserLoggedin()) {
                    log("PrimeGooglePlaySubscriptionFragment :: OrderNowGooglePlayClickListener :: requestLogin ");
                    SubscriptionManager.requestLogin(getContext(),skuDetails.getSku() ,true, true, false, false,"",skuDetails);
                } else {
                        selectedPlanCode = skuDetails.getSku();
                    log("PrimeGooglePlaySubscriptionFragment :: OrderNowGooglePlayClickListener :: puchasePlan ");
                    GooglePlayPurchaseManager.puchasePlan(mInstance,skuDetails,purchase,subscriptionPlans,isBillingClientSetup,billingManger,paymentViewModel, (Activity)getContext());
                }
            }
        }

        @Override
        public void onRestorePurchase() {
            // Restore has three outcomes. With no purchases on record it shows a message. With a
            // known purchase and a logged-in user it uploads the invoice, and for a guest it
            // requests login. If purchases were never queried, it does nothing.
            if (isNoItemPurchased) {
                SubscriptionUtil.showMessageSnackbar("You haven't made any purchase yet.", getView());
            } else if (purchase != null) {
                if (SubscriptionManager.getSubscriptionConfig().isUserLoggedin()) {
                    GooglePlayPurchaseManager.uploadInvoice(mInstance,purchase,true,purchase.getSku(),invoiceViewModel,mapUserViewModel);
                } else {
                    //login flow
                    SubscriptionManager.requestLogin(getContext(), purchase.getSku(), true, true,true, false, "");
                }
            }
        }
    };

    /**
     * Reports the plan screen view with the configured dimensions, or null dimensions when there
     * is no config.
     */
    private void trackAnalytics() {
        Map<String, String> dimensions = null;
        if (SubscriptionManager.getSubscriptionConfig() != null) {
            dimensions = SubscriptionManager.getSubscriptionConfig().getGaDimensions();
        }
        SubscriptionAnalyticsTracker.getInstance().trackScreenView("etprime/plans/native", dimensions, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
    }

    // endregion

    // region interface listeners methods

    @Override
    public void onRetry() {
        // The view model exists only after onViewCreated, so a retry before that is ignored.
        // Otherwise the status goes back to loading and the plan list is fetched again.
        if (subscriptionDetailsViewModel != null) {
            binding.setVariable(BR.fetchStatus, 0);
            binding.executePendingBindings();
            getNSetSubscriptionData();

        }
    }

    /**
     * Used by the restore flow. It requires purchase to be non-null.
     */
    public void uploadInvoiceForRestore() {
        GooglePlayPurchaseManager.uploadInvoice(mInstance,purchase,true,purchase.getSku(),invoiceViewModel,mapUserViewModel);

    }

    public void mapUserForRestore() {
        // Maps the guest checkout using the transaction id held in the subscription config, for
        // the current purchase's SKU.
        GooglePlayPurchaseManager.mapGuestCheckout(this,SubscriptionManager.getSubscriptionConfig().getTransactionId(),true,purchase.getSku(),mapUserViewModel);
    }

    /**
     * Starts a purchase with the current purchase and billing state, as the click listener does.
     */
    public void purchasePlan(SkuDetails skuDetails) {
        GooglePlayPurchaseManager.puchasePlan(mInstance,skuDetails,purchase,subscriptionPlans,isBillingClientSetup,billingManger,paymentViewModel, (Activity)getContext());

    }

    @Override
    public void onBillingClientSetUpDone() {
        log("PrimeGooglePlaySubscriptionFragment :: onBillingClientSetUpDone  :: shouldQuerySkuDetails :: "+shouldQuerySkuDetails);
        // Only records that setup succeeded and clears the pending flag. The SKU query itself
        // happens on a later plan fetch, such as a retry.
        isBillingClientSetup = true;
        if (shouldQuerySkuDetails) {
            shouldQuerySkuDetails = false;
        }

    }

    @Override
    public void onBillingClientSetUpFailed() {
        // Marks billing as unavailable so later purchase calls receive false, then shows the error
        // with retry.
        isBillingClientSetup = false;
        fetchListError("Connection to google services have been failed. Please login to play store.");
    }

    @Override
    public void onQuerySkuDetailsFailed(Throwable message) {
        // Called without a message, so the error text is either the offline message or whatever
        // was set before. The failure message itself goes to a snackbar.
        fetchListError();
        shouldQuerySkuDetails = false;
        hideProgressDialog();
        GooglePlayPurchaseManager.showSnackbar(binding.getRoot(), message.getMessage());
        log("PrimeGooglePlaySubscriptionFragment :: onQuerySkuDetailsFailed ");
    }

    @Override
    public void onQuerySkuDetailsDone(List<SkuDetails> skuDetailsList) {
        shouldQuerySkuDetails = false;
        // Stored for binding later. Purchases are queried next, and the query ends in
        // onQueryPurchasesDone or onNoPurchasedItemFound.
        skuList = skuDetailsList;
        log("PrimeGooglePlaySubscriptionFragment :: onQuerySkuDetailsDone  :: skuDetailsList size :: "+skuDetailsList.size()
                + " :: calling billingManger.queryPurchases");
        billingManger.queryPurchases();
    }

    @Override
    public void onItemPurchased(List<Purchase> purchases) {
        hideProgressDialog();
        log("PrimeGooglePlaySubscriptionFragment :: onItemPurchased ::");
        // Ignored when detached or when the list is empty or null. The progress dialog is already
        // hidden either way.
        if (getActivity() == null ||  purchases == null || purchases.isEmpty())
            return;
         // Only the first purchase in the list is handled and its invoice uploaded.
         purchase = purchases.get(0);
        log("PrimeGooglePlaySubscriptionFragment :: onItemPurchased :: latest purchase :: "+purchase.getSku()+":: call  BillingPlayManager -> uploadInvoice");

        BillingPlayManager.getInstance().uploadInvoice(mInstance, purchase, invoiceViewModel, mapUserViewModel);

    }

    @Override
    public void onItemPurchaseFailed(Throwable message) {
        hideProgressDialog();
        GooglePlayPurchaseManager.showSnackbar(binding.getRoot(), message.getMessage());
    }

    @Override
    public void onQueryPurchasesDone(List<Purchase> purchaseList) {
        hideProgressDialog();
        isNoItemPurchased = false;
        // A purchase already set by onItemPurchased is kept rather than replaced by the queried
        // one.
        if (purchaseList != null && !purchaseList.isEmpty() && purchase == null) {
           purchase = purchaseList.get(0);
            log("PrimeGooglePlaySubscriptionFragment :: onQueryPurchasesDone  latest purchase :: " + purchase.getOrderId());

        }
        log("PrimeGooglePlaySubscriptionFragment :: onQueryPurchasesDone  purchaseList size :: " + purchaseList.size());
        // Restore is offered and the SKU list is shown only after the purchase query has answered.
        binding.setVariable(BR.showRestore, true);
        binding.setVariable(BR.fetchStatus, 1);
        binding.setVariable(BR.googlePlayOrderNowClickListener, orderNowGooglePlayClickListener);
        binding.setVariable(BR.subscriptionPlans, skuList);
        binding.executePendingBindings();

        // Without a deep-link product, the flow stops at showing the plans.
        if (TextUtils.isEmpty(deeplinkProductId)) return;

        // Only the first SKU matching the deep-link id, compared case-insensitively, is purchased.
        // If none matches, nothing happens.
        for (SkuDetails skuDetails : skuList) {
            if (skuDetails.getSku().equalsIgnoreCase(deeplinkProductId)) {
                log("onQueryPurchasesDone :: call purchasePlan ");
                GooglePlayPurchaseManager.puchasePlan(mInstance,skuDetails,purchase,subscriptionPlans,isBillingClientSetup,billingManger,paymentViewModel, (Activity)getContext());

                break;
            }
        }
    }

    @Override
    public void onNoPurchasedItemFound() {
        hideProgressDialog();
        isNoItemPurchased = true;
        // Clearing the purchase makes restore show its message and makes purchase calls receive
        // null.
        purchase = null;
        binding.setVariable(BR.showRestore, true);
        binding.setVariable(BR.fetchStatus, 1);
        binding.setVariable(BR.subscriptionPlans, skuList);
        binding.setVariable(BR.googlePlayOrderNowClickListener, orderNowGooglePlayClickListener);
        binding.executePendingBindings();
        if (TextUtils.isEmpty(deeplinkProductId))
            return;

        // Same deep-link handling as after a successful purchase query, here with no existing
        // purchase.
        for (SkuDetails skuDetails : skuList) {
            if (skuDetails.getSku().equalsIgnoreCase(deeplinkProductId)) {
                log("PrimeGooglePlaySubscriptionFragment :: onNoPurchasedItemFound :: call purchasePlan ");
                GooglePlayPurchaseManager.puchasePlan(mInstance,skuDetails,purchase,subscriptionPlans,isBillingClientSetup,billingManger,paymentViewModel, (Activity)getContext());

                break;
            }
        }
    }

    /**
     * Exposes the binding to the helper classes that receive this fragment.
     */
    public ViewDataBinding getBinding() {
        return binding;
    }

    private void log(String message){

    }

    // endregion
}
