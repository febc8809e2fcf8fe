/*
 * Reacts to values pushed into a holdings fragment, which are either paged holdings responses or
 * watchlist change results, picked by the mode fixed at construction. In mode 0 it sets the
 * loading, no-internet and error flags on the fragment's binding and clears the count and the
 * empty text. On success it then stores the page summary, works out whether more pages remain and
 * hands the items to the adapter. In any other mode it refreshes one adapter row's watchlist
 * status and shows a message chosen by the action code. All state is read and written through the
 * fragment's binding, adapter, pageSummary and hasMorePages.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import com.et.reader.base.DataResponse
import com.et.reader.activities.R
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.UIData
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment

class InvestorHoldingsObserver(
    private val fragment: SPInvestorHoldingsFragment,
    private val mode: Int
) : ChangeListener {

    /**
     * Mode 0 expects a DataResponse of the holdings page (holdingLiveData). Any other mode expects
     * the watchlist result Triple(uiData, action code, position).
     */
    override fun onChanged(value: Any?) {
        with(fragment) {
            when (mode) {
                0 -> {
                    // A null value returns without touching the binding, and a value of another
                    // type throws ClassCastException.
                    val state = value as DataResponse<*>? ?: return

                    val isLoading = state.loading
                    // Despite its name, isError holds internetAvailable, so true means online and
                    // noInternet is its negation.
                    val isError = state.internetAvailable
                    binding.loading = isLoading
                    binding.noInternet = !isError
                    // The error view shows when there is error text or no internet.
                    binding.isError =
                        !TextUtils.isEmpty(state.error) || !isError
                    // Count and title are reset first, so any state that is not a success clears
                    // them.
                    binding.count = 0
                    binding.noData = null

                    if (state is DataResponse.Success<*>) {
                        val item = state.data as InvestorData?
                        val items = item?.investorHoldingList ?: ArrayList()
                        ((parentFragment as? SPInvestorDetailFragment)?.binding)?.loading =
                            false

                        pageSummary = item?.pageSummaryInfo
                        val pageNo = pageSummary?.pageNo ?: 1
                        val totalPages = pageSummary?.totalPages ?: 0
                        // Example: pageNo 2 of totalPages 3 gives true. A missing summary gives
                        // pageNo 1 and totalPages 0, so false.
                        hasMorePages = pageNo < totalPages
                        // The empty-data text appears only for an empty first page. An empty later
                        // page only appends nothing.
                        if (pageNo == 1 && items.isEmpty()) {
                            binding.noData =
                                getString(R.string.no_data_found)
                        }
                        // The second argument tells the adapter whether this response is page 1.
                        adapter.addData(
                            ArrayList<InvestorData?>(items), pageNo == 1
                        )
                        binding.count = pageSummary?.totalRecords ?: 0
                    }
                    binding.executePendingBindings()
                }

                else -> {
                    // The Triple is read as (UIData, action code, adapter position). The second
                    // and third entries may be any Number and are truncated to Int.
                    val result = value as Triple<*, *, *>? ?: return
                    val data = result.first as UIData
                    val actionCode = (result.second as Number).toInt()

                    Log.d("Watchlist", "id --> ${data.companyId} ")

                    // The row is refreshed before any message, whatever the action code, failures
                    // included.
                    adapter.watchListStatusUpdate((result.third as Number).toInt())

                    // Code 0 reports a removal and 1 an addition. Any other code shows the generic
                    // failure text without the item name.
                    when (actionCode) {
                        0 -> (requireActivity() as BaseActivity2).showMessage(
                            "${data.text} ${getString(R.string.has_been_successfully_deleted_from_watchlist)}"
                        )

                        1 -> (requireActivity() as BaseActivity2).showMessage(
                            "${data.text} ${getString(R.string.has_been_successfully_added_to_watchlist)}"
                        )

                        else -> (requireActivity() as BaseActivity2).showMessage(
                            requireActivity().getString(R.string.someting_went_wrong)
                        )
                    }
                }
            }
        }
    }

}
