package com.obbenor.recyclerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.markets.traderecos.adapter.AdapterParam;
import com.et.markets.traderecos.adapter.MultiItemRowAdapter;
import com.et.reader.activities.R;

/**
 * A vertical (or, with setHorizontalAdapter, horizontal) list of MultiItemRowAdapter rows inside a
 * pull-to-refresh container. The container is built in code; callers add getPopulatedView() to
 * their own layout. Scrolling within three rows of the end asks the load-more listener for the
 * next page once per page, until a page adds no rows or the listener is removed.
 */
public class MultiItemRecycleView {

    private static final int LOAD_MORE_THRESHOLD = 3;

    /**
     * Told about exceptions the list catches while laying out its rows, instead of the app
     * crashing on them.
     */
    public interface RecyclerCrashListener {
        void onCrashObserved(Exception e);
    }

    private final Context context;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final ViewGroup rootView;
    private final CustomRecyclerView recyclerView;
    private final ProgressBar footerLoader;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MultiListInterfaces.OnPullToRefreshListener pullToRefreshListener;
    private MultiListInterfaces.OnPullToRefreshCompleted pullToRefreshCompletedListener;
    private MultiListInterfaces.MultiListLoadMoreListner loadMoreListener;
    private RecyclerCrashListener crashListener;
    private StoryFooterAdProvider footerAdProvider;
    private RecyclerView.Adapter<?> adapter;
    private MultiItemRowAdapter rowAdapter;
    private Parcelable savedLayoutState;
    private boolean pullRefreshEnabled = true;
    private boolean loading;
    private int currentPage = 1;
    private int lastItemCount;
    private int maxNumberOfColumns = 1;
    private long impressionDuration;
    private boolean firstItem;
    private int loadMoreThreshold = LOAD_MORE_THRESHOLD;

    public MultiItemRecycleView(Context context) {
        this(context, true);
    }

    /**
     * @param pullRefreshEnabled whether the list can be pulled down to refresh.
     */
    public MultiItemRecycleView(Context context, boolean pullRefreshEnabled) {
        this(context, null, pullRefreshEnabled);
    }

    /**
     * Inflates layoutResId as the root and puts the list inside its view with id host (or inside
     * the root itself when it has none).
     */
    public MultiItemRecycleView(Context context, int layoutResId) {
        this(context, (ViewGroup) LayoutInflater.from(context).inflate(layoutResId, null, false), true);
    }

