/*
 * Forwards pagination events to a CommodityWatchlistView. onFailure ends refreshing and calls
 * openSection(false). onReset either detaches the load-more listener and shows the list again, or
 * appends a "Load More" row and then posts an IndexedIntTask 10 ms later.
 */
package unnamed;

public final class LoadMoreController2 implements FailureListener, ResetListener, PaginationCallback, ValueChangedListener {
    public final CommodityWatchlistView host;

    public LoadMoreController2(CommodityWatchlistView commodityWatchlistView) {
        this.host = commodityWatchlistView;
    }

    @Override
    public void onFailure() {
        this.host.refreshing = false;
        this.host.openSection(false);
    }

    @Override
    public void onReset(final int i) {
        // For example, 5 detaches the listener and returns without posting a task, 2 only posts
        // the task, and 3 adds the row, refreshes the adapter and then posts the task.
        if (i > 4) {
            MultiItemRecyclerView multiItemRecyclerView = this.host.pagination;
            if (multiItemRecyclerView != null) {
                multiItemRecyclerView.clearLoadMoreListener();
            }
            CommodityWatchlistView commodityWatchlistView = this.host;
            commodityWatchlistView.updateList(commodityWatchlistView.scrollHelper, commodityWatchlistView.sectionItems);
            return;
        }
        if (i != 2) {
            CommodityWatchlistView commodityWatchlistView2 = this.host;
            ListEntry loadMoreItem = new ListEntry("Load More", new LoadMoreAdapter(commodityWatchlistView2.context));
            // View type 1 marks this row as the load-more entry.
            loadMoreItem.viewType = 1;
            commodityWatchlistView2.sectionItems.add(loadMoreItem);
            MultiTypeAdapter multiTypeAdapter = this.host.scrollHelper;
            multiTypeAdapter.refreshAll();
        }
        this.host.postDelayed(new IndexedIntTask(i, this.host, 3), 10L);
    }
}
