/*
 * Shows the ad-free plan list and starts a purchase for the chosen plan. onViewCreated configures
 * the details view model with the country code, fetches the plan list API and observes the result.
 * onChanged binds either the feed with the order-now listener or an error state with a retry
 * handler, and onRetry repeats the fetch. Tapping a card updates the adapter's selected position
 * and plan, ordering is handed to SubscriptionClickListener, and any activity result finishes the
 * host activity.
 */
package com.dortazo.et.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.common.analytics.google.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.listadapters.AdFreePlansAdapter;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.InitPaymentViewModel;
import com.dortazo.et.viewmodel.InvoiceViewModel;
import com.dortazo.et.viewmodel.MapUserSubscriptionViewModel;
import com.dortazo.et.viewmodel.SubscriptionDetailsViewModel;

import java.util.ArrayList;

public class ETPayAdFreeFragment extends SubscriptionBaseFragment implements Observer<BaseViewModel.ViewModelDto<SubscriptionDetailsFeed>>, RetryHandler {
    private ViewDataBinding binding;
    private MapUserSubscriptionViewModel mapUserViewModel;
    private InvoiceViewModel invoiceViewModel;
    private InitPaymentViewModel paymentViewModel;
    private SubscriptionDetailsViewModel subscriptionDetailsViewModel;

