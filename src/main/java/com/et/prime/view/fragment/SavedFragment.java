/*
 * Shows a paged server list of the user's saved articles, or their reading history when the
 * arguments set IS_HISTORY_FRAGMENT_KEY, through BaseListingFragment. getApiUrl builds a page URL
 * from currentPage, but only for a logged-in user. fetchData turns an empty URL into a
 * no-connection or logged-out state instead of a request. A local SAVED_CHANGE broadcast only
 * raises a flag, which onResume consumes with a single retry.
 */
package com.et.prime.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.et.prime.BR;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.model.feed.GetSavedNewsFeed;
import com.et.prime.model.network.APIURLConstants;
import com.et.prime.model.pojo.Display;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.listAdapters.NewsByCategoryAdapter;
import com.et.prime.view.widget.RecyclerViewDivider;
import com.et.prime.viewmodel.SavedNewsViewModel;

public class SavedFragment extends BaseListingFragment<SavedNewsViewModel, GetSavedNewsFeed, NewsByCategoryAdapter> {
    /**
     * Set only in onCreate from the arguments; it chooses between the history and saved endpoints.
     */
    private boolean isHistory;
    /**
     * Set by the receiver, possibly while the fragment is in the background; the reload waits for
     * onResume.
     */
    private boolean isSavedChange;

    public static final String IS_HISTORY_FRAGMENT_KEY = "is_history_fragment_key";

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isSavedChange = true;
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
    protected void fetchData() {
        // An empty URL with no network shows the no-connection message with status 2. An empty URL
        // while online falls through to status 3 below.
        if (TextUtils.isEmpty(getApiUrl()) && !PrimeUtil.isNetworkConnected(getContext())) {
            binding.setVariable(BR.errorString, getResources().getString(R.string.no_internet_connection));
            binding.setVariable(BR.fetchStatus, 2);
            binding.executePendingBindings();
            return;
        }
        // no URL means the user is not logged in
        if (TextUtils.isEmpty(getApiUrl())) {
            binding.setVariable(BR.fetchStatus, 3);
            binding.executePendingBindings();
            return;
        }
        super.fetchData();
    }

    @Override
    protected String getApiUrl() {
        if (PrimeManager.getPrimeConfig().isUserLoggedin()) {
            // Page numbers in the URL start at 1: with currentPage 0 the URL ends in 1, and with
            // currentPage 2 it ends in 3.
            return isHistory ? APIURLConstants.getNewsHistoryApi() + Integer.toString(currentPage + 1) : APIURLConstants.getSavedNewsApi() + Integer.toString(currentPage + 1);
        }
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
        // When arguments are missing or the flag is false, the saved list is shown.
        if (getArguments() != null && getArguments().getBoolean(IS_HISTORY_FRAGMENT_KEY)) {
            isHistory = true;
        }

        // Registered for the whole fragment lifetime, matching the unregister in onDestroy, so
        // changes made while this page is off screen are still recorded.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, new IntentFilter("SAVED_CHANGE"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before onRetry, so any number of broadcasts since the last resume
        // cause exactly one reload.
        if (isSavedChange) {
            isSavedChange = false;
            onRetry();
        }
    }

    @Override
    protected boolean isListEmpty(GetSavedNewsFeed feed) {
        // Null data, a null list and an empty list are all treated as empty.
        return feed.getData() == null || feed.getData().getList() == null || feed.getData().getList().size() == 0;
    }

    @Override
    protected boolean isLastPage(GetSavedNewsFeed feed) {
        // A nextPage of 0 marks the end. A null feed or null data is not treated as the last page.
        return feed != null && feed.getData() != null && feed.getData().getNextPage() == 0;
    }

    @Override
    protected void setDataToAdapter(GetSavedNewsFeed feed) {
        if (feed != null && feed.getData() != null) {
            // The adapter is switched into library display mode on every delivery, before the
            // page's items are appended.
            this.adapter.setLastReadTimeShown(true);
            this.adapter.setFromMyLibrary(true);
            adapter.addAll(feed.getData().getList());
        }
    }

    @Override
    protected NewsByCategoryAdapter getAdapter() {
        Display posRulesDisplay = PrimeManager.getDefaultDisplayForNewsList();
        // Passes this fragment's title, set in onAttach. With no default display, the position
        // rules are null.
        return new NewsByCategoryAdapter(title, posRulesDisplay != null ? posRulesDisplay.getPosRules() : null, false, false, false, false, true);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerViewDivider(getContext(), R.drawable.divider_drawable, getContext().getResources().getDimension(R.dimen.prime_dimen_15dp), getContext().getResources().getDimension(R.dimen.prime_dimen_15dp));
    }

    @Override
    public void notifySessionReset() {
        // The cast assumes the parent is a BaseFragment; under the library pager, that parent
        // rebuilds all tabs, including this one.
        super.notifySessionReset();
        ((BaseFragment) getParentFragment()).notifySessionReset();
    }
}
