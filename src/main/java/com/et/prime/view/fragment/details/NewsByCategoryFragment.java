/*
 * Lists one category's news page by page and keeps each item's saved flag in step with app-wide
 * saves. onAttach reads the Category from the arguments and takes the title from it, and
 * getApiUrl, getAdapter and onResume all depend on that Category. Each page's URL carries page
 * number currentPage + 1. setDataToAdapter reports the page to iBeat tracking and appends its list
 * to the adapter, and a page whose nextPage is 0 ends paging. A receiver registered in onCreate
 * and removed in onDestroy listens for local "SAVED_CHANGE" broadcasts and updates matching items
 * in place.
 */
package com.et.prime.view.fragment.details;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.et.prime.PrimeGoogleAnalyticsManager;
import com.et.prime.PrimeManager;
import com.et.prime.R;
import com.et.prime.ibeat.PrimeIbeatManager;
import com.et.prime.ibeat.PrimeIbeatModel;
import com.et.prime.model.feed.NewsListFeed;
import com.et.prime.model.pojo.Category;
import com.et.prime.model.pojo.Display;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.listAdapters.NewsByCategoryAdapter;
import com.et.prime.view.widget.RecyclerViewDivider;
import com.et.prime.viewmodel.NewsByCategoryViewModel;

public class NewsByCategoryFragment
        extends BaseListingFragment<NewsByCategoryViewModel, NewsListFeed, NewsByCategoryAdapter> {

    /**
     * The category whose news this fragment lists.
     */
    private Category categoryData;


    /**
     * Missing extras arrive as a null msid and false, so such a broadcast changes nothing.
     */
    private BroadcastReceiver saveBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String savedArticleMsid = intent.getStringExtra("saved_article_msid");
            boolean savedArticleStatus = intent.getBooleanExtra("saved_article_status", false);
            refreshList(savedArticleMsid, savedArticleStatus);
        }
    };

    /**
     * Every item whose msid matches, ignoring case, is updated, and the adapter is notified once
     * per match. A null msid never matches because equalsIgnoreCase(null) is false.
     */
    private void refreshList(String savedArticleMsid, boolean savedArticleStatus) {
        if (adapter != null && adapter.getNewsList() != null && adapter.getNewsList().size() > 0) {
            for (News news : adapter.getNewsList()) {
                if (!TextUtils.isEmpty(news.getMsid()) && news.getMsid().equalsIgnoreCase(savedArticleMsid)) {
                    news.setSaved(savedArticleStatus);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected String getApiUrl() {
        // For example, currentPage 0 requests page "1". categoryData must already be set by
        // onAttach.
        return categoryData.getUrl(Integer.toString(currentPage + 1));
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Both size arguments are the same 15dp dimension, which getDimension converts to pixels.
        // getContext() must be non-null here.
        return new RecyclerViewDivider(
                getContext(),
                R.drawable.divider_drawable,
                getContext().getResources().getDimension(R.dimen.prime_dimen_15dp),
                getContext().getResources().getDimension(R.dimen.prime_dimen_15dp)
        );
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Without the "category_data" argument, categoryData and title stay unset, and getApiUrl
        // and getAdapter would throw NullPointerException.
        if (getArguments() != null && getArguments().containsKey("category_data"))
        {
            categoryData = getArguments().getParcelable("category_data");
            title = categoryData.getName();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so broadcasts arrive for the fragment's
        // whole life, including while its view is gone.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(saveBroadcastReceiver, new IntentFilter("SAVED_CHANGE"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(saveBroadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (categoryData != null) {
            // The screen name uses the no-argument getUrl, not the paged URL that getApiUrl
            // builds.
            PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen("etprime/NEWS/" + categoryData.getUrl());
        }
    }

    @Override
    protected NewsByCategoryAdapter getAdapter() {
        Display defaultDisplayForNewsList = PrimeManager.getDefaultDisplayForNewsList();
        if (PrimeManager.getPrimeConfig().getDisplayConfigMap() != null) {
            // When a display map exists and has an entry for the lowercased category URL, that
            // entry replaces the default.
            Display categoryDisplay = PrimeManager.getPrimeConfig().getDisplayConfigMap()
                    .get(categoryData.getUrl() != null ? categoryData.getUrl().toLowerCase() : "");
            if (categoryDisplay != null) {
                defaultDisplayForNewsList = categoryDisplay;
            }
        }
        // The rules come from the category's display if one is found, else from the default, and
        // they are null when neither exists. title was set in onAttach.
        return new NewsByCategoryAdapter(title, defaultDisplayForNewsList != null ? defaultDisplayForNewsList.getPosRules() : null, false, false, false, false, true);
    }

    @Override
    protected boolean isLastPage(NewsListFeed data) {
        // A null feed or null inner data returns false, so only an explicit nextPage of 0 marks
        // the last page.
        return data != null && data.getData() != null && data.getData().getNextPage() == 0;
    }

    @Override
    protected boolean isListEmpty(NewsListFeed data) {
        // data must be non-null here, unlike in isLastPage.
        return data.getData() == null || data.getData().getList() == null || data.getData().getList().size() == 0;
    }

    @Override
    protected void setDataToAdapter(NewsListFeed data) {
        if (data != null && data.getData() != null) {
            PrimeIbeatModel primeIbeatModel = new PrimeIbeatModel();
            // getApiUrl is evaluated from the current currentPage at this point.
            primeIbeatModel.setApiUrl(getApiUrl());
            primeIbeatModel.setListItem(data.getData().getSection());
            PrimeIbeatManager.getInstance().setIbeatForListItem(primeIbeatModel);
            // addAll appends to the list, so pages accumulate in order.
            adapter.addAll(data.getData().getList());
        }
    }

    @Override
    protected boolean isNestedScrollingEnabled() {
        return true;
    }
}
