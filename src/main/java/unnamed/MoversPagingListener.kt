package unnamed

import android.content.Context
import com.et.reader.activities.R

/**
 * List listener of a [MoversFragment2] page (as StockMoverView's pull-to-refresh and pagination):
 * a pull-to-refresh restarts paging from page 1; a load-more request appends the loader row and
 * fetches the next page (the success/failure observer removes that row again).
 */
class MoversPagingListener(private val fragment: MoversFragment2) : FailureListener, ResetListener {

    override fun onRefresh() {
        // Cleared again by the movers observer once a result arrives.
        fragment.refreshInProgress = true
        fragment.resetAndReload()
    }

    override fun onLoadMore(page: Int) {
        // hasMorePages makes loadMovers add the page parameters and skip the full-screen loader.
        fragment.hasMorePages = true
        fragment.moversList.add(createLoadingItem(fragment.getViewContext()))
        fragment.multiItemRowAdapter?.refreshAll()
        fragment.pageNumber++
        fragment.loadMovers(fragment.sectionUrl, true)
    }

    private fun createLoadingItem(context: Context): ListEntry {
        val entry = ListEntry(context.getString(R.string.load_more), LoadMoreAdapter(context))
        entry.refCount = 1
        return entry
    }
}
