/*
 * Lists news kept for offline reading, loaded through OfflineNewsViewModel, and reloads whenever a
 * local OFFLINE_CHANGE broadcast arrives. It plugs into BaseListingFragment by supplying an empty
 * API URL, an adapter, a divider decoration and feed checks. getofflineNews calls fetchDB on the
 * view model and subscribes this fragment to its LiveData. The receiver lives from onCreate to
 * onDestroy, and session resets are forwarded to the parent fragment.
 */
package com.et.prime.view.fragment;

import androidx.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.model.feed.OfflineNewsFeed;
import com.et.prime.model.pojo.Display;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.listAdapters.OfflineNewsAdapter;
import com.et.prime.view.widget.RecyclerViewDivider;
import com.et.prime.viewmodel.OfflineNewsViewModel;

public class OfflineNewsListingFragment extends BaseListingFragment<OfflineNewsViewModel, OfflineNewsFeed, OfflineNewsAdapter> {

    /**
     * Reassigned on every getofflineNews call, but ViewModelProviders returns the same instance
     * for this fragment each time.
     */
    OfflineNewsViewModel offlineNewsViewModel;

    /**
     * Each broadcast reloads the list by running getofflineNews again.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("offline", "inside onReceive()");
            getofflineNews();
        }
    };

    @Override
    protected boolean isShowLoginFlow() {
        return true;
    }

    @Override
    protected boolean isNestedScrollingEnabled() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected String getApiUrl() {
        // The empty URL makes fetchData's offline check depend only on connectivity.
        return "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        title = "My Library";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so registration spans the fragment's
        // whole lifetime, including while its view is destroyed.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, new IntentFilter("OFFLINE_CHANGE"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isListEmpty(OfflineNewsFeed feed) {
        // Null data and a zero-size list both count as empty.
        return feed.getData() == null || feed.getData().size() == 0;
    }

    @Override
    protected boolean isLastPage(OfflineNewsFeed feed) {
        // The database result carries no paging information, so no page is ever reported as the
        // last.
        return false;
    }

    @Override
    protected void setDataToAdapter(OfflineNewsFeed feed) {
        Log.d("offline", "set data in adapter -- >" + feed.getData().size());
        if (feed != null && feed.getData() != null ) {
            adapter.addAll(feed.getData());
        }
    }

    @Override
    protected OfflineNewsAdapter getAdapter() {
        // Position rules come from the default news-list display; when there is no display, the
        // adapter gets null.
        Display posRulesDisplay = PrimeManager.getDefaultDisplayForNewsList();
        return new OfflineNewsAdapter(posRulesDisplay != null ? posRulesDisplay.getPosRules() : null);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerViewDivider(getContext(), R.drawable.divider_drawable, getContext().getResources().getDimension(R.dimen.prime_dimen_15dp), getContext().getResources().getDimension(R.dimen.prime_dimen_15dp));
    }

    @Override
    public void notifySessionReset() {
        // The cast assumes the parent is a BaseFragment. Under the library pager, that parent
        // rebuilds every tab.
        super.notifySessionReset();
        ((BaseFragment) getParentFragment()).notifySessionReset();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("offline", "inside onViewCreated()");
        // Loads the list as soon as the view exists.
        getofflineNews();

    }

    private void getofflineNews() {
        // With this fragment as lifecycle owner, updates stop once it is destroyed.
        offlineNewsViewModel = ViewModelProviders.of(this).get(OfflineNewsViewModel.class);
        offlineNewsViewModel.fetchDB();
        // observe the local database only when there is no ticket id
        if (PrimeUtil.checkNullString(PrimeManager.getPrimeConfig().getTicketId())) {
            Log.d("offline", "call observer");
            // Later calls from the receiver pass the same owner and observer, which LiveData
            // ignores, so only one subscription exists.
            offlineNewsViewModel.getDBLiveData().observe(this, this);
        }
    }
    @Override
    protected void fetchData() {
        // Because getApiUrl always returns an empty string here, only connectivity decides this
        // branch. When offline, it shows the no-connection message with status 2 and skips the
        // base fetch.
        if (TextUtils.isEmpty(getApiUrl()) && !PrimeUtil.isNetworkConnected(getContext())) {
            binding.setVariable(BR.errorString, getResources().getString(R.string.no_internet_connection));
            binding.setVariable(BR.fetchStatus, 2);
            binding.executePendingBindings();
            return;
        }
        super.fetchData();
    }
}
