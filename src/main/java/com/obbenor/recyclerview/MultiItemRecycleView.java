package com.obbenor.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.markets.traderecos.adapter.MultiItemRowAdapter;

/**
 * A vertical (or, with setHorizontalAdapter, horizontal) list of MultiItemRowAdapter rows inside a
 * pull-to-refresh container. The container is built in code; callers add getPopulatedView() to
 * their own layout. Scrolling within three rows of the end asks the load-more listener for the
 * next page once per page, until a page adds no rows.
 */
public class MultiItemRecycleView {

    private static final int LOAD_MORE_THRESHOLD = 3;

    private final Context context;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final FrameLayout rootView;
    private final CustomRecyclerView recyclerView;
    private final ProgressBar footerLoader;
    private MultiListInterfaces.OnPullToRefreshListener pullToRefreshListener;
    private MultiListInterfaces.MultiListLoadMoreListner loadMoreListener;
    private RecyclerView.Adapter<?> adapter;
    private boolean pullRefreshEnabled = true;
    private boolean loading;
    private int currentPage = 1;
    private int lastItemCount;
    private boolean firstItem;

    public MultiItemRecycleView(Context context) {
        this(context, true);
    }

    /**
     * @param pullRefreshEnabled whether the list can be pulled down to refresh.
     */
    public MultiItemRecycleView(Context context, boolean pullRefreshEnabled) {
        this.context = context;
        recyclerView = new CustomRecyclerView(context, null);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.addView(recyclerView);
        footerLoader = new ProgressBar(context);
        FrameLayout.LayoutParams loaderParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL);
        footerLoader.setLayoutParams(loaderParams);
        footerLoader.setVisibility(View.GONE);
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.addView(swipeRefreshLayout);
        rootView.addView(footerLoader);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            lastItemCount = 0;
            if (pullToRefreshListener != null) {
                pullToRefreshListener.onPulltoRefreshCalled();
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                checkLoadMore();
            }
        });
        isPullRefrshEnabled(pullRefreshEnabled);
    }

    private void checkLoadMore() {
        if (loadMoreListener == null || loading || adapter == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // A page that added nothing ends the paging until the list is refreshed.
        if (itemCount > lastItemCount && lastVisible >= itemCount - LOAD_MORE_THRESHOLD) {
            lastItemCount = itemCount;
            loading = true;
            currentPage++;
            footerLoader.setVisibility(View.VISIBLE);
            loadMoreListener.loadMoreData(currentPage);
        }
    }

    /**
     * The view to add to a layout: the pull-to-refresh container with the list.
     */
    public View getPopulatedView() {
        return rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public View getView() {
        return rootView;
    }

    public RecyclerView getListView() {
        return recyclerView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(MultiItemRowAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the rows side by side in a horizontal list.
     */
    public void setHorizontalAdapter(MultiItemRowAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.horizontalInterceptEnabled = true;
        isPullRefrshEnabled(false);
        setAdapter(adapter);
    }

    public void setupHorizontalAdapter(MultiItemRowAdapter adapter) {
        setHorizontalAdapter(adapter);
    }

    public void isPullRefrshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        swipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * Turns pull-to-refresh on or off for now, without changing the setting given to
     * isPullRefrshEnabled.
     */
    public void setTmpPullRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled && pullRefreshEnabled);
    }

    public void setSwipeRefreshEnabled(boolean enabled) {
        isPullRefrshEnabled(enabled);
    }

    public void setPullToRefreshListener(MultiListInterfaces.OnPullToRefreshListener listener) {
        pullToRefreshListener = listener;
    }

    public void setOnLoadMoreListner(MultiListInterfaces.MultiListLoadMoreListner listener) {
        loadMoreListener = listener;
    }

    /**
     * Ends the refresh animation and lets paging start again from the first page.
     */
    public void pullToRefreshComplete() {
        swipeRefreshLayout.setRefreshing(false);
        loading = false;
        footerLoader.setVisibility(View.GONE);
    }

    public void stopRefresh() {
        pullToRefreshComplete();
    }

    /**
     * Hides the next-page loader so the following page can be requested.
     */
    public void removeFooterLoader() {
        loading = false;
        footerLoader.setVisibility(View.GONE);
    }

    public void hideLoading() {
        removeFooterLoader();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Drops the adapter and resets paging.
     */
    public void clear() {
        recyclerView.setAdapter(null);
        adapter = null;
        currentPage = 1;
        lastItemCount = 0;
        loading = false;
        footerLoader.setVisibility(View.GONE);
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        recyclerView.setNestedScrollingEnabled(enabled);
    }

    public boolean isNestedScrollingEnabled() {
        return recyclerView.isNestedScrollingEnabled();
    }

    /**
     * Marks this list as the first one on its page.
     */
    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }

    public boolean isFirstItem() {
        return firstItem;
    }
}