    /**
     * Filled from the feed by a cast, which assumes getSubscriptionPlan returns an ArrayList.
     */
    private ArrayList<SubscriptionPlan> subscriptionPlans;
    /**
     * Set only by onPlanSelection and passed on to the adapter.
     */
    private SubscriptionPlan selectedAdFreePlan;
    private String apiUrl;
    private String gaLabel;
    private String deeplinkProductId;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The host is finished for every result, whatever the request or result code.
        getActivity().finish();
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        title = SubscriptionConstant.ACTIONBAR_TITLE_SELECT_PLAN;
        // These view models are scoped to this fragment through ViewModelProviders.of(this).
        invoiceViewModel = ViewModelProviders.of(this).get(InvoiceViewModel.class);
        mapUserViewModel = ViewModelProviders.of(this).get(MapUserSubscriptionViewModel.class);
        paymentViewModel = ViewModelProviders.of(this).get(InitPaymentViewModel.class);

    }

    @Override
    public void onBackPressed() {
        // The subscription activity is finished with false before the base back handling runs.
        SubscriptionManager.finishSubscriptionActivity(getActivity(), false);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate, so the product id and analytics label are ready before
        // the view is built.
        getExtraParams();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_adfree_subscription_plans, container, false);
        // If inflation yields no binding, the base class's view is returned instead.
        if (binding != null) {
            return binding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onRetry() {
        // The details view model is created in onViewCreated, so a retry before that does nothing.
        if (subscriptionDetailsViewModel != null) {
            binding.setVariable(BR.fetchStatus, 0);
            binding.executePendingBindings();
            subscriptionDetailsViewModel.fetch(apiUrl);
            subscriptionDetailsViewModel.getLiveData(apiUrl).observe(getViewLifecycleOwner(), this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String countryCode = SubscriptionManager.getSubscriptionConfig().getCountrycode();
        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen("/adree/plans");
        apiUrl = SubscriptionUrlConstant.getSubscriptionPlanListAPI();
        subscriptionDetailsViewModel = ViewModelProviders.of(this).get(SubscriptionDetailsViewModel.class);
        // The country code and flag are set on the view model before the fetch starts, and the
        // observer is tied to the view lifecycle.
        subscriptionDetailsViewModel.setData(countryCode, true);
        subscriptionDetailsViewModel.fetch(apiUrl);
        subscriptionDetailsViewModel.getLiveData(apiUrl).observe(getViewLifecycleOwner(), this);
        binding.setVariable(BR.fetchStatus, 0);
        binding.executePendingBindings();
    }

    @Override
    public void onChanged(BaseViewModel.ViewModelDto<SubscriptionDetailsFeed> subscriptionPlanViewModelDto) {
        // A null DTO only flushes pending bindings and leaves fetchStatus unchanged.
        if (subscriptionPlanViewModelDto == null) {
            binding.executePendingBindings();
            return;
        }
        // 667: request succeeded, 668: request failed
        switch (subscriptionPlanViewModelDto.getStatus()) {
            case 667:
                // The observer is removed once a final status arrives; onRetry attaches it again.
                subscriptionDetailsViewModel.getLiveData(apiUrl).removeObserver(this);
                if (subscriptionPlanViewModelDto.getData() == null) {
                    binding.setVariable(BR.fetchStatus, 2);
                    binding.setVariable(BR.errorString, getResources().getString(R.string.general_error_from_app));
                    binding.setVariable(BR.retryHandler, this);
                    binding.executePendingBindings();
                    return;
                }
                SubscriptionDetailsFeed data = subscriptionPlanViewModelDto.getData();
                subscriptionPlans = (ArrayList<SubscriptionPlan>) data.getSubscriptionPlan();
                Log.d(TAG, " get plan list api onChanged :: size ------------  " + subscriptionPlans.size());

                // The layout is always told this is not the Google Play flow.
                binding.setVariable(BR.isGooglePlay, false);
                binding.setVariable(BR.subscriptionPlans, subscriptionPlanViewModelDto.getData());
                binding.setVariable(BR.orderNowClickListener, orderNowClickListener);
                binding.setVariable(BR.fetchStatus, 1);
                binding.executePendingBindings();
                break;
            case 668:
                subscriptionDetailsViewModel.getLiveData(apiUrl).removeObserver(this);
                binding.setVariable(BR.fetchStatus, 2);
                binding.setVariable(BR.errorString, getResources().getString(R.string.general_error_from_app));
                binding.setVariable(BR.retryHandler, this);
                binding.executePendingBindings();
                break;
        }
    }

    private SubscriptionInterfaces.OrderNowClickListener orderNowClickListener = new SubscriptionInterfaces.OrderNowClickListener() {

        @Override
        public void onPlanSelection(View view, int position, AdFreePlansAdapter dataAdapter, CheckBox checkBox) {
            // Tapping the position that is already checked draws the grey style, and any other
            // position draws the red style; in both cases that position becomes the last checked
            // one.
            if (position == dataAdapter.getLastCheckedPosition()) {
                ((LinearLayout) view).setBackgroundResource(R.drawable.card_bg_white_stroke_grey);
                checkBox.setButtonDrawable(R.drawable.rounded_grey_dot);
            } else {
                ((LinearLayout) view).setBackgroundResource(R.drawable.card_bg_with_red_stroke);
                checkBox.setButtonDrawable(R.drawable.rounded_red_ring);
            }
            // adapter positions are offset by one from the plan list
            if (position < (dataAdapter.getSubscriptionPlansList().size()) + 1)
                selectedAdFreePlan = dataAdapter.getSubscriptionPlansList().get(position - 1);
            // The adapter gets the new position and plan, refreshes its bottom view, then redraws
            // every row.
            dataAdapter.setLastCheckedPosition(position);
            dataAdapter.setAdFreeSelectedPlan(selectedAdFreePlan);
            dataAdapter.updateBottomViewOnSelection();
            dataAdapter.notifyDataSetChanged();
        }

        @Override
        public void onRestorePurchase() {
        }

        @Override
        public void orderNow(View view, boolean isFreeTrial, SubscriptionPlan plan) {
            Log.d(TAG, "------ puchasePlan from onCLick ---------- ");
            // A new SubscriptionClickListener is created for each order tap and receives the plan
            // and the free-trial flag.
            new SubscriptionClickListener().paymentNowClick(view, plan, isFreeTrial);
        }


    };


    /**
     * Shows the error state with retry; when the device is offline, the configured no-internet
     * message takes priority over any passed message, and with no message errorString is left as
     * it was.
     */
    private void fetchListError(String... errorMessage) {
        binding.setVariable(BR.fetchStatus, 2);
        binding.setVariable(BR.retryHandler, this);
        if (getContext() != null && !SubscriptionUtil.isNetworkConnected(getContext()))
            binding.setVariable(BR.errorString, SubscriptionManager.getSubscriptionConfig().getMessageConfig().get(SubscriptionConstant.no_internet));
        else if (errorMessage.length > 0) {
            binding.setVariable(BR.errorString, errorMessage[0]);
        }
        binding.executePendingBindings();
    }


    private void getExtraParams() {
        if (getArguments() != null) {
            // The product id and analytics label stay null when there are no arguments.
            deeplinkProductId = getArguments().getString("product_id");
            gaLabel = getArguments().getString(SubscriptionConstant.BUNDLE_PARAM_GALABEL);
        }
    }


}
