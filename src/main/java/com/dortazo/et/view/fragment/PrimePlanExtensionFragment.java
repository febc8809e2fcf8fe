/*
 * Fragment that loads a plan-extension offer, shows it, and lets the user accept it or go to the
 * cancellation page, sending analytics events at each step. Loading and applying both go through a
 * fragment-scoped PrimePlanExtensionViewModel. Each LiveData result moves the binding's fetch
 * status, which switches what the layout shows. Every load first checks login; if the user is
 * logged out, a login activity is started and its result triggers a new fetch. The fields data,
 * inAppGaLabel and isDeeplink feed the analytics label built by getCommonGaLabel.
 */
package com.dortazo.et.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker;
import com.dortazo.et.common.analytics.google.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.databinding.FragmentPlanExtensionBinding;
import in.til.subscription.model.feed.PrimePlanExtensionApplyFeed;
import in.til.subscription.model.feed.PrimePlanExtensionFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.activity.SubscriptionActivity;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.MySubscriptionViewModel;
import com.dortazo.et.viewmodel.PrimePlanExtensionViewModel;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Fetch status values set here: 0 before each request, 1 after the offer is bound, 2 or 3 on a
 * load error (network down or up), 4 when login is needed, 5 after a successful apply, 6 after a
 * failed apply.
 */
public final class PrimePlanExtensionFragment extends SubscriptionBaseFragment {

    /**
     * Assigned only in onCancelClick; getSubscriptionViewModel throws until then.
     */
    public MySubscriptionViewModel subscriptionViewModel;

    /**
     * Taken from the "isFromDeepLinkIAM" argument in onViewCreated, or "" when absent; appended to
     * analytics labels and written into GA dimension 106.
     */
    private String inAppGaLabel = "";

    /**
     * Set only by showExtensionPlan when the feed's status code is 6700; getData throws while it
     * is null, so getCommonGaLabel checks the field directly.
     */
    public PrimePlanExtensionFeed data;

    /**
     * Copied into the binding in onViewCreated; when false, getCommonGaLabel adds " | Cancel" to
     * the label.
     */
    private boolean isDeeplink;

    /**
     * Lets startLoginFlowIfRequired launch the login screen only once; the login-proceed button
     * sets it back to true, and onBackPressed treats false as a reason to close the subscription
     * activity.
     */
    private boolean forceLogin = true;
    /**
     * Inflated with the fragment's own layout inflater on the first getDataBinding call, then the
     * same binding is returned for the fragment's lifetime.
     */
    private final Lazy<FragmentPlanExtensionBinding> dataBindingLazy = LazyKt.lazy(new Function0<FragmentPlanExtensionBinding>() {
        @Override
        public final FragmentPlanExtensionBinding invoke() {
            FragmentPlanExtensionBinding fragmentPlanExtensionBinding = FragmentPlanExtensionBinding.inflate(getLayoutInflater());
            return fragmentPlanExtensionBinding;
        }
    });
    /**
     * Retry goes through the full fetch, so the login check runs again before any request.
     */
    private final RetryHandler retryHandler = () -> {
        fetchExtensionData();
    };

    /**
     * Bound to the layout through setClickListener; closes the subscription activity with the
     * flags true and false.
     */
    private final View.OnClickListener clickListener = v -> {
        SubscriptionManager.finishSubscriptionActivity(getActivity(), true, false);
    };


    /**
     * Returns true while the user is logged out, which makes fetchExtensionData stop early. Fetch
     * status becomes 4 on every call, but the login activity starts only while forceLogin is true;
     * clearing it first stops retries from opening login again. Request code 100 is what
     * onActivityResult checks.
     */
    private boolean startLoginFlowIfRequired() {
        if(!SubscriptionManager.isUserLoggedIn()) {
            getDataBinding().setFetchStatus(4);
            title = SubscriptionConstant.ACTIONBAR_TITLE_UPGRADE_LOGIN;
            if (forceLogin) {
                forceLogin = false;
                Intent callLoginActivity = new Intent(getContext(), SubscriptionManager.getSubscriptionConfig().getLoginActivityClass());
                callLoginActivity.putExtra("LOGIN_START_FLOW_TYPE", "LOGIN_FLOW_START_FROM_UPGRADE_EXTENSION");
                startActivityForResult(callLoginActivity, 100);
            }
            return true;
        }
        return false;
    }

