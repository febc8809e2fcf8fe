/*
 * Paged list of the logged-in user's article highlights, built on BaseListingFragment. getApiUrl
 * returns an empty string when nobody is logged in. fetchData uses that empty string to show
 * either the no-internet error or the logged-out state instead of calling the server. showLoader
 * and hideLoader switch fetchStatus between 0 and 1, and getAdapter hands this fragment to
 * HighlightsListAdapter.
 */
package com.et.prime.view.fragment;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.et.prime.BR;
import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.model.feed.HighlightsFeed;
import com.et.prime.model.network.APIURLConstants;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.listAdapters.HighlightsListAdapter;
import com.et.prime.view.widget.RecyclerViewDivider;
import com.et.prime.viewmodel.HighlightsViewModel;

public class HighlightsFragment extends BaseListingFragment<HighlightsViewModel, HighlightsFeed, HighlightsListAdapter> {

    @Override
    protected void fetchData() {
        // Connectivity is checked here only for the logged-out case; a logged-in user always goes
        // to the base fetch.
        if (TextUtils.isEmpty(getApiUrl()) && !PrimeUtil.isNetworkConnected(getContext())){
            binding.setVariable(BR.errorString, getResources().getString(R.string.no_internet_connection));
            binding.setVariable(BR.fetchStatus, 2);
            binding.executePendingBindings();
        }else if(TextUtils.isEmpty(getApiUrl())){
            binding.setVariable(BR.fetchStatus, 3);
            binding.executePendingBindings();
        }else {
            super.fetchData();
        }
    }

    @Override
    protected void setDataToAdapter(HighlightsFeed feed) {
        // Skipped if the adapter does not exist yet; otherwise the page's highlights are passed
        // straight to setNewsArrayList.
        if (adapter != null)
            adapter.setNewsArrayList(feed.getData().getArticleHighlights());
    }

    @Override
    protected boolean isLastPage(HighlightsFeed feed) {
        // Paging ends when the server's nextpage is 0, and a null feed or missing data counts as
        // not last.
        if(feed != null && feed.getData() != null && feed.getData().getNextpage() == 0){
            return true;
        }
        return false;
    }

    @Override
    protected String getApiUrl() {
        if (PrimeManager.getPrimeConfig().isUserLoggedin()) {
            // Page numbers are 1-based, so currentPage 0 appends 1.
            return APIURLConstants.fetchAllHighlightsApi() + Integer.toString(currentPage + 1);
        }else {
            return "";
        }
    }

    @Override
    protected boolean isListEmpty(HighlightsFeed feed) {
        if (feed.getData() == null
                || feed.getData().getArticleHighlights() == null
                || feed.getData().getArticleHighlights().size() == 0) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean isNestedScrollingEnabled() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The divider uses the same dimension resource for both inset values.
        return new RecyclerViewDivider(getContext(),
                R.drawable.divider_drawable,
                getContext().getResources().getDimension(R.dimen.prime_dimen_15dp),
                getContext().getResources().getDimension(R.dimen.prime_dimen_15dp));
    }

    @Override
    protected boolean isShowLoginFlow() {
        return true;
    }

    @Override
    protected HighlightsListAdapter getAdapter() {
        return new HighlightsListAdapter(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        title = "My Library";
    }

    public void showLoader(){
        binding.setVariable(BR.fetchStatus, 0);
        binding.executePendingBindings();
    }

    public void hideLoader(){
        binding.setVariable(BR.fetchStatus, 1);
        binding.executePendingBindings();
    }
}
