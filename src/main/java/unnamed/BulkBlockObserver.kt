package unnamed

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.base.DataResponse
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.UIData
import com.et.reader.sharkPortfolio.views.SPInvestorBulkBlockFragment

/**
 * Observers of SPInvestorBulkBlockFragment (as InvestorHoldingsObserver for the holdings tab).
 * Kind 0 takes the bulkBlockLiveData states (DataResponse of InvestorData); any other kind takes
 * the watchlist result Triple(uiData, action, position), where action is 1 added, 0 removed and
 * -1 failed.
 */
class BulkBlockObserver(
    private val fragment: SPInvestorBulkBlockFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        with(fragment) {
            when (kind) {
                0 -> {
                    val state = value as DataResponse<*>? ?: return
                    val noInternet = !state.internetAvailable
                    binding.setLoading(state.loading)
                    // The error view shows for an error message or no connectivity.
                    binding.setEmpty(!TextUtils.isEmpty(state.error) || noInternet)
                    binding.setVisible(!noInternet)
                    binding.setTitle(null)

                    if (state is DataResponse.Success<*>) {
                        val item = state.data as InvestorData?
                        val items = item?.investorHoldingList ?: ArrayList()
                        pageSummary = item?.pageSummaryInfo
                        // A missing summary counts as page 1 of 0, so no further page is asked.
                        val pageNo = pageSummary?.pageNo ?: 1
                        val totalPages = pageSummary?.totalPages ?: 0
                        pendingRefresh = pageNo < totalPages
                        // The no-data title is set only for an empty first page.
                        if (pageNo == 1 && items.isEmpty()) {
                            binding.setTitle(getString(R.string.no_data_found))
                        }
                        // Page 1 replaces the rows, later pages are appended.
                        (adapter.value as InvestorsAdapter).updateItems(items, pageNo == 1)
                    }
                    binding.executePendingBindings()
                }

                else -> {
                    val result = value as Triple<*, *, *>? ?: return
                    val data = result.first as UIData
                    val actionCode = (result.second as Number).toInt()

                    // The row is refreshed before the message, whatever the action code.
                    (adapter.value as InvestorsAdapter).updateCompanyData(data)

                    val message = when (actionCode) {
                        0 -> "${data.text} ${getString(R.string.has_been_successfully_deleted_from_watchlist)}"
                        1 -> "${data.text} ${getString(R.string.has_been_successfully_added_to_watchlist)}"
                        else -> getString(R.string.someting_went_wrong)
                    }
                    (activity as? BaseActivity)?.showMessage(message)
                }
            }
        }
    }
}