    private void updateToolBarTitle(@NonNull final String title) {
        // The field is updated as well as the toolbar.
        this.title = title;
        setToolBarTitle(title);
    }

    /**
     * Does nothing when inAppGaLabel is empty. Otherwise it puts the label under key 106 in the
     * config's GA dimension map, creating a new map if the config returns null. It then passes the
     * map to the config builder and calls build.
     */
    private void setGADimensionInAppMessaging() {
        if (!TextUtils.isEmpty(inAppGaLabel)) {
            Map<Integer, String> customDimensionsMap = SubscriptionManager.getSubscriptionConfig().getGaDimensions();
            if (customDimensionsMap == null) {
                customDimensionsMap = new HashMap<>();
                customDimensionsMap.put(106, inAppGaLabel);
                SubscriptionManager.getSubscriptionConfig().getBuilder().gaDimensions(customDimensionsMap)
                        .build();

            } else {
                customDimensionsMap.put(106, inAppGaLabel);
                SubscriptionManager.getSubscriptionConfig().getBuilder().gaDimensions(customDimensionsMap)
                        .build();
            }
        }
    }

    /**
     * Example with in-app label "x" and isDeeplink false: "UserState_<status> | Trial_<trial> |
     * Current_<plan> | CurrRec_<recurring> | Extension_<days> | x | Cancel". Returns "" until an
     * offer feed has been stored.
     */
    private String getCommonGaLabel() {

        if (data != null) {
            String commonGaLabel = "UserState_" + SubscriptionManager.getSubscriptionStatus(getData().getSubscriptionStatus(), getData().getTrial())
                    + " | Trial_" + getData().getTrial() + " | Current_" + getData().getPlanShortName() +
                    " | CurrRec_" + getData().getRecurring()+" | Extension_"+getData().getExtendDurationInDays();
            if (inAppGaLabel != null && !TextUtils.isEmpty(inAppGaLabel)) {
                commonGaLabel = commonGaLabel + " | " + inAppGaLabel;
            }
            if(!isDeeplink()) {
                commonGaLabel += " | Cancel";
            }
            return commonGaLabel;
        }
        return "";
    }

    private void fetchExtensionData() {
        if(startLoginFlowIfRequired()) {
            return;
        }
        // Status 0 is set before the request so the layout switches state while the request runs.
        getDataBinding().setFetchStatus(0);
        String api = SubscriptionUrlConstant.getPlanExtensionAPI();
        // ViewModelProvider(this) scopes the view model to this fragment, so retries and
        // onAcceptOffer all get the same instance.
        PrimePlanExtensionViewModel extensionPlanViewModel =
                new ViewModelProvider(this).get(PrimePlanExtensionViewModel.class);
        extensionPlanViewModel.fetch(api);
        // The observer is tied to the view lifecycle. Each call to this method, including each
        // retry, replaces the earlier view-lifecycle observer on the same LiveData.
        extensionPlanViewModel.getLiveData(api).removeObservers(getViewLifecycleOwner());
        extensionPlanViewModel.getLiveData(api).observe(getViewLifecycleOwner(),
                new Observer<BaseViewModel.ViewModelDto<PrimePlanExtensionFeed>>() {
                    public void onChanged(
                            @Nullable BaseViewModel.ViewModelDto<PrimePlanExtensionFeed> t) {
                        if (t != null) {
                            // Only 667 and 668 change the screen; any other status leaves the
                            // fetch status at 0.
                            switch (t.getStatus()) {
                                case 667:
                                    showExtensionPlan(t.getData());
                                    break;
                                case 668:
                                    showErrorView();
                                    break;
                            }
                        }
                        Log.e("TAG", "data");
                    }
                }
        );
    }

    /**
     * The error GA event is sent only on the connected path (status 3); with no network the status
     * becomes 2 and nothing is tracked.
     */
    private void showErrorView() {
        if (SubscriptionUtil.isNetworkConnected(getActivity())) {
            getDataBinding().setUpgradeErrorMsg(getResources().getString(R.string.upgrade_plan_not_applicable));
            getDataBinding().setFetchStatus(3);
            sendErrorGA();
        }else{
            getDataBinding().setFetchStatus(2);
        }
    }

