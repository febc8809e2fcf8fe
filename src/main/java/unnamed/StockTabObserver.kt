/*
 * Observes values for the stock report screen, acting by the type fixed at construction. Type 0
 * handles tab data loading states, type 1 refreshes the options menu, and any other type opens a
 * report PDF in the page currently shown.
 */
package unnamed

import com.et.reader.stockreport.models.DataResponse
import com.et.reader.stockreport.models.StockTabDataModel

internal class StockTabObserver(private val owner: StockReportPlusFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                // A null response, an Error and a Success without data all end in showError.
                val response = data as DataResponse<StockTabDataModel>?
                if (response != null) {
                    when (response) {
                        is DataResponse.Loading -> {
                            owner.binding.loadingAnimation.setAnimation(
                                "anim/" + if (AppUtils.isNightMode(owner.hostContext)) "loader_dark_mode.json" else "loader_light_mode.json"
                            )
                            owner.binding.setViewState(0)
                        }
                        is DataResponse.Success -> {
                            if (response.data != null) {
                                // Tab data is saved as JSON under the stock_report_plus_tab_data
                                // preference before the tabs are built.
                                JsonConverter().toJson(response.data!!).run {
                                    AppUtils.putPrefString(owner.hostContext, "stock_report_plus_tab_data", this)
                                }
                                owner.populateTabs(response.data!!)
                            } else {
                                owner.showError()
                            }
                        }
                        is DataResponse.Error -> owner.showError()
                    }
                } else {
                    owner.showError()
                }
            }
            1 -> {
                val shouldLoadOnlySelectedTab = (data as Boolean?)
                // A null value throws here, and the menu is rebuilt only when the value is true
                // and reportMode is not DEFAULT.
                if (shouldLoadOnlySelectedTab!! && owner.reportMode != ReportMode.DEFAULT) {
                    owner.activity?.invalidateOptionsMenu()
                }
            }
            else -> {
                val fileDetails = data as Pair<String, String>?
                if (fileDetails != null && owner.binding.pager.adapter != null) {
                    // Looks up the child fragment tagged "f" plus the current page index. Nothing
                    // opens if the pager has no adapter or if that fragment is not a
                    // ChildFragment.
                    val currentFragment = owner.childFragmentManager
                        .findFragmentByTag("f" + owner.binding.pager.currentItem)
                    if (currentFragment is ChildFragment) {
                        currentFragment.openReportPdf(fileDetails.first, fileDetails.second, "")
                    }
                }
            }
        }
    }
}
