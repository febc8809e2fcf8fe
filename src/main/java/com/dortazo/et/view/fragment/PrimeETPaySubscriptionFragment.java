/*
 * Shows the plan-selection screen. onCreate sends analytics. onViewCreated builds the plan-list
 * URL from the subscription config's deal code and plan group, starts the fetch, and registers
 * this fragment as the LiveData observer. onChanged binds either the plans or an error state with
 * this fragment as retry handler. When the config carries a deal code that the feed confirms with
 * "5000", onChanged also schedules the deal-code dialog. onRetry and planPageRefreshListener fetch
 * again using the apiUrl computed in onViewCreated. The refresh listener first asks the config to
 * drop its deal code.
 */
package com.dortazo.et.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.MessageUtil;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker;
import com.dortazo.et.common.analytics.talsano.SubscriptionTalsanoHelper;
import com.dortazo.et.databinding.FragmentSubscriptionPlansBinding;
import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.VerifyDealCode;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.interfaces.SubscriptionInterfaces;
import com.dortazo.et.view.listadapters.SubscriptionPlansAdapter;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.SubscriptionDetailsViewModel;

import java.util.Map;

/**
 * Serves as its own LiveData observer and retry handler, so onChanged and onRetry share apiUrl and
 * the ViewModel.
 */
public class PrimeETPaySubscriptionFragment extends SubscriptionBaseFragment implements Observer<BaseViewModel.ViewModelDto<SubscriptionDetailsFeed>>, RetryHandler {

    private ViewDataBinding binding;
    private String apiUrl;
    private SubscriptionDetailsViewModel subscriptionDetailsViewModel;
    private SubscriptionClickListener subscriptionClickListener;
    private boolean autoBottomSheetDialogPopUpShown = false;

    /**
     * Picks one of four URL builders from whether the deal code and plan group are empty. For
     * example, deal code "X" with an empty group uses getSubscriptionPlanListAPIWithDealCode("X").
     * Returns an empty string when there is no config.
     */
    private String getAPI() {
        if (SubscriptionManager.getSubscriptionConfig() != null) {
            String dealCode = SubscriptionManager.getSubscriptionConfig().getDealCode();
            String subscriptionPlanGroup = SubscriptionManager.getSubscriptionConfig().getSubscriptionPlanGroup();
            if (TextUtils.isEmpty(dealCode)) {
                if (!TextUtils.isEmpty(subscriptionPlanGroup))
                    return SubscriptionUrlConstant.getSubscriptionPlanListAPIWithPlanGroup(subscriptionPlanGroup);
                else
                    return SubscriptionUrlConstant.getSubscriptionPlanListAPI();
            } else {
                if (!TextUtils.isEmpty(subscriptionPlanGroup))
                    return SubscriptionUrlConstant
                            .getSubsPlanAPIWithDealCodeAndPlanGroup(dealCode, subscriptionPlanGroup);
                else
                    return SubscriptionUrlConstant.getSubscriptionPlanListAPIWithDealCode(dealCode);
            }
        }
        return "";
    }

    /**
     * Acts only on a "5000" verification. The one-second task checks again that the fragment is
     * resumed, so the dialog is not opened after the user has moved on. The task hands the
     * RecyclerView's current adapter to the click listener.
     */
    private void openDealCodeDialogIfAutoApply(final String dealCode, final SubscriptionDetailsFeed data) {
        if (null != data && null != data.getVerifyDealCode() && "5000".equalsIgnoreCase(data.getVerifyDealCode().getStatusCode())) {
            //open the deal code dialog after a one second delay
            new Handler().postDelayed(() -> {
                if (SubscriptionUtil.isFragmentInResumedState(PrimeETPaySubscriptionFragment.this)) {
                    SubscriptionPlansAdapter adapter = (SubscriptionPlansAdapter) ((FragmentSubscriptionPlansBinding) binding).rvPricingNew.getAdapter();
                    subscriptionClickListener.onDealCodeClick(((FragmentSubscriptionPlansBinding) binding).rvPricingNew, dealCode, data, adapter);
                }
            }, 1000);
        }
    }