    private void sendErrorGA() {
        // The leading space is kept; the label is " " followed by Date.toString().
        String label = " " + new Date();
        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Plan Extension", "Error", label, false, null);

        // The GA label holds only the date, while the SeldeLix label starts with the SSO email id.
        label = SubscriptionManager.getSubscriptionConfig().getSsoEmailId() + " | " + new Date();
        SubscriptionAnalyticsTracker.getInstance().trackEvent("Plan Extension", "Error", label, null,
            SubscriptionAnalyticsTracker.AnalyticsStrategy.SELDELIX);
    }

    /**
     * Closes the subscription activity when login was already launched or the status is 3, 5 or 6.
     * Otherwise it pops this activity's back stack if it has entries, or finishes the activity
     * when the stack is empty.
     */
    @Override
    public void onBackPressed() {
        int backStackEntryCount;
        FragmentManager fragmentManager;
        if (!forceLogin || getDataBinding().getFetchStatus()==5 || getDataBinding().getFetchStatus()==6 || getDataBinding().getFetchStatus()==3) {
            SubscriptionManager.finishSubscriptionActivity(getActivity(), true, false);
        } else {
            FragmentActivity fragmentActivity = this.getActivity();
            Integer backStackEntryCount1 = null;
            if (fragmentActivity != null) {
                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    backStackEntryCount1 = supportFragmentManager.getBackStackEntryCount();
                }
            }

            // Throws if the fragment has no activity, because the count is still null then.
            Intrinsics.checkNotNull(backStackEntryCount1);
            backStackEntryCount = backStackEntryCount1;
            if (backStackEntryCount > 0) {
                fragmentActivity = this.getActivity();
                if (fragmentActivity != null) {
                    fragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                }
            } else {
                Activity activity = this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

        }
    }


