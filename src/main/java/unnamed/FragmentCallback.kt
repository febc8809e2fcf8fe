package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.et.reader.watchlist.views.WatchlistCorpAnnouncementFragment

/**
 * Callbacks of the watchlist's corporate announcements page. A pull to refresh reloads the list.
 * The category picker (CorporateCategoryActivity, launched with the selected categories under
 * "category_data") answers RESULT_OK with the new choice under the same key: it replaces the
 * selected categories and the list is loaded again; any other result leaves the page as it is.
 */
class FragmentCallback(private val fragment: WatchlistCorpAnnouncementFragment) :
    ActivityResultCallback<Any?>, SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.reloadAnnouncements()
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as? ActivityResult ?: return
        val categories = activityResult.data?.getStringArrayListExtra("category_data")
        if (activityResult.resultCode == Activity.RESULT_OK && categories != null) {
            fragment.viewModel.setSelectedCategoryList(categories)
            fragment.binding.categoryCount = categories.size
            fragment.reloadAnnouncements()
        }
    }
}
