package unnamed

import android.text.TextUtils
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
     * Mode 0 expects a ResourceState. Any other mode expects a pair of UIData and a numeric action
     * code.
     */
    override fun onChanged(value: Any?) {
        with(fragment) {
            when (mode) {
                0 -> {
                    val state = value as ResourceState

                    val isLoading = state.loading
                    val isError = state.internetAvailable
                    binding.showEmpty = isLoading
                    binding.visible = !isError
                    // Progress shows when there is error text or no internet.
                    binding.showProgress =
                        !TextUtils.isEmpty(state.error) || !isError
                    // Count and title are reset first, so any state that is not a single value
                    // clears them.
                    binding.count = 0
                    binding.title = null

                    if (state is SingleValueState) {
                        val item = state.value as InvestorData?
                        val items = item?.investorHoldingList ?: ArrayList()
                        ((parentFragment as? SPInvestorDetailFragment)?.binding)?.showLoading =
                            false

                        pageSummary = item?.pageSummaryInfo
                        // A missing summary counts as page 1 of 0, so hasMorePages is false. Page
                        // 2 of 5 gives true.
                        val pageNo = pageSummary?.pageNo ?: 1
                        val totalPages = pageSummary?.totalPages ?: 0
                        hasMorePages = pageNo < totalPages
                        // The no-data title is set only for an empty first page. An empty later
                        // page leaves it unset.
                        if (pageNo == 1 && items.isEmpty()) {
                            binding.title =
                                getString(R.string.no_data_found)
                        }
                        // The flag tells the adapter whether these items are the first page.
                        binding.item?.updateItems(
                            items, pageNo == 1
                        )
                        binding.count = pageSummary?.totalRecords ?: 0
                    }
                    binding.executePendingBindings()
                }

                else -> {
                    val pair = value as Pair<*, *>
                    val data = pair.first as UIData
                    val actionCode = (pair.second as Number).toInt()

                    UserPrefs.getInstance()
                    logTrackingEvent("Watchlist", "id --> ${data.companyId} ")

                    // The adapter row is updated before the message, whatever the action code.
                    adapter.value.updateCompanyData(data)

                    // 0 means deleted, 1 means added, and any other code shows the generic failure
                    // message.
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
