/*
 * Drives paging of a ForYouFeedView: onLoadMore appends a "Load More" row, stores the page and
 * calls loadFeed(true); onRefresh resets the feed.
 */
package unnamed;

public final class FeedPagingListener implements ResetListener, FailureListener {
    public final ForYouFeedView host;

    public FeedPagingListener(ForYouFeedView host) {
        this.host = host;
    }

    @Override
    public void onLoadMore(int page) {
        ForYouFeedView view = this.host;
        // A page beyond totalPages, or a view with no items or adapter yet, is ignored, so no row
        // is added and nothing loads.
        if (page <= view.totalPages && view.items != null && view.adapter != null) {
            view.refreshing = true;
            ListEntry loadMoreItem = new ListEntry("Load More", new LoadMoreAdapter(view.context));
            loadMoreItem.viewType = 1;
            view.items.add(loadMoreItem);
            view.adapter.refreshAll();
            view.pageNumber = page;
            view.loadFeed(true);
        }
    }

    @Override
    public void onRefresh() {
        ForYouFeedView.resetFeed(this.host);
    }
}
