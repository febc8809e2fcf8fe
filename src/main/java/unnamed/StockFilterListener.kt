package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.et.reader.base.BaseLoadMoreAdapter
import com.et.reader.base.NseBseFilter

/**
 * The stock report detail list's callbacks: the result of the index filter screen (a chosen filter
 * reloads the list from page 1 with the saved filter), load-more (the next page) and
 * pull-to-refresh (page 1 again).
 */
class StockFilterListener(val fragment: StockReportDetailFragment) :
    ActivityResultCallback<ActivityResult>,
    BaseLoadMoreAdapter.LoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val filterData = data.getSerializableExtra("filter_data") as NseBseFilter?
            if (filterData != null) {
                // The filter name and id are read back from the saved settings, not from the extra.
                val filterName = AppUtilities.getUserString(fragment.context, "sr_filter_name")
                fragment.binding.setTitleText(if (filterName.length == 0) "All Stocks" else filterName)
                val filterId = try {
                    AppUtilities.getUserString(fragment.context, "sr_filter_id").toInt()
                } catch (e: Exception) {
                    0
                }
                fragment.viewModel.updateFilter(filterId)
                fragment.fetchPage(1)
            }
        }
    }

    override fun onLoadMore() {
        fragment.fetchPage(fragment.pageNumber)
    }

    override fun onRefresh() {
        fragment.viewModel.resetPageNo()
        fragment.fetchPage(1)
    }
}
