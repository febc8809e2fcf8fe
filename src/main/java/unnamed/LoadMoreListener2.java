/*
 * Runs paging for a markets feed fragment by changing its paging state directly. Load-more appends
 * a "Load More" placeholder row and requests the next page, while refresh resets to page 1 and
 * requests data again.
 */
package unnamed;

public final class LoadMoreListener2 implements FailureListener, ResetListener {
    public final MarketsHomeFeedFragment fragment;

    public LoadMoreListener2(MarketsHomeFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int lastVisibleItem) {
        // Pages only once the loaded count has reached the given item index; e.g. 20 loaded with
        // lastVisibleItem 20 loads, while 19 loaded does not.
        if (fragment.loadedItemCount >= lastVisibleItem) {
            fragment.isLoadingMore = true;
            LoadMoreAdapter loadMoreView = new LoadMoreAdapter(fragment.context);
            ListEntry item = new ListEntry("Load More", loadMoreView);
            item.refCount = 1;
            fragment.items.add(item);
            fragment.adapter.refreshAll();
            fragment.nextPage++;
            if (fragment.loadingListener != null) {
                fragment.loadingListener.setLoading(Boolean.FALSE);
            }
            fragment.requestData(false);
        }
    }

    @Override
    public void onRefresh() {
        // The loader and counters are reset before requestData(true), so the new request starts
        // from page 1 with nothing counted as loaded.
        fragment.loader.reset();
        fragment.isLoadingMore = false;
        fragment.loadedItemCount = 0;
        fragment.nextPage = 1;
        fragment.requestData(true);
    }
}
