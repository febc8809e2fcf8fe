/*
 * Applies values pushed to a best-picks fragment, with `type` choosing what the value means. Type
 * 0 takes a network result: it first sets the loading, network-error and error flags and clears
 * any no-data message on the binding. On success it then stores the page summary, shows the
 * no-data message for an empty first page and hands the list to the adapter. Any other type takes
 * a watchlist outcome: it updates the company in the adapter and shows a message chosen by the
 * outcome code.
 */
package unnamed

import android.text.TextUtils
import com.et.reader.activities.R
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.SPDataModel
import com.et.reader.sharkPortfolio.data.models.UIData
import com.et.reader.sharkPortfolio.views.SPBestPicksFragment

/**
 * `type` 0 expects an ApiResult from `onChanged`; any other value expects a ResultPair of UIData
 * and a numeric code.
 */
class BestPicksObserver(
    val fragment: SPBestPicksFragment,
    val type: Int) : ValueObserver {
    override fun onChanged(it: Any?) {
        when(type){
            0 -> {
                val resource =
                    it as ApiResult<*>
                val loading = resource.isLoading
                val isNetworkAvailable = resource.isNetworkAvailable
                fragment.binding.setLoading(loading)
                fragment.binding.setShowNetworkError(!isNetworkAvailable)
                // The general error flag is also raised when the network is missing, so a lost
                // connection sets both the network-error flag and this one.
                fragment.binding.setShowError(!TextUtils.isEmpty(resource.error) || !isNetworkAvailable)
                // The no-data state is cleared on every emission so a message from an earlier
                // empty page does not stay visible during loading, error or a later success.
                fragment.binding.setShowNoData(false)
                fragment.binding.setNoDataTitle(null)
                fragment.binding.setNoDataDescription(null)
                if (resource is ApiSuccess<*>) {
                    val model = resource.data as SPDataModel?
                    fragment.pageSummary = model?.dataInfo?.bestPicksDataInfo?.pageSummaryInfo
                    // A missing model, info block or list becomes an empty list, so the checks
                    // below treat it as no data.
                    val list: ArrayList<InvestorData> = model?.dataInfo?.bestPicksDataInfo?.bestPicksListInfo ?: ArrayList()
                    // A missing summary gives page 1 of 0, so `isRefreshing` is false. With page 2
                    // of 5, 2 < 5 makes `isRefreshing` true.
                    val pageNo = fragment.pageSummary?.pageNo ?: 1
                    val totalPages = fragment.pageSummary?.totalPages ?: 0
                    fragment.isRefreshing = pageNo < totalPages

                    // Only an empty first page shows the no-data message; an empty later page just
                    // adds nothing to the list.
                    if (pageNo == 1 && list.isEmpty()) {
                        fragment.binding.setShowNoData(true)
                        fragment.binding.setNoDataTitle(fragment.getString(R.string.sp_key_changes_no_data_title))
                        fragment.binding.setNoDataDescription(fragment.getString(R.string.sp_key_changes_no_data_desc))
                    }


                    // The second argument is true only for the first page and the third once the
                    // last page is reached. For example, page 3 of 3 passes false and true.
                    fragment.adapter.value.updateItems(
                        list,
                        pageNo == 1,
                        pageNo >= totalPages
                    )
                }
                // Runs for loading and error states as well, so the flag changes reach the views
                // right away.
                fragment.binding.executePendingBindings()
            }

            else -> {
                val data = it as ResultPair
                // The code decides the message: 1 means added, 0 means deleted and any other value
                // means failure. The adapter is updated first, whatever the code.
                val i1 = (data.second as Number).toInt()
                val status = data.first as UIData
                fragment.adapter.value.notifyCompanyChanged(status)
                when (i1) {
                    1 -> (fragment.requireActivity() as HostActivity).showMessage(
                        "${status.text} ${fragment.getString(R.string.has_been_successfully_added_to_watchlist)}" as CharSequence
                    )

                    0 -> (fragment.requireActivity() as HostActivity).showMessage(
                        "${status.text} ${fragment.getString(R.string.has_been_successfully_deleted_from_watchlist)}" as CharSequence
                    )

                    else -> (fragment.requireActivity() as HostActivity).showMessage(
                        fragment.requireActivity().getString(R.string.someting_went_wrong) as CharSequence
                    )

                }
            }
        }
    }

}