    private void resetDealCodeInConfig () {
        // Skipped when there is no config or its deal code is already empty.
        if (SubscriptionManager.getSubscriptionConfig() != null && !TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getDealCode())) {
            SubscriptionManager.getSubscriptionConfig().getBuilder().dealCode("").build();
        }
    }

    /**
     * Runs once per fragment creation, from onCreate. gaDimensions stays null when there is no
     * config. The SYFT tracker event is sent only with a utm source, but the Talsano event is
     * sent every time.
     */
    private void trackAnalytics() {
        Map<Integer, String> gaDimensions = null;
        if (null != SubscriptionManager.getSubscriptionConfig()) {
            gaDimensions = SubscriptionManager.getSubscriptionConfig().getGaDimensions();
        }
        //Track Screen view for plan page
        SubscriptionAnalyticsTracker.getInstance().trackScreenView("etprime/plans",
                gaDimensions, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
        if (null != SubscriptionManager.getSubscriptionConfig()
                && !TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getUtmSource())) {
            //Track SYFT Deeplink Event if utm source is not empty
            SubscriptionAnalyticsTracker.getInstance().trackEvent(MessageUtil.getSYFTDeeplinkGACategory(),
                    "SYFT", MessageUtil.getSYFTDeeplinkGALabel(), gaDimensions, SubscriptionAnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
        }
        SubscriptionTalsanoHelper.sendEvent("SYFT");

        //Track Plan page is loaded for Appsflyer analytics
        SubscriptionAnalyticsTracker.getInstance().notifyAppsFlyerAnalytics("af_initiated_checkout",
                "plan_page_loaded", "ETPAY");
    }

    /**
     * Null until onViewCreated has run.
     */
    public SubscriptionClickListener getSubscriptionClickListener() {
        return subscriptionClickListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        title = "Select Plan";
    }

    @Override
    public void onBackPressed() {
        resetDealCodeInConfig();
        SubscriptionManager.finishSubscriptionActivity(getActivity(), false, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackAnalytics();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Falls back to the base class view if inflation yields no binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription_plans, container, false);
        if (binding != null)
            return binding.getRoot();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Reacts to a verification result. On "5000", the bound adapter refreshes its plans, and
     * nothing happens if no adapter is attached yet. Any other non-null result shows a toast whose
     * text comes from the config's message map, keyed by statusRewardMsg. A null result does
     * nothing.
     */
    public void onDealCodeSuccessfullyApplied(VerifyDealCode verifyDealCode) {
        if (verifyDealCode != null && "5000".equalsIgnoreCase(verifyDealCode.getStatusCode())) {
            if (null != ((FragmentSubscriptionPlansBinding) binding).rvPricingNew.getAdapter()) {
                SubscriptionPlansAdapter adapter = (SubscriptionPlansAdapter) ((FragmentSubscriptionPlansBinding) binding).rvPricingNew.getAdapter();
                adapter.refreshDataAfterDealApplied(verifyDealCode, false);
            }
        } else if (verifyDealCode != null) {
            Toast.makeText(getContext(), SubscriptionManager.getSubscriptionConfig()
                    .getMessageConfig().get(verifyDealCode.getStatusRewardMsg()),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches the plan list again after loading it failed
     */
    @Override
    public void onRetry() {
        SubscriptionAnalyticsTracker.getInstance().trackOauthErrorUseCaseWithRetry(
                "Error View Shown - subscription plan");
        // The ViewModel exists only after onViewCreated; a retry before that does nothing beyond
        // the analytics call.
        if (subscriptionDetailsViewModel != null) {
            binding.setVariable(BR.fetchStatus, 0);
            binding.executePendingBindings();
            // The observer is added again because onChanged removes it after each 667 or 668
            // status.
            subscriptionDetailsViewModel.fetch(apiUrl);
            subscriptionDetailsViewModel.getLiveData(apiUrl).observe(this, this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Computed once. Later retries and refreshes reuse it even if the config changes.
        apiUrl = getAPI();

        String countryCode = "";
        if (null != SubscriptionManager.getSubscriptionConfig()) {
            countryCode = SubscriptionManager.getSubscriptionConfig().getCountrycode();
        }
        subscriptionDetailsViewModel = ViewModelProviders.of(this).get(SubscriptionDetailsViewModel.class);
        // Must come before fetch.
        subscriptionDetailsViewModel.setData(countryCode, true);
        // Set to 0 before each fetch; onRetry uses the same value.
        binding.setVariable(BR.fetchStatus, 0);
        binding.executePendingBindings();
        subscriptionDetailsViewModel.fetch(apiUrl);
        subscriptionDetailsViewModel.getLiveData(apiUrl).observe(this, this);
        // Created after the fetch starts. onChanged binds it later, and
        // setSelectedPlanForSubscribeNow depends on it.
        subscriptionClickListener = new SubscriptionClickListener();
    }

    public void setSelectedPlanForSubscribeNow(SubscriptionPlan selectedPlan) {
        subscriptionClickListener.setSelectedPlan(selectedPlan);
    }

    @Override
    public void onChanged(BaseViewModel.ViewModelDto<SubscriptionDetailsFeed> viewDto) {
        if (viewDto == null) {
            // A null wrapper only flushes pending bindings; the observer stays registered.
            binding.executePendingBindings();
        } else {
            switch (viewDto.getStatus()) {
                case 667:
                    // Self-removal here lets onRetry re-observe without stacking duplicate
                    // observers.
                    subscriptionDetailsViewModel.getLiveData(apiUrl).removeObserver(this);
                    if (viewDto.getData() == null) {
                        binding.setVariable(BR.fetchStatus, 2);
                        binding.setVariable(BR.errorString, getResources().getString(R.string.general_error_from_app));
                        binding.setVariable(BR.retryHandler, this);
                    } else if (viewDto.getData().getSubscriptionPlan() != null && viewDto.getData().getSubscriptionPlan().size() == 0) {
                        binding.setVariable(BR.fetchStatus, 2);
                        binding.setVariable(BR.errorString, getResources().getString(R.string.general_error_from_app));
                        binding.setVariable(BR.retryHandler, this);
                    } else {
                        binding.setVariable(BR.subscriptionPlans, viewDto.getData());
                        binding.setVariable(BR.subscribeClickListener, subscriptionClickListener);
                        binding.setVariable(BR.fetchStatus, 1);
                        binding.setVariable(BR.subscriptionFragment, this);

                        // True only when the config has a deal code and the feed's verification
                        // result has status "5000"; every other case binds false.
                        if (!TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getDealCode()) && viewDto.getData().getVerifyDealCode() != null && viewDto.getData().getVerifyDealCode().getStatusCode().equalsIgnoreCase("5000")) {
                            binding.setVariable(BR.isPrimeDealApplied, true);
                        } else {
                            binding.setVariable(BR.isPrimeDealApplied, false);
                        }

                        binding.executePendingBindings();
                        // The dialog is scheduled after the bindings are flushed, and
                        // openDealCodeDialogIfAutoApply checks "5000" again itself.
                        if (!TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getDealCode())) {
                            openDealCodeDialogIfAutoApply(SubscriptionManager.getSubscriptionConfig().getDealCode(), viewDto.getData());
                        }
                    }
                    break;
                case 668:
                    // Same error state as a missing feed, with this fragment bound as the retry
                    // handler.
                    subscriptionDetailsViewModel.getLiveData(apiUrl).removeObserver(this);
                    binding.setVariable(BR.fetchStatus, 2);
                    binding.setVariable(BR.errorString, getResources().getString(R.string.general_error_from_app));
                    binding.setVariable(BR.retryHandler, this);
                    binding.executePendingBindings();
                    break;
            }
        }
    }

    /**
     * Asks the config to drop its deal code, then refetches through onRetry using the stored
     * apiUrl.
     */
    public SubscriptionInterfaces.OnPlanPageRefreshListener planPageRefreshListener = new SubscriptionInterfaces.OnPlanPageRefreshListener() {
        @Override
        public void onPageRefresh() {
            resetDealCodeInConfig();
            onRetry();
        }
    };
}