    /**
     * Only the login request (100) with result -1, the value of Activity.RESULT_OK, is handled;
     * any other result leaves the screen at fetch status 4.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == -1) {
                FragmentActivity activity = this.getActivity();
                if (activity != null) {
                    // The cast requires the host to be a SubscriptionActivity; any other host
                    // throws ClassCastException.
                    SubscriptionActivity activity1 = (SubscriptionActivity) activity;
                    activity1.updateDataInConfig(data);
                    // The fetch runs again once updateDataInConfig has taken in the login result,
                    // so the login check should now pass.
                    this.fetchExtensionData();
                }
            }
        }
    }


    public final void showExtensionPlan(PrimePlanExtensionFeed data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Only status code 6700 shows the offer; any other code goes to the same error view as a
        // failed request.
        if (data.getStatusCode() == 6700) {
            // The feed is stored before the visit event so that getCommonGaLabel can read its
            // fields for the label.
            this.setData(data);
            setGAEvents("Visit to Plan Extension");
            FragmentPlanExtensionBinding binding = this.getDataBinding();
            binding.setExtensionData(data);
            binding = this.getDataBinding();
            binding.setFetchStatus(1);
        } else {
            this.showErrorView();
        }
    }



    /**
     * Applies the offer through the same fragment-scoped view model. A 667 result goes to
     * onOfferAppliedSuccess, 668 fails with the status "API_HIT_FAIL", and any other value or a
     * null result leaves the status at 0.
     */
    private final void onAcceptOffer() {
        setGAEvents("Initiate Extension");
        getDataBinding().setFetchStatus(0);
        String api = SubscriptionUrlConstant.getApplyPlanExtensionAPI();
        ViewModel viewModel = (new ViewModelProvider((ViewModelStoreOwner)this)).get(PrimePlanExtensionViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).…ionViewModel::class.java)");
        PrimePlanExtensionViewModel extensionViewModel = (PrimePlanExtensionViewModel) viewModel;
        LiveData liveData = extensionViewModel.applyExtension(api);
        Observer observer = new Observer<BaseViewModel.ViewModelDto<PrimePlanExtensionApplyFeed>>() {
            public void onChanged(@Nullable BaseViewModel.ViewModelDto<PrimePlanExtensionApplyFeed> t) {
                Integer status = t != null ? t.getStatus() : null;
                if (status == null || status.intValue() != 667) {
                    if (status != null && status.intValue() == 668) {
                        showOfferAppliedErrorView("API_HIT_FAIL");
                    }
                } else {
                    PrimePlanExtensionApplyFeed applyFeed = t.getData();
                    Intrinsics.checkNotNullExpressionValue(applyFeed, "t.data");
                    onOfferAppliedSuccess(applyFeed);
                }

            }
        };
        liveData.observe(this.getViewLifecycleOwner(), observer);
    }



    /**
     * Only the string status "5600" counts as success. The next payment date is converted from the
     * pattern yyyy-MM-dd'T'HH:mm:ss.SSS to dd MMM, yyyy for display. Any other status string goes
     * to the failure view and into its analytics label.
     */
    private final void onOfferAppliedSuccess(PrimePlanExtensionApplyFeed data) {
        if ("5600".equals(data.getStatus())) {
            String successTitle = SubscriptionConstant.ACTIONBAR_TITLE_UPGRADE_SUCCCESS;
            Intrinsics.checkNotNullExpressionValue(successTitle, "ACTIONBAR_TITLE_UPGRADE_SUCCCESS");
            updateToolBarTitle(successTitle);
            setGAEventsForSuccessAndFailure("SUCCESS");
            FragmentPlanExtensionBinding binding = getDataBinding();
            String nextPaymentDate = data.getNextPaymentDate();
            String newExpiryDate = SubscriptionUtil.convertDateToChangedFormat(nextPaymentDate, "yyyy-MM-dd'T'HH:mm:ss.SSS", "dd MMM, yyyy");
            binding.setNewExpiryDate(newExpiryDate);
            getDataBinding().setFetchStatus(5);
            Log.e("TAG", "Offer Applied Successfully");
        } else {
            String status = data.getStatus();
            Intrinsics.checkNotNullExpressionValue(status, "data.status");
            showOfferAppliedErrorView(status);
        }

    }

    /**
     * Example: status "API_HIT_FAIL" adds " | FAIL | API_HIT_FAIL" to the common label; the fetch
     * status becomes 6.
     */
    private void showOfferAppliedErrorView(String status) {
        String failureTitle =  SubscriptionConstant.ACTIONBAR_TITLE_UPGRADE_FAILURE;
        Intrinsics.checkNotNullExpressionValue(failureTitle, "ACTIONBAR_TITLE_UPGRADE_FAILURE");
        updateToolBarTitle(failureTitle);
        setGAEventsForSuccessAndFailure("FAIL | " + status);
        getDataBinding().setFetchStatus(6);
    }

    /**
     * Sends category "Plan Extension" with the common label and the config's current GA
     * dimensions, or null dimensions when there is no config.
     */
    private void setGAEvents(String eventAction) {
        String gaLabel = getCommonGaLabel();
        Map<Integer, String> gaDimensions = null;
        if (SubscriptionManager.getSubscriptionConfig() != null) {
            gaDimensions = SubscriptionManager.getSubscriptionConfig().getGaDimensions();
        }
        SubscriptionAnalyticsTracker.getInstance().trackEvent("Plan Extension", eventAction, gaLabel, false, gaDimensions,
            SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);

    }

    /**
     * setGADimensionInAppMessaging runs before the dimensions are read, so this event carries the
     * in-app label under key 106 when there is one.
     */
    private void setGAEventsForSuccessAndFailure(String status) {
        String gaLabel = getCommonGaLabel() + " | "+ status;
        setGADimensionInAppMessaging();
        Map<Integer, String> eventGaDimension = null;
        if (SubscriptionManager.getSubscriptionConfig() != null) {
            eventGaDimension = SubscriptionManager.getSubscriptionConfig().getGaDimensions();
        }
        SubscriptionAnalyticsTracker.getInstance().trackEvent("Plan Extension", "Activation - Status", gaLabel, false, eventGaDimension,
            SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
    }

    /**
     * Tracks the rejection, then gets MySubscriptionViewModel scoped to the activity, so it holds
     * the plan list loaded by other screens of the same activity. It throws if the fragment is
     * detached. The chosen plan goes to the cancellation page with two empty strings.
     */
    private final void onCancelClick() {
        setGAEvents("Extension Offer - Rejected");
        FragmentActivity activity = this.getActivity();
        MySubscriptionViewModel subscriptionViewModel;
        if (activity == null) {
            subscriptionViewModel = null;
        } else {
            ViewModelProvider viewModelProvider = (new ViewModelProvider((ViewModelStoreOwner)activity));
            Intrinsics.checkNotNullExpressionValue(viewModelProvider, "ViewModelProvider(it)");
            Object model = viewModelProvider.get(MySubscriptionViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "myPlanViewModel.get(MySubscriptionViewModel::class.java)");
            subscriptionViewModel = (MySubscriptionViewModel)model;
        }

        Intrinsics.checkNotNull(subscriptionViewModel);
        setSubscriptionViewModel(subscriptionViewModel);
        List<SubscriptionPlan> subscriptionPlanList = this.getSubscriptionViewModel().getSubscriptionPlan();
        Intrinsics.checkNotNullExpressionValue(subscriptionPlanList, "subscriptionPlan");
        SubscriptionPlan subscriptionPlan = getPrimeSubscriptionPlan(subscriptionPlanList);
        SubscriptionManager.launchSubscriptionCancellationPageFromExtension(getActivity(), subscriptionPlan, "", "");
    }

    // Returns the plan with the prime product code, or the first plan if none matches
    private final SubscriptionPlan getPrimeSubscriptionPlan(List<? extends SubscriptionPlan> plans) {
        Iterator<? extends SubscriptionPlan> iterator = plans.iterator();

        SubscriptionPlan subscriptionPlan;
        while(iterator.hasNext()) {
            subscriptionPlan = iterator.next();
            String productCode = subscriptionPlan.getProductCode();
            // The product code is compared without regard to case.
            if (StringsKt.equals(SubscriptionConstant.PRODUCTCODE_PRIME, productCode, true)) {

                return subscriptionPlan;
            }
        }
        // If the list is empty, get(0) throws IndexOutOfBoundsException.
        return plans.get(0);
    }

    @Override
    public void onAttach(@NonNull Context context){
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Default toolbar title; the login and result paths replace it later.
        this.title = SubscriptionConstant.ACTIONBAR_TITLE_EXTENSION_MY_PLAN_PRIME;
    }

    /**
     * Throws UninitializedPropertyAccessException while no feed has been stored, so the null
     * return is never reached.
     */
    public final PrimePlanExtensionFeed getData() {
        PrimePlanExtensionFeed feed = this.data;
        if (feed != null) {
            return feed;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            return null;
        }
    }

    public final void setData(PrimePlanExtensionFeed data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    /**
     * The first call inflates the binding.
     */
    public final FragmentPlanExtensionBinding getDataBinding() {
        return dataBindingLazy.getValue();
    }

    public final boolean isDeeplink() {
        return this.isDeeplink;
    }

    public final void setDeeplink(boolean isDeeplink) {
        this.isDeeplink = isDeeplink;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        View root = getDataBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "dataBinding.root");
        return root;

    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The binding is set up before fetchExtensionData runs, because the login check and the
        // observer write into it.
        getDataBinding().setFetchStatus(0);
        getDataBinding().setRetryHandler(this.retryHandler);
        getDataBinding().setIsDeeplink(this.isDeeplink);
        getDataBinding().setErrorString(this.getResources().getString(R.string.no_internet_connection));
        getDataBinding().tvAcceptOffer.setOnClickListener((view1) -> {
            onAcceptOffer();
        });
        getDataBinding().tvCancel.setOnClickListener((view1) -> {
            onCancelClick();
        });
        getDataBinding().setClickListener(clickListener);
        // Sets forceLogin back to true so that startLoginFlowIfRequired opens the login screen
        // again, even after the first automatic attempt.
        getDataBinding().layoutLogin.tvLoginProceed.setOnClickListener((view1) -> {
            forceLogin = true;
            startLoginFlowIfRequired();
        });
        fetchExtensionData();
        // The in-app label is read after the fetch has started; any label built before this
        // assignment uses the field's earlier value, which starts as "".
        Bundle arguments = getArguments();
        String gaLabel = "";
        if (arguments != null) {
            String label = arguments.getString("isFromDeepLinkIAM");
            if (label != null) {
                gaLabel = label;
            }
        }
        inAppGaLabel = gaLabel;
    }

    /**
     * Throws UninitializedPropertyAccessException until onCancelClick has set the view model.
     */
    public final MySubscriptionViewModel getSubscriptionViewModel() {
        MySubscriptionViewModel viewModel = this.subscriptionViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionViewModel");
        }

        return viewModel;
    }

    public final void setSubscriptionViewModel(MySubscriptionViewModel subscriptionViewModel) {
        Intrinsics.checkNotNullParameter(subscriptionViewModel, "<set-?>");
        this.subscriptionViewModel = subscriptionViewModel;
    }

    /**
     * Exposes the once-only login flag; setForceLogin allows the automatic login launch to happen
     * again.
     */
    public final boolean getForceLogin() {
        return forceLogin;
    }

    public final void setForceLogin(boolean forceLogin) {
        this.forceLogin = forceLogin;
    }
}
