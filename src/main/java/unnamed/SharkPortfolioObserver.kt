/*
 * Observes updates for SPInvestorBulkBlockFragment and branches on the type given at construction.
 * Type 0 takes paged investor data as a resource state. It updates the binding flags, the
 * fragment's page summary and pendingRefresh, the adapter items, and a footer row on the last
 * page. Any other type takes a result pair for a watchlist change, refreshes that company in the
 * adapter and shows a confirmation or error message on the host activity.
 */
package unnamed

import android.text.TextUtils
import com.et.reader.activities.R
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.UIData
import com.et.reader.sharkPortfolio.views.SPInvestorBulkBlockFragment
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment

class SharkPortfolioObserver(
    private val fragment: SPInvestorBulkBlockFragment,
    private val type: Int
) : ChangeListener {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val adapter = fragment.adapter
                val resource = t as ResourceState<InvestorData?>
                // Page 1 is the default start, so a state that carries no data is treated as the
                // first page.
                var start = 1
                var end: Int
                val isLoading = resource.isLoading
                val isVisible = resource.isInternetAvailable
                val viewBinding = fragment.viewBinding
                // The flags are fed from differently named fields: empty follows isLoading,
                // visible follows the lack of internet, and loading is set on any error or when
                // offline.
                viewBinding.setEmpty(isLoading)
                viewBinding.setVisible(!isVisible)
                viewBinding.setLoading(!TextUtils.isEmpty(resource.error) || !isVisible)
                // The title is cleared on every emission, so a no-data message from a previous
                // state does not persist.
                viewBinding.setTitle(null)
                if (resource is SingleValueState<*>) {
                    val investorDatas = (resource as SingleValueState<InvestorData?>).data
                    val parent = fragment.getParentFragment()
                    if (parent is SPInvestorDetailFragment) {
                        parent.binding.setLoading(false)
                    }
                    val dataList = investorDatas?.investorHoldingList ?: ArrayList()
                    val pageSummaryInfo = investorDatas?.pageSummaryInfo
                    fragment.pageSummary = pageSummaryInfo
                    start = pageSummaryInfo?.pageNo ?: 1
                    end = fragment.pageSummary?.totalPages ?: 0
                    // At pageNo 2 of 5 more pages remain, so this is true; at 5 of 5 it is false.
                    // With no summary, start is 1 and end is 0, so it is false.
                    fragment.pendingRefresh = start < end
                    if (start == 1 && dataList.isEmpty()) {
                        viewBinding.setTitle(fragment.getString(R.string.bulk_block_no_data))
                    }
                    // The second argument is true only for page 1.
                    adapter.value.updateItems(dataList, start == 1)
                    // Last page reached: append the footer row
                    if (start >= end) {
                        // With no summary, 1 >= 0 also counts as the last page. The
                        // InvestorData(-2) marker is added only when the list already has items.
                        val adapterValue = adapter.value
                        val items = adapterValue.items
                        if (items.isNotEmpty()) {
                            items.add(InvestorData(-2))
                            adapterValue.notifyItemInserted(items.size - 1)
                        }
                    }
                }
                // Bindings are pushed now instead of on the next frame, so the flags match this
                // state at once.
                viewBinding.executePendingBindings()
            }
            else -> {
                // Every type other than 0 expects an ArticleItem whose first value is UIData and
                // whose second is a status code.
                val pair = t as ArticleItem<UIData, Int>
                val uiData: UIData = pair.first
                val status: Int = pair.second
                fragment.adapter.value.updateCompanyData(uiData)
                val context = fragment.hostContext
                // Status 0 reports a delete, 1 an add, and any other value a failure. Each branch
                // casts the host context to BaseActivity2.
                when (status) {
                    0 -> (context as BaseActivity2).showMessage(
                        uiData.text + " " + fragment.getString(R.string.has_been_successfully_deleted_from_watchlist)
                    )
                    1 -> (context as BaseActivity2).showMessage(
                        uiData.text + " " + fragment.getString(R.string.has_been_successfully_added_to_watchlist)
                    )
                    else -> (context as BaseActivity2).showMessage(context.getString(R.string.someting_went_wrong))
                }
            }
        }
    }
}
