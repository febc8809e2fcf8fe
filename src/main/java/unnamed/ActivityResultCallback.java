package unnamed;

import com.et.reader.fragments.CommentFragment;

/**
 * Load-more listener of CommentFragment's comment list (kind 12): while pages remain, a "Load
 * More" row is appended and the requested comment page is loaded (loadCommentList drops the row
 * again when the page arrives or fails), as LoadMoreListener does for list views. Past the last
 * page the listener is removed, so no further requests follow.
 */
public final class ActivityResultCallback implements ResetListener {
    public final Object owner;
    public final int kind;

    public ActivityResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onLoadMore(int page) {
        CommentFragment fragment = (CommentFragment) this.owner;
        if (fragment.totalPages >= page) {
            fragment.isLoadingMore = true;
            fragment.pageNum = page;
            if (fragment.items != null && fragment.recyclerAdapter != null) {
                ListEntry loadMoreItem = new ListEntry("Load More", new LoadMoreAdapter(fragment.hostContext));
                loadMoreItem.locked = true;
                loadMoreItem.refCount = 1;
                fragment.items.add(loadMoreItem);
                fragment.recyclerAdapter.setItems(fragment.items);
                fragment.recyclerAdapter.refreshAll();
            }
            fragment.loadCommentList();
            return;
        }
        fragment.pullToRefresh.clearLoadMoreListener();
    }
}
