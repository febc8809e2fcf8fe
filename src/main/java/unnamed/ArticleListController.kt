package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.obbenor.recyclerview.MultiItemRecycleView

/**
 * The article page's list: a [MultiItemRecycleView] whose pull-to-refresh and scroll-idle events
 * go to [listener], and which remembers the first visible row and its top offset on [pause] so
 * the host can scroll back there on resume (savedPosition, savedOffset).
 */
class ArticleListController(context: Context) : MultiItemRecycleView(context) {

    var listener: ArticleListListener? = null

    /** Adapter position of the first visible row at the last [pause]; 0 before any pause. */
    var savedPosition: Int = 0

    /** Top offset in px of that row at the last [pause]. */
    var savedOffset: Int = 0

    init {
        setPullToRefreshListener {
            val host = listener
            if (host != null) {
                host.onRefresh()
            } else {
                pullToRefreshComplete()
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    listener?.onScrollTrackingStopped()
                }
            }
        })
    }

    fun pause() {
        val manager = layoutManager ?: return
        val position = manager.findFirstVisibleItemPosition()
        if (position >= 0) {
            savedPosition = position
            savedOffset = manager.findViewByPosition(position)?.top ?: 0
        }
    }
}
