/*
 * Loads the subscription plans for the configured country and shows them, with the bound
 * fetchStatus switching the layout between 0 while fetching, 1 with plans and 2 on error. onCreate
 * reads the deeplink flag and logs the analytics screen. onViewCreated obtains the view model,
 * gives it the country code, starts the fetch and observes the live data keyed by the plan-list
 * URL. onChanged acts only on status 667 or 668, and on either it removes itself as observer, so
 * each fetch is handled once. onRetry shows the fetching state again and re-fetches and
 * re-observes. The SubscriptionClickListener made in onViewCreated is bound to the layout and
 * receives the plan passed to setSelectedPlanForSubscribeNow.
 */
package com.dortazo.et.view.fragment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.SubscriptionDetailsViewModel;

public class ETPaySubscriptionFragment extends SubscriptionBaseFragment implements Observer<BaseViewModel.ViewModelDto<SubscriptionDetailsFeed>>,
        RetryHandler {

    private ViewDataBinding binding;
    private SubscriptionDetailsViewModel subscriptionDetailsViewModel;
    private String apiUrl;
    private SubscriptionClickListener subscriptionClickListener;
    private boolean isOpenFromDeeplink;


    private void getExtraParams() {
        if (getArguments() != null) {
            // Bundle.getBoolean returns false when the key is absent.
            isOpenFromDeeplink = getArguments().getBoolean("isOpenPayUFromDeeplink");
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the subscription activity through SubscriptionManager with the deeplink flag
        // before the base back handling runs.
        SubscriptionManager.finishSubscriptionActivity(getActivity(), false, isOpenFromDeeplink);
        super.onBackPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        title = "Select Plan";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription_plans,
                container, false);
        if (binding != null) {
            return binding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExtraParams();
        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen("etprime/plans");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // apiUrl is both the fetch target and the key for getLiveData. onChanged and onRetry must
        // use this same field to reach the same LiveData.
        apiUrl = SubscriptionUrlConstant.getSubscriptionPlanListAPI();
        String countryCode = SubscriptionManager.getSubscriptionConfig().getCountrycode();
        // The view model is scoped to this fragment, so the same instance is returned on every
        // call for as long as the fragment lives.
        subscriptionDetailsViewModel = ViewModelProviders.of(this).get(SubscriptionDetailsViewModel.class);
        subscriptionDetailsViewModel.setCountryCode(countryCode);
        binding.setVariable(BR.fetchStatus, 0);
        binding.executePendingBindings();
        // The fetch starts before the observer is attached. LiveData hands its latest value to an
        // observer once it is added and active, so a result that arrives early is still delivered.
        subscriptionDetailsViewModel.fetch(apiUrl);
        subscriptionDetailsViewModel.getLiveData(apiUrl).observe(this, this);
        // Created only here, so setSelectedPlanForSubscribeNow and getSubscriptionClickListener
        // need onViewCreated to have run first. Before that the field is null.
        subscriptionClickListener = new SubscriptionClickListener();
    }

    public SubscriptionClickListener getSubscriptionClickListener() {
        return subscriptionClickListener;
    }

    /**
     * The fragment is bound as subscriptionFragment on success, which gives the layout access to
     * this method.
     */
    public void setSelectedPlanForSubscribeNow(SubscriptionPlan selectedPlan){
        subscriptionClickListener.setSelectedPlan(selectedPlan);
    }

    @Override
    public void onChanged(BaseViewModel.ViewModelDto<SubscriptionDetailsFeed> dataDTO) {

        // A null value only flushes pending bindings; the observer stays attached and waits for a
        // later value.
        if (dataDTO == null) {
            binding.executePendingBindings();
            return;
        }
        // Any status other than 667 or 668 changes nothing and leaves the observer attached.
        switch (dataDTO.getStatus()) {
            case 667:
                // The observer is removed before binding, so later values on the same LiveData do
                // not rebind this screen until onRetry observes again.
                subscriptionDetailsViewModel.getLiveData(apiUrl).removeObserver(this);
                if (dataDTO.getData() == null) {
                    binding.setVariable(BR.fetchStatus, 2);
                    binding.setVariable(BR.errorString, getResources().getString(R.string.general_error_from_app));
                    binding.setVariable(BR.retryHandler, (RetryHandler) this);
                    binding.executePendingBindings();
                    return;
                }
                // Only an empty plan list counts as an error. A null list fails the first test and
                // falls through to the success branch. For example, size 0 gives fetchStatus 2,
                // while a null list gives fetchStatus 1.
                if (dataDTO.getData().getSubscriptionPlan() != null && dataDTO.getData().getSubscriptionPlan().size() == 0) {
                    binding.setVariable(BR.fetchStatus, 2);
                    binding.setVariable(BR.errorString, getResources().getString(R.string.general_error_from_app));
                    binding.setVariable(BR.retryHandler, (RetryHandler) this);
                    binding.executePendingBindings();
                    return;
                }
                // The whole feed object is bound as subscriptionPlans, not just its list.
                binding.setVariable(BR.subscriptionPlans, dataDTO.getData());
                binding.setVariable(BR.subscribeClickListener, subscriptionClickListener);
                binding.setVariable(BR.fetchStatus, 1);
                binding.setVariable(BR.subscriptionFragment, this);
                binding.executePendingBindings();


                break;
            // A failed fetch shows the same error text and retry handler as an empty result.
            case 668:
                subscriptionDetailsViewModel.getLiveData(apiUrl).removeObserver(this);
                binding.setVariable(BR.fetchStatus, 2);
                binding.setVariable(BR.retryHandler, (RetryHandler) this);
                binding.setVariable(BR.errorString, getResources().getString(R.string.general_error_from_app));
                binding.executePendingBindings();
                break;
        }
    }

    @Override
    public void onRetry() {
        // The view model is null until onViewCreated has run, and a retry before then does
        // nothing.
        if (subscriptionDetailsViewModel != null) {
            binding.setVariable(BR.fetchStatus, 0);
            binding.executePendingBindings();
            subscriptionDetailsViewModel.fetch(apiUrl);
            // Observing again is needed because onChanged removed this observer on the previous
            // terminal status.
            subscriptionDetailsViewModel.getLiveData(apiUrl).observe(this, this);
        }
    }
}
