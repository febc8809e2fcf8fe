/*
 * Handles pull-to-refresh, the filter screen's result and reload requests for a
 * StockReportDetailFragment. Each path sets or keeps the request's page number before calling
 * fetchPage.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult

class StockReportFilterResult(val stockReportDetailFragment: StockReportDetailFragment) : StockFilterListener,
    ActivityResultHandler, RefreshListener {
    override fun onRefresh() {
        stockReportDetailFragment.getViewModel().getRequest().pageno = 1
        stockReportDetailFragment.fetchPage(1)
    }

    override fun onActivityResult(value: Any?) {
        val result = value as ActivityResult
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The result applies only when it is OK and its intent carries filter_data. The filter
            // name and id are then read back from home preferences, not from that extra.
            if (data != null && data.getSerializableExtra("filter_data") as StockFilterData? != null) {
                stockReportDetailFragment.binding.setSortText(
                    HomePreferences.getHomeString(
                        stockReportDetailFragment.context,
                        "sr_filter_name"
                    ).ifEmpty { "All Stocks" })
                val viewModel = stockReportDetailFragment.getViewModel()
                // A missing or non-numeric sr_filter_id becomes 0. For example, "12" sets
                // filterValue to ["12"], while 0 clears the list instead. A null list stays null.
                val id = try {
                    HomePreferences.getHomeString(
                        stockReportDetailFragment.context,
                        "sr_filter_id"
                    ).toInt()
                } catch (e: Exception) {
                    0
                }
                if (id != 0) {
                    viewModel.getRequest().filterValue = arrayListOf(id.toString())
                } else {
                    viewModel.getRequest().filterValue?.clear()
                }
                viewModel.getRequest().filterType = "index"
                viewModel.getRequest().pageno = 1
                stockReportDetailFragment.fetchPage(1)
            }
        }
    }

    override fun onReload() {
        // Reloads lastPage only when pageNumber is not 0.
        if (stockReportDetailFragment.pageNumber != 0) {
            stockReportDetailFragment.fetchPage(stockReportDetailFragment.lastPage)
        }
    }

}
