package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.et.reader.watchlist.views.WatchlistOthersFragment

/**
 * Callbacks of the watchlist's other-assets page: a pull to refresh loads the section again, and so
 * does coming back from the search screen (WatchlistClickListener opens it through the page's
 * resultLauncher), since assets may have been added there. The search screen sets no result, so
 * any result reloads.
 */
class WatchlistResultListener(private val fragment: WatchlistOthersFragment) :
    ActivityResultCallback<Any?>, SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.refreshFeed()
    }

    override fun onActivityResult(result: Any?) {
        fragment.refreshFeed()
    }
}
