package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.base.BaseLoadMoreAdapter

/**
 * Endless-scroll listener of the recos lists: while scrolling down, asks [listener] for the next
 * page once the last item is visible. A new request is made only after the item count has grown,
 * so one page is asked for at a time. OverviewScrollListener does the same for MBPeriodicListener
 * screens.
 */
class InfiniteScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val listener: BaseLoadMoreAdapter.LoadMoreListener,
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
}
