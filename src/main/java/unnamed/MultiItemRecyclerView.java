/*
 * Wraps a RecyclerView under a SwipeRefreshLayout, inflated from one of two layouts, and drives
 * paged loading and per-item visibility callbacks. setupAdapter installs the adapter with either a
 * sticky or a grid layout manager, plus a scroll listener. Each scroll copies the visible range
 * and item count into fields and calls checkLoadMore, which asks loadMoreListener for pageNumber
 * once the last row shows. The idle flag gates that request: asking sets it true, and
 * resetLoadMore, advancePage, resetPaging and setLoadMoreListener set it false. When scrolling
 * stops, reportViewability updates each ListEntry callback and, with a delay set, posts delayed
 * tasks kept in pendingTasks by position; recycling and clearPending cancel them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.reader.activities.R;
import com.obbenor.recyclerview.TOIGridLayoutManager;
import com.obbenor.stickyheaders.CustSwipeToRefreshHRV;
import com.obbenor.stickyheaders.StickyLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Wraps a RecyclerView with swipe to refresh, paged loading
 * and tracking of which items are visible on screen.
 */
public final class MultiItemRecyclerView {

    /**
     * When null, a load check advances pageNumber locally instead of requesting a page.
     */
    public ResetListener loadMoreListener;

    public View rootView = null;

    public RecyclerView.Adapter adapter;
    public LinearLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefreshLayout = null;
    /**
     * stopRefreshing acts only while this is true.
     */
    public Boolean refreshing = false;
    public boolean swipeEnabled = true;
    public FailureListener itemListener = null;
    public com.obbenor.recyclerview.MultiListInterfaces.OnPullToRefreshCompleted refreshListener = null;
    public final Context context;

    public ScrollDispatchListener scrollTracker;

    private RecyclerView.OnScrollListener pagingScrollListener;

    /**
     * While true, no page is requested; it starts true, so paging waits until one of the methods
     * that clear it has run.
     */
    public boolean idle = true;
    /**
     * Set from the layout manager on each scroll; checkLoadMore compares this plus visibleCount
     * with totalItemCount.
     */
    public int firstVisibleIndex;
    public int visibleCount;
    /**
     * The page number passed to onLoadMore; it starts at 2 and resetPaging restores 2.
     */
    public int pageNumber = 2;
    /**
     * -1 keeps a single span; any other value becomes the grid's span count.
     */
    public int spanCountOverride = -1;
    public int totalItemCount;
    /**
     * Subtracted from totalItemCount in checkLoadMore only while it is above 0 and below that
     * total.
     */
    public int removedCount = 0;

    public final RecyclerView recyclerView;
    /**
     * Positions that were wholly on screen at the last reportViewability pass; each pass replaces
     * the set.
     */
    public HashSet visibleIndices = new HashSet<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 0 turns off delayed tasks, so reportViewability then only toggles loading state.
     */
    public long viewabilityDelayMs = 0L;
    /**
     * Maps a position to the delayed task posted for it on mainHandler; an entry stays until the
     * item leaves view, its row is recycled or clearPending runs.
     */
    public final HashMap pendingTasks = new HashMap<>();
    /**
     * Positions in this set are never scheduled again by reportViewability; clearPending empties
     * it.
     */
    public final HashSet reportedIndices = new HashSet<>();

    /**
     * Saved by saveScrollState from the first attached child.
     */
    public int scrollOffset = 0;
    public int scrollPosition = 0;

