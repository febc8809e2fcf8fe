package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Endless-scroll listener: while scrolling down, asks [listener] for the next page once the last
 * item of the list is visible. A new request is made only after the item count has grown, so one
 * page is asked for at a time.
 */
class OverviewScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val listener: MBPeriodicListener,
) : RecyclerView.OnScrollListener() {

    private var requestedAtCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        val itemCount = layoutManager.itemCount
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (itemCount > 0 && lastVisible >= itemCount - 1 && itemCount != requestedAtCount) {
            requestedAtCount = itemCount
            listener.onLoadMore()
        }
    }

    /** Allows the next page to be requested again, e.g. after a refresh cleared the list. */
    fun reset() {
        requestedAtCount = -1
    }
}
