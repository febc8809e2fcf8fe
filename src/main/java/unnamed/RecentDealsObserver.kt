package unnamed

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.et.reader.activities.R
import com.et.reader.base.DataResponse
import com.et.reader.sharkPortfolio.data.models.SPDataModel
import com.et.reader.sharkPortfolio.views.SPRecentDealsFragment

/**
 * Observers of the recent-deals list. Kind 0 takes a page state of the view model (loading, no
 * internet, error, or the page of deals): page 1 replaces the rows, later pages are appended, and
 * the disclaimer follows the last page. Kind 1 takes a refresh state and binds the retry again.
 */
class RecentDealsObserver(private val fragment: SPRecentDealsFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        if (kind == 1) {
            binding.setRetryClickListener(fragment.retryListener)
            binding.executePendingBindings()
            return
        }
        val state = value as DataResponse<*>
        val noInternet = state.internetAvailable.not()
        binding.loading = state.loading
        binding.noInternet = noInternet
        binding.isError = !TextUtils.isEmpty(state.error) || noInternet
        binding.noData = null
        if (state is DataResponse.Success<*>) {
            val model = state.data as SPDataModel?
            val list = model?.dataInfo?.recentDealsInfo?.listRecentDeals ?: arrayListOf()
            val page = model?.dataInfo?.recentDealsInfo?.pageSummaryInfo
            fragment.pageSummaryInfo = page
            val pageNo = page?.pageNo ?: 1
            val totalPages = page?.totalPages ?: 0
            // Another page is asked for on scrolling while pageNo < totalPages.
            fragment.hasLoadedDeals = pageNo < totalPages
            if (list.isEmpty() && pageNo == 1) {
                binding.noData = fragment.getString(R.string.no_data_found)
            }
            fragment.dealsAdapter.addData(list, pageNo == 1)
            if (pageNo >= totalPages && list.isNotEmpty()) fragment.dealsAdapter.addDisclaimer()
        }
        binding.executePendingBindings()
    }
}
