/*
 * Drives paging for a MultiItemListView. A reset clears the recycler view's paging and reloads the
 * base URL, while a load-more request either queues page i behind a placeholder row or, once i
 * passes totalPages, stops further requests. Both paths read and change the list view's own fields
 * and keep no state here.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class LoadMoreListener implements ResetListener, FailureListener {
    public final MultiItemListView listView;

    public LoadMoreListener(MultiItemListView multiItemListView) {
        this.listView = multiItemListView;
    }

    @Override
    public void onReset() {
        MultiItemListView multiItemListView = this.listView;
        MultiItemRecyclerView multiItemRecyclerView = multiItemListView.multiItemListView;
        // The getClass() calls only force a NullPointerException when the field is null and have
        // no other effect.
        multiItemRecyclerView.getClass();
        multiItemRecyclerView.resetPaging();
        multiItemListView.loadData(multiItemListView.mUrl, true, false);
        Context context = multiItemListView.context;
        if (context instanceof BaseActivity2) {
            ((BaseActivity2) context).serveFooterAd(multiItemListView.getSection());
        }
    }

    @Override
    public void onLoadMore(int i) {
        MultiItemListView multiItemListView = this.listView;
        // Page i is fetched only while it is at most totalPages; with totalPages 5, page 5 loads
        // but page 6 takes the else path and clears the load-more listener.
        if (multiItemListView.totalPages >= i) {
            String a = com.et.reader.constants.UrlConstants.appendPaginationUrl(multiItemListView.mUrl, i);
            Context context = multiItemListView.context;
            LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(context);
            ListEntry loadMoreItem = new ListEntry("Load More", loadMoreAdapter);
            loadMoreItem.locked = true;
            loadMoreItem.refCount = 1;
            ArrayList arrayList = multiItemListView.mArrListAdapterParam;
            arrayList.getClass();
            arrayList.add(loadMoreItem);
            MultiTypeAdapter multiTypeAdapter = multiItemListView.multiItemRowAdapter;
            multiTypeAdapter.getClass();
            multiTypeAdapter.refreshAll();
            // The fetch is posted 10 ms later, so it runs after this method returns, once the
            // placeholder row is in the list and the adapter has been refreshed.
            multiItemListView.postDelayed(() -> multiItemListView.loadData(a, false, true), 10L);
            return;
        }
        MultiItemRecyclerView multiItemRecyclerView = multiItemListView.multiItemListView;
        multiItemRecyclerView.getClass();
        multiItemRecyclerView.clearLoadMoreListener();
    }
}
