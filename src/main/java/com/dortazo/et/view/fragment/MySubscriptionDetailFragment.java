/*
 * Shows the subscription records fetched from the invoices-detail API in a RecyclerView, with its
 * loading, empty and error states driven only by data-binding variables. onCreateView inflates the
 * binding, onViewCreated picks the first fetch status and binds the adapter and list settings, and
 * onActivityCreated then starts the fetch. Results arrive through LiveData on the activity-scoped
 * MySubscriptionViewModel. A non-empty result fills the adapter and stores the plan list back in
 * that view model, while an empty or failed result switches the binding to the error state, from
 * which retry clears the list and fetches again.
 */
package com.dortazo.et.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.common.SubscriptionUtil;
import com.dortazo.et.common.analytics.SubscriptionAnalyticsTracker;
import com.dortazo.et.model.feed.MySubscriptionFeed;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.common.OverallSpaceItemDecoration;
import com.dortazo.et.view.listadapters.MySubscriptionDetailAdapter;
import com.dortazo.et.viewmodel.BaseViewModel;
import com.dortazo.et.viewmodel.MySubscriptionViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public class MySubscriptionDetailFragment extends SubscriptionBaseFragment implements RetryHandler {

    private ViewDataBinding binding;
    private MySubscriptionViewModel subscriptionViewModel;
    private MySubscriptionDetailAdapter adapter;
    private MySubscriptionFeed mySubscriptionFeed;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the feed and the plan list saved by setMySubscriptionPlan are
        // visible to any other fragment that gets this view model from the same activity.
        subscriptionViewModel = new ViewModelProvider(getActivity()).get(MySubscriptionViewModel.class);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        title = "My Subscriptions";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the binding and adapter already exist by the time the
        // observer writes results into them.
        fetchMySubscriptionDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        int layoutResourceId = getLayoutResourceId();
        binding = DataBindingUtil.inflate(inflater, layoutResourceId, container, false);
        return binding.getRoot();
    }

    private int getLayoutResourceId() {
        return R.layout.my_subscription_detail_listing;
    }

    // fetchStatus: 0 = fetching, 1 = fetched, 2 = error
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each view, and it stays empty until setDataToAdapter runs.
        adapter = getAdapter();
        // With no network the error text and status 2 are bound, but onActivityCreated still calls
        // fetchMySubscriptionDetails afterwards, and its result can replace this state.
        if (!SubscriptionUtil.isNetworkConnected(getContext())) {
            binding.setVariable(BR.errorString, getResources().getString(R.string.no_internet_connection));
            binding.setVariable(BR.fetchStatus, 2);
        } else {
            String apiUrl = getApiUrl();
            // An empty URL has nothing to load, so the list is shown as already fetched instead of
            // as loading.
            if (!TextUtils.isEmpty(apiUrl)) {
                binding.setVariable(BR.fetchStatus, 0);
            } else {
                binding.setVariable(BR.fetchStatus, 1);
            }
        }
        binding.setVariable(BR.adapter, adapter);
        binding.setVariable(BR.itemDecoration, getItemDecoration());
        binding.setVariable(BR.layoutManager, getLayoutManager());
        binding.setVariable(BR.isNestedScrollingEnabled, isNestedScrollingEnabled());
        binding.setVariable(BR.retryHandler, this);
        binding.executePendingBindings();

    }

    public boolean isNestedScrollingEnabled() {
        return true;
    }

    /**
     * The observer is registered on the LiveData for the same URL that was passed to fetch, so
     * getApiUrl must return the same value on every call.
     */
    private void fetchMySubscriptionDetails() {
        subscriptionViewModel.fetch(getApiUrl());

        // Each call adds a new observer, bound to this fragment's lifecycle. It removes itself on
        // 667 or 668, so a retry after a finished fetch does not stack observers.
        subscriptionViewModel.getLiveData(getApiUrl()).observe(this, new Observer<BaseViewModel.ViewModelDto<MySubscriptionFeed>>() {
            @Override
            public void onChanged(BaseViewModel.ViewModelDto<MySubscriptionFeed> viewDTO) {
                // Null values and any status other than 667 or 668 leave the observer registered,
                // so it keeps waiting for a final result.
                if (viewDTO == null) {
                    return;
                }
                // 667: fetch succeeded, 668: fetch failed
                switch (viewDTO.getStatus()) {
                    case 667:
                        subscriptionViewModel.getLiveData(getApiUrl()).removeObserver(this);
                        if (viewDTO.getData() != null) {
                            mySubscriptionFeed = viewDTO.getData();
                            // Only a non-empty list counts as success; a null or empty list takes
                            // the same no-content path as a null feed, with showOnlyErrorMessage
                            // true.
                            if (mySubscriptionFeed != null && mySubscriptionFeed.getData() != null && mySubscriptionFeed.getData().size() > 0) {
                                setDataToAdapter(mySubscriptionFeed);
                                // The plan list is published to the shared view model only on a
                                // non-empty result.
                                subscriptionViewModel.setMySubscriptionPlan(mySubscriptionFeed.getData());
                                binding.setVariable(BR.fetchStatus, 1);
                                binding.executePendingBindings();
                            } else {
                                handleNoDataAndErrorUseCase(getNoContentMessage(), true);
                            }
                        } else {
                            handleNoDataAndErrorUseCase(getNoContentMessage(), true);
                        }

                        break;
                    case 668:
                        subscriptionViewModel.getLiveData(getApiUrl()).removeObserver(this);
                        // A failed fetch shows the configurable general error with
                        // showOnlyErrorMessage false, unlike the empty case.
                        handleNoDataAndErrorUseCase(getErrorMessage(), false);

                        break;
                }
            }
        });
    }

    /**
     * Shared end state for empty and failed results: the adapter gets a null list, then the
     * message, the flag and status 2 are bound and applied at once.
     */
    private void handleNoDataAndErrorUseCase(String errorMessage, boolean isEmptyMessage) {
        setDataToAdapter(null);
        binding.setVariable(BR.errorString, errorMessage);
        binding.setVariable(BR.showOnlyErrorMessage, isEmptyMessage);
        binding.setVariable(BR.fetchStatus, 2);
        binding.executePendingBindings();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SubscriptionManager.finishSubscriptionActivity(getActivity(), false, false);
    }

    /**
     * A null feed passes a null list. Otherwise the feed's data must be an ArrayList at runtime,
     * or the cast throws ClassCastException.
     */
    private void setDataToAdapter(MySubscriptionFeed feed) {
        ArrayList dataList = null;
        if (feed != null)
            dataList = (ArrayList) feed.getData();
        adapter.setSubscriptionsArrayList(dataList);
    }

    private boolean isListEmpty(MySubscriptionFeed feed) {
        return mySubscriptionFeed == null ? feed.getData() == null || feed.getData().size() == 0
                : mySubscriptionFeed != null && mySubscriptionFeed.getData() == null || mySubscriptionFeed.getData().size() == 0;
    }


    @Override
    public void onRetry() {
        SubscriptionAnalyticsTracker.getInstance().trackOauthErrorUseCaseWithRetry("Error View Shown - my subscription");
        refreshPage();
    }


    /**
     * Clears the list and shows status 0, then fetchMySubscriptionDetails registers a fresh
     * observer for the new result.
     */
    public void refreshPage() {
        adapter.clear();
        binding.setVariable(BR.fetchStatus, 0);
        fetchMySubscriptionDetails();
    }

    private String getApiUrl() {
        return SubscriptionUrlConstant.getMySubscriptionInvoicesDetailAPI();

    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return new OverallSpaceItemDecoration(10, 16);
    }


    private LinearLayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    private MySubscriptionDetailAdapter getAdapter() {
        MySubscriptionDetailAdapter adapter = new MySubscriptionDetailAdapter();
        return adapter;
    }

    /**
     * When the remote message map exists, its general_error entry is used as is, so a map without
     * that key yields null. The bundled string is used only when the map itself is null.
     */
    private String getErrorMessage() {
        String errorMessage;
        HashMap<String, String> messageConfig = SubscriptionManager.getSubscriptionConfig().getMessageConfig();
        if (messageConfig != null) {
            errorMessage = messageConfig.get("general_error");
        } else {
            errorMessage = getString(R.string.general_error_from_app);
        }
        return errorMessage;
    }

    private String getNoContentMessage() {
        return getString(R.string.msg_no_subscription_found);
    }
}
