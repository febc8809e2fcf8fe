/*
 * Reacts to sort changes, resets and the onFailure callback by updating the paging fields of the
 * shared IndexView and asking it to reload. Each handler mutates the view's state before calling
 * loadData or refresh, so those calls see the new page, sort and flags.
 */
package unnamed;


import android.content.Context;

import java.util.ArrayList;

public final class ReaderStateListener implements SortChangeListener, ResetListener, FailureListener {

    public final IndexView owner;

    public ReaderStateListener(IndexView indexView)
    {
        owner = indexView;
    }

    @Override
    public void onSortChanged(String sortBy, String sortOrder)
    {
        IndexView indexView = owner;
        MultiItemRecyclerView adapter = indexView.contentAdapter;
        if (adapter != null)
        {
            adapter.resetPaging();
        }
        // A sort change restarts paging: adapter paging is reset, totalPages is cleared and pageNo
        // is set back to 1 before the url is loaded with the new sort.
        indexView.isPaginating = false;
        indexView.totalPages = 0;
        indexView.pageNo = 1;
        indexView.sortBy = sortBy;
        indexView.sortOrder = sortOrder;
        indexView.loadData(indexView.url);

    }

    @Override
    public void onReset()
    {
        IndexView indexView = owner;

        indexView.pageLoading = false;
        indexView.refresh();
    }
    @Override
    public void onFailure(int i)
    {
        IndexView indexView = owner;
        // Proceeds only while totalPages is at least i. For example, totalPages 5 and i 3 appends
        // a load-more row (view type 1), refreshes the section adapter, advances pageNo by one and
        // loads it.
        if (indexView.totalPages >= i)
        {
            indexView.isPaginating = true;
            int loadMoreType = IndexView.LOAD_MORE_TYPE;
            Context context = indexView.context;
            LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(context);
            ListEntry section = new ListEntry(null, loadMoreAdapter);
            section.viewType = 1;
            ArrayList allItems = indexView.sectionItems;
            if (allItems != null)
            {
                allItems.add(section);
            }
            MultiTypeAdapter sectionAdapter = indexView.sectionAdapter;
            if (sectionAdapter != null)
            {
                sectionAdapter.refreshAll();
            }
            indexView.pageNo++;
            indexView.loadData(indexView.url);
        }
    }
}