    public MultiItemRecyclerView(Context context) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the caller must attach rootView itself.
        rootView = inflater.inflate(R.layout.view_multi_item_recycleview, null);

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swiperefresh);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycleViewHome);
        // Recycled rows cancel their pending task through onViewRecycled.
        recyclerView.setRecyclerListener(this::onViewRecycled);
        recyclerView.setItemAnimator(null);
    }

    /**
     * Same wiring as the first constructor, over a layout with a custom swipe view; the int
     * argument only selects this overload.
     */
    public MultiItemRecyclerView(Context context, int x) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.view_multi_item_recycleview_cust_swipe, null);

        swipeRefreshLayout = (CustSwipeToRefreshHRV) rootView.findViewById(R.id.swiperefresh);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycleViewHome);
        recyclerView.setRecyclerListener(this::onViewRecycled);
        recyclerView.setItemAnimator(null);
    }


    /**
     * Updates the visibility flag of each item in the visible range and, when a delay is set,
     * schedules a delayed callback for items that have just become visible.
     */
    public static void reportViewability(MultiItemRecyclerView owner) {
        Handler mainHandler = owner.mainHandler;
        HashMap pendingTasks = owner.pendingTasks;

        // Returns quietly until setupAdapter has set both the adapter and the layout manager.
        if (owner.recyclerView == null || owner.layoutManager == null || owner.adapter == null) return;

        try {
            if (owner.adapter instanceof MultiTypeAdapter) {
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner.adapter;
                ArrayList items = adapter.items;
                if (items == null || items.isEmpty()) return;

                HashSet currentlyVisible = new HashSet<>();
                int first = owner.layoutManager.findFirstVisibleItemPosition();
                int last = owner.layoutManager.findLastVisibleItemPosition();

                // -1 means no item is laid out.
                if (first == -1) return;

                for (int i = first; i <= last; ++i) {
                    // The layout range can run past the item list, and a position without an
                    // attached view is skipped.
                    if (i < 0 || i >= items.size()) continue;
                    View child = owner.layoutManager.findViewByPosition(i);
                    if (child == null) continue;

                    // Only an item lying wholly inside the list's on-screen area counts as
                    // visible.
                    boolean nowVisible = owner.isViewVisible(child);
                    if (nowVisible) currentlyVisible.add(i);

                    // Every item must be a ListEntry. Any exception aborts the pass in the empty
                    // catch, leaving visibleIndices unchanged.
                    ListEntry state = (ListEntry) items.get(i);
                    if (state.callback != null) state.callback.setLoading(nowVisible);
                }

                // items that are no longer visible
                for (Integer idx : (HashSet<Integer>) owner.visibleIndices) {
                    if (!currentlyVisible.contains(idx) && idx >= 0 && idx < items.size()) {
                        ListEntry s = (ListEntry) items.get(idx);
                        if (s.callback != null) s.callback.setLoading(false);

                        // An item that leaves view before its delay has passed loses its task, so
                        // it must stay visible for the full delay.
                        if (owner.viewabilityDelayMs > 0) {
                            Runnable task = (Runnable) pendingTasks.remove(idx);
                            if (task != null) mainHandler.removeCallbacks(task);
                        }
                    }
                }

                if (owner.viewabilityDelayMs > 0) {
                    // Only newly visible items get a task. Example: with a delay of 1000 ms, an
                    // item scrolled in at position 5 gets a task that runs after one second,
                    // unless position 5 leaves view or is recycled first.
                    for (Integer idx : (HashSet<Integer>) currentlyVisible) {
                        boolean alreadySeen = owner.visibleIndices.contains(idx);
                        boolean alreadyReported = owner.reportedIndices.contains(idx);
                        boolean scheduled = pendingTasks.containsKey(idx);

                        if (!alreadySeen && !alreadyReported && !scheduled && idx >= 0 && idx < items.size()) {
                            ListEntry s = (ListEntry) items.get(idx);
                            if (s.callback != null) {
                                DispatchRunnable task = new DispatchRunnable(owner, idx, s.callback, s.target, 3);
                                pendingTasks.put(idx, task);
                                mainHandler.postDelayed(task, owner.viewabilityDelayMs);
                            }
                        }
                    }
                }

                // Stored so the next pass can tell which items left view and which are new.
                owner.visibleIndices = currentlyVisible;
            }
        } catch (Exception e) {
        }
    }

    /**
     * A recycled row's pending viewability task is cancelled, so it cannot fire for a row that is
     * no longer shown.
     */
    private void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The layout position is the key under which reportViewability stored the task.
        Runnable task = (Runnable) pendingTasks.remove(holder.getLayoutPosition());
        if (task != null) mainHandler.removeCallbacks(task);
    }

    public final void setSwipeEnabled(Boolean enabled) {
        this.swipeEnabled = enabled;
        this.swipeRefreshLayout.setEnabled(enabled);
    }


    /**
     * Builds the item's bounds from its on-screen position and size and requires them to lie
     * inside the list's visible rect. Example: a list rect from y 100 to 1900 and an item at y
     * 1850 that is 100 high: the item's bottom at 1950 falls outside, so the result is false. A
     * list with no visible rect also gives false.
     */
    public final boolean isViewVisible(View view) {
        boolean visible = false;
        if (recyclerView != null) {
            Rect listRect = new Rect();
            if (recyclerView.getGlobalVisibleRect(listRect)) {
                int[] position = new int[2];
                view.getLocationOnScreen(position);

                Rect itemRect = new Rect(
                        position[0],
                        position[1],
                        position[0] + view.getWidth(),
                        position[1] + view.getHeight()
                );

                visible = listRect.contains(itemRect);
            }
        }
        return visible;
    }

    /**
     * Works like checkLoadMore but without the end-of-list test.
     */
    public final void triggerLoad() {
        if (!idle) {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(pageNumber);
                idle = true;
            } else advancePage();
        }
    }

    /**
     * Records the first attached child's top offset and its adapter position.
     */
    public final void saveScrollState() {
        if (layoutManager != null) {
            layoutManager.getChildCount();
            View view = layoutManager.getChildAt(0);
            if (view != null) {
                scrollOffset = view.getTop();
                scrollPosition = layoutManager.getPosition(view);
            }
        }
    }


    public final void checkLoadMore() {
        // Example: a total of 50 with 5 removed becomes 45; a removed count of 0 or of 50 leaves
        // the total unchanged.
        if (removedCount > 0 && removedCount < totalItemCount) totalItemCount -= removedCount;

        // Example: first index 40 and 6 visible rows against 45 items gives 46 >= 45, so the next
        // page is requested.
        if (!idle &&
                (firstVisibleIndex + visibleCount) >= totalItemCount) {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(pageNumber);
                idle = true;
            } else advancePage();
        }
    }


    public final void stopRefreshing() {
        if (refreshing) {
            refreshing = false;
            swipeRefreshLayout.setRefreshing(false);
            // The listener hears only about a refresh that was running.
            if (refreshListener != null) refreshListener.onPullToRefreshCompleted();
        }
    }

    /**
     * Ends the running page load once its result has arrived (the list view's footer-loader
     * removal): the next scroll check or triggerLoad may request a page again.
     */
    public final void resetLoadMore() {
        idle = false;
    }

    /**
     * Moves to the next page and reopens paging without making a request.
     */
    public final void advancePage() {
        idle = false;
        pageNumber++;
    }

    /**
     * After this, load checks only advance the page counter.
     */
    public final void clearLoadMoreListener() {
        loadMoreListener = null;
        advancePage();
    }

    public final void clearPending() {
        for (Object task : pendingTasks.values()) {
            mainHandler.removeCallbacks((Runnable) task);
        }
        if (adapter != null && adapter instanceof MultiTypeAdapter) {
            ((MultiTypeAdapter) adapter).selectedItems.clear();
        }
        // removeCallbacksAndMessages(null) also drops anything else posted on mainHandler,
        // including tasks that are no longer in the map.
        mainHandler.removeCallbacksAndMessages(null);
        pendingTasks.clear();
        reportedIndices.clear();
        visibleIndices.clear();
    }

    public final void resetPaging() {
        pageNumber = 2;
        idle = false;
    }

    /**
     * Clears pending visibility state before installing the adapter, so tasks keyed by old
     * positions cannot fire against new items. A true flag selects StickyLayoutManager. Both
     * branches cast the adapter to MultiTypeAdapter, and any exception is swallowed, leaving setup
     * partly done.
     */
    public final void setupAdapter(RecyclerView.Adapter adapter, boolean x) {
        RecyclerView recyclerView = this.recyclerView;
        try {
            this.adapter = adapter;
            clearPending();
            stopRefreshing();
            // A single span unless spanCountOverride sets the grid width.
            int spanCount = this.spanCountOverride == -1 ? 1 : this.spanCountOverride;
            Context context = this.context;

            if (x){
                this.layoutManager = new StickyLayoutManager(context, (MultiTypeAdapter) this.adapter);
            } else {
                // A row whose ListEntry span is n shares its line with up to n - 1 others; span 1
                // takes the whole line.
                GridLayoutManager gm = new TOIGridLayoutManager(context, spanCount);
                final int columns = spanCount;
                gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        ArrayList items = ((MultiTypeAdapter) MultiItemRecyclerView.this.adapter).displayItems;
                        if (items == null || position < 0 || position >= items.size()) return columns;
                        // Example: 4 columns and an entry span of 2 give 4 / 2 = 2 cells, so two
                        // such entries share a line; a span of 0 is raised to 1, and a span above
                        // 4 is lowered to 4.
                        int span = Math.max(1, Math.min(((ListEntry) items.get(position)).getSpanSize(), columns));
                        return columns / span;
                    }
                });
                this.layoutManager = gm;
            }


            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.post(new CacheHolder(this, 14));
            swipeRefreshLayout.setOnRefreshListener(new TypedWrapper2(this, 18));
            // The previous listener is removed so that repeated calls do not stack paging checks.
            if (pagingScrollListener != null) recyclerView.removeOnScrollListener(pagingScrollListener);
            pagingScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    // The paging check reads the visible range and the row count of this pass.
                    if (layoutManager == null) return;
                    firstVisibleIndex = layoutManager.findFirstVisibleItemPosition();
                    visibleCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    checkLoadMore();
                }

                @Override
                public void onScrollStateChanged(RecyclerView view, int newState) {
                    // Visibility is checked only once scrolling comes to rest.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) reportViewability(MultiItemRecyclerView.this);
                }
            };
            recyclerView.addOnScrollListener(pagingScrollListener);

        } catch (Exception e) {
        }
    }


    /**
     * The horizontal manager is not stored in layoutManager, so paging and visibility tracking
     * keep using whatever that field already holds.
     */
    public final void setupHorizontalAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Setting a listener reopens paging.
     */
    public final void setLoadMoreListener(ResetListener listener) {
        this.loadMoreListener = listener;
        idle = false;
    }

    /**
     * Has the same effect as setSwipeEnabled, but takes a primitive argument.
     */
    public final void setSwipeRefreshEnabled(boolean x) {
        this.swipeEnabled = x;
        swipeRefreshLayout.setEnabled(x);
    }


}