    private MultiItemRecycleView(Context context, ViewGroup inflatedRoot, boolean pullRefreshEnabled) {
        this.context = context;
        recyclerView = new CustomRecyclerView(context, null);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new SafeGridLayoutManager(context, 1));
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
        FrameLayout listFrame = new FrameLayout(context);
        listFrame.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listFrame.addView(swipeRefreshLayout);
        listFrame.addView(footerLoader);
        if (inflatedRoot == null) {
            rootView = listFrame;
        } else {
            rootView = inflatedRoot;
            View host = inflatedRoot.findViewById(R.id.host);
            ((host instanceof ViewGroup) ? (ViewGroup) host : inflatedRoot).addView(listFrame);
        }
        swipeRefreshLayout.setOnRefreshListener(() -> {
            resetPagination();
            if (pullToRefreshListener != null) {
                pullToRefreshListener.onPulltoRefreshCalled();
            } else {
                pullToRefreshComplete();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                checkLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scheduleViewportCheck();
                }
            }
        });
        isPullRefrshEnabled(pullRefreshEnabled);
    }

    /**
     * A linear layout manager that reports, instead of throwing, the inconsistency exceptions
     * RecyclerView raises when the data changes during a layout pass.
     */
    private class SafeLinearLayoutManager extends LinearLayoutManager {
        SafeLinearLayoutManager(Context context, int orientation) {
            super(context, orientation, false);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                reportCrash(e);
            }
        }
    }

    /**
     * The vertical lists' layout manager, also for one column: the rows' item views take their
     * layout params as GridLayoutManager's. It reports exceptions as the linear one does.
     */
    private class SafeGridLayoutManager extends TOIGridLayoutManager {
        SafeGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                reportCrash(e);
            }
        }
    }

    private void reportCrash(Exception e) {
        if (crashListener != null) {
            crashListener.onCrashObserved(e);
        }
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
        if (itemCount > lastItemCount && lastVisible >= itemCount - loadMoreThreshold) {
            requestPage(itemCount);
        }
    }

    private void requestPage(int itemCount) {
        lastItemCount = itemCount;
        loading = true;
        currentPage++;
        footerLoader.setVisibility(View.VISIBLE);
        loadMoreListener.loadMoreData(currentPage);
    }

    /**
     * Once scrolling stops and impressionDuration has passed, tells each row on screen whether it
     * is fully visible.
     */
    private void scheduleViewportCheck() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::notifyViewportVisibility, impressionDuration);
    }

    private void notifyViewportVisibility() {
        if (adapter == null || recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int listHeight = recyclerView.getHeight();
        int listWidth = recyclerView.getWidth();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) {
                continue;
            }
            MultiListInterfaces.OnRecycleViewHolderListner itemView = itemViewAt(position);
            if (itemView != null) {
                boolean fullyVisible = child.getTop() >= 0 && child.getBottom() <= listHeight
                        && child.getLeft() >= 0 && child.getRight() <= listWidth;
                itemView.notifyViewportVisibilityChanged(fullyVisible);
            }
        }
    }

    private MultiListInterfaces.OnRecycleViewHolderListner itemViewAt(int position) {
        if (adapter instanceof MultiItemRowAdapter) {
            return ((MultiItemRowAdapter) adapter).getItem(position).getViewClassName();
        }
        if (adapter instanceof MultiItemRecycleAdapter) {
            return ((RecycleItem) ((MultiItemRecycleAdapter) adapter).getItem(position)).getViewHolderListener();
        }
        return null;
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

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The list's layout manager, or null when none is a LinearLayoutManager.
     */
    public LinearLayoutManager getLayoutManager() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
    }

    public MultiItemRowAdapter getAdapter() {
        return rowAdapter;
    }

    public void setAdapter(MultiItemRowAdapter adapter) {
        rowAdapter = adapter;
        attachAdapter(adapter);
    }

    public void setAdapter(MultiItemRecycleAdapter adapter) {
        rowAdapter = null;
        attachAdapter(adapter);
    }

    private void attachAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        scheduleViewportCheck();
    }

    public void setAdapter(MultiItemRecycleAdapter adapter, boolean linear) {
        setLayoutManagerFor(linear);
        setAdapter(adapter);
    }

    /**
     * @param linear true shows one row per line; false lays the rows out in a grid of
     *               setMaxNumberOfColumns columns, where a row whose AdapterParam has numOfColumn
     *               n shares its line with up to n - 1 others (MultiItemRecycleAdapter rows take
     *               a whole line).
     */
    public void setAdapter(MultiItemRowAdapter adapter, boolean linear) {
        setLayoutManagerFor(linear);
        setAdapter(adapter);
    }

    private void setLayoutManagerFor(boolean linear) {
        if (linear || maxNumberOfColumns <= 1) {
            recyclerView.setLayoutManager(new SafeGridLayoutManager(context, 1));
        } else {
            GridLayoutManager gridLayoutManager = new SafeGridLayoutManager(context, maxNumberOfColumns);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    MultiItemRowAdapter rows = rowAdapter;
                    if (rows == null || position < 0 || position >= rows.getItemCount()) {
                        return maxNumberOfColumns;
                    }
                    AdapterParam param = rows.getItem(position);
                    int columns = Math.max(1, Math.min(param.getNumOfColumn(), maxNumberOfColumns));
                    return (maxNumberOfColumns + columns - 1) / columns;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
        }
    }

    /**
     * The number of columns of the grid that setAdapter(adapter, false) builds.
     */
    public void setMaxNumberOfColumns(int maxNumberOfColumns) {
        this.maxNumberOfColumns = Math.max(1, maxNumberOfColumns);
    }

    /**
     * Shows the rows side by side in a horizontal list.
     */
    public void setHorizontalAdapter(MultiItemRowAdapter adapter) {
        recyclerView.setLayoutManager(new SafeLinearLayoutManager(context, RecyclerView.HORIZONTAL));
        recyclerView.horizontalInterceptEnabled = true;
        isPullRefrshEnabled(false);
        setAdapter(adapter);
    }

    public void setupHorizontalAdapter(MultiItemRowAdapter adapter) {
        setHorizontalAdapter(adapter);
    }

    public void setHorizontalAdapter(MultiItemRecycleAdapter adapter) {
        recyclerView.setLayoutManager(new SafeLinearLayoutManager(context, RecyclerView.HORIZONTAL));
        recyclerView.horizontalInterceptEnabled = true;
        isPullRefrshEnabled(false);
        setAdapter(adapter);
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

    public void setPullToRefreshCompletedListener(MultiListInterfaces.OnPullToRefreshCompleted listener) {
        pullToRefreshCompletedListener = listener;
    }

    /**
     * How many rows before the end of the list the next page is asked for (3 unless set).
     */
    public void setLoadMoreThreshold(int loadMoreThreshold) {
        this.loadMoreThreshold = loadMoreThreshold;
    }

    public void setOnLoadMoreListner(MultiListInterfaces.MultiListLoadMoreListner listener) {
        loadMoreListener = listener;
    }

    public MultiListInterfaces.MultiListLoadMoreListner getOnLoadMoreListner() {
        return loadMoreListener;
    }

    /**
     * No more pages: the list stops asking for them until a listener is set again.
     */
    public void removeLoadMoreListener() {
        loadMoreListener = null;
        removeFooterLoader();
    }

    public void setOnCrashListener(RecyclerCrashListener listener) {
        crashListener = listener;
    }

    public void setScrollListner(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    /**
     * How long, in milliseconds, the list must rest before rows on screen are told whether they
     * are fully visible.
     */
    public void setImpressionDuration(long impressionDuration) {
        this.impressionDuration = Math.max(0L, impressionDuration);
    }

    public void setFooterAdProvider(StoryFooterAdProvider footerAdProvider) {
        this.footerAdProvider = footerAdProvider;
    }

    public StoryFooterAdProvider getFooterAdProvider() {
        return footerAdProvider;
    }

    /**
     * Whether the list is scrolled to its very top.
     */
    public boolean isViewAtTheTop() {
        return !recyclerView.canScrollVertically(-1);
    }

    /**
     * Requests the next page now, whatever the scroll position, unless a page is loading.
     */
    public void loadNextPage() {
        if (loadMoreListener != null && !loading) {
            requestPage(adapter != null ? adapter.getItemCount() : 0);
        }
    }

    /**
     * Checks again, as after a scroll, whether the next page is due.
     */
    public void onScroll() {
        checkLoadMore();
    }

    /**
     * Paging starts again from the first page.
     */
    public void resetPagination() {
        currentPage = 1;
        lastItemCount = 0;
        loading = false;
        footerLoader.setVisibility(View.GONE);
    }

    /**
     * The last page request failed: the same page is asked for again on the next scroll.
     */
    public void resetPaginationForFail() {
        if (currentPage > 1) {
            currentPage--;
        }
        lastItemCount = 0;
        loading = false;
        footerLoader.setVisibility(View.GONE);
    }

    /**
     * Ends the refresh animation and lets the next page be requested.
     */
    public void pullToRefreshComplete() {
        swipeRefreshLayout.setRefreshing(false);
        loading = false;
        footerLoader.setVisibility(View.GONE);
        if (pullToRefreshCompletedListener != null) {
            pullToRefreshCompletedListener.onPullToRefreshCompleted();
        }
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
     * Remembers the scroll position, for onRestoreState.
     */
    public void onSaveState() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            savedLayoutState = layoutManager.onSaveInstanceState();
        }
    }

    public void onRestoreState() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null && savedLayoutState != null) {
            layoutManager.onRestoreInstanceState(savedLayoutState);
        }
    }

    /**
     * Drops the adapter and resets paging.
     */
    public void clear() {
        handler.removeCallbacksAndMessages(null);
        recyclerView.setAdapter(null);
        adapter = null;
        rowAdapter = null;
        resetPagination();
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
