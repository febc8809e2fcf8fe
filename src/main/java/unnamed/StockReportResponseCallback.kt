/*
 * Handles stock report responses for a StockReportDetailFragment, with kind 0 routing to the list
 * handler and any other kind to the tab-data handler. The list handler writes into the fragment in
 * sequence: sort options and current sort, paging limits, title, adapter data, then the visibility
 * of the list versus the empty state. It ends by stopping the refresh indicator whatever the
 * response was. The tab-data handler only caches a successful payload as JSON and then refreshes
 * the popup and footer blockers.
 */
package unnamed

import android.view.View
import com.et.reader.activities.R
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.stockreport.models.StockTabDataModel
import com.et.reader.stockreport.models.response.StockReportListResponse

class StockReportResponseCallback(val target: StockReportDetailFragment, val kind: Int) : Function1<Any?, Unit> {

    /**
     * The casts are unchecked, so the payload type must match the kind the callback was built
     * with.
     */
    override fun invoke(value: Any?) = when (kind) {
        0 -> stockReportResponseCallback(target, value as DataResponse<StockReportListResponse>?)
        else -> stockTabDataResponseCallback(target, value as DataResponse<StockTabDataModel>?)
    }
}

private fun stockReportResponseCallback(StockReportDetailFragment: StockReportDetailFragment, dataResponse: DataResponse<StockReportListResponse>?) {
    when (val response = dataResponse) {
        null -> StockReportDetailFragment.showError()
        is DataResponse.Loading -> StockReportDetailFragment.showLoader()
        is DataResponse.Error -> StockReportDetailFragment.showError()
        is DataResponse.Success -> {
            if (response.data != null) {
                StockReportDetailFragment.binding.layoutState = 1
                val data = response.data!!

                // The allowed sort fields replace the fragment's items, which the multi-field case
                // below searches.
                data.allowSortFields?.let {
                    StockReportDetailFragment.items = it as ArrayList<ScripSortData>
                }

                data.requestObj?.sort?.let {
                    if (it.isNotEmpty()) {
                        // A single requested sort field becomes the current sort, but a null entry
                        // keeps the previous one.
                        if (it.size == 1) {
                            StockReportDetailFragment.sortData = it[0] ?: StockReportDetailFragment.sortData
                        } else {
                            // Several sort fields requested: pick the first allowed field that is not among them
                            val sortSet: Set<String?> = it.map { s -> s?.id }.toSet()
                            // The set difference keeps the order of the items, so the first
                            // allowed field that was not requested wins. For example, items a, b,
                            // c with a, b requested selects c. If every allowed field is
                            // requested, the sort stays unchanged.
                            if ((StockReportDetailFragment.items.map { s -> s.id }.toSet() - sortSet)
                                    .isNotEmpty()
                            ) {
                                (StockReportDetailFragment.items.map { s -> s.id }.toSet() - sortSet)
                                    .toList()
                                    .takeIf { l -> l.isNotEmpty() }?.get(0)
                                    ?.let { s ->
                                        StockReportDetailFragment.items.filter { s1 ->
                                            s1.id == s
                                        }
                                    }?.takeIf { a -> a.isNotEmpty() }?.get(0)?.let { s ->
                                        StockReportDetailFragment.sortData = s
                                    }
                            }

                        }
                    }
                }

                data.pageSummary?.let { pageSummary ->
                    if (pageSummary.totalPages != null) {
                        // A totalPages of 0 is stored as lastPage 1 and disables loading more, as
                        // does reaching the last page, for example pageNo 3 of 3.
                        val totalPages: Int = pageSummary.totalPages!!.toInt()
                        StockReportDetailFragment.lastPage = if (totalPages == 0) 1 else totalPages
                        if (pageSummary.pageNo == totalPages || totalPages == 0)
                            StockReportDetailFragment.adapter.setLoadMoreEnabled(false)
                    }
                }

                val companiesList = data.pageSummary?.let {
                    // The page counter advances only when the summary carries a page number, and
                    // the list is dataList either way.
                    if (it.pageNo != null)
                        StockReportDetailFragment.pageNumber += 1

                    data.dataList
                } ?: data.dataList

                data.screenerDetail?.let { screenerDetail ->
                    screenerDetail.name?.let { name ->
                        (StockReportDetailFragment.hostContext as HostActivity).setToolbarTitle(
                            name,
                            false
                        )
                        StockReportDetailFragment.screenerName = name
                    }

                }

                data.screenerDetail?.srPlusType?.let {
                    StockReportDetailFragment.adapter.data = it
                }

                // A missing request page number counts as page 1.
                val pageNo = (data.requestObj?.pageno)?.let { it } ?: 1

                if (!companiesList.isNullOrEmpty()) {
                    StockReportDetailFragment.setBottomBlockerVisible(true)
                    StockReportDetailFragment.binding.listView.visibility = View.VISIBLE
                    StockReportDetailFragment.binding.listItemBinding.root.visibility =
                        View.GONE
                    // Page 1 replaces the adapter's contents and later pages are appended.
                    if (pageNo == 1)
                        StockReportDetailFragment.adapter.swapData(companiesList)
                    else
                        StockReportDetailFragment.adapter.addData(companiesList)
                } else if (pageNo == 1) {
                    // An empty first page shows the no-stocks message and hides the bottom
                    // blocker, while an empty later page leaves the screen as it was.
                    StockReportDetailFragment.binding.listView.visibility = View.GONE
                    StockReportDetailFragment.binding.listItemBinding.root.visibility =
                        View.VISIBLE
                    StockReportDetailFragment.binding.subtitle =
                        StockReportDetailFragment.hostContext
                            .getString(R.string.no_stocks_found_message)
                    StockReportDetailFragment.setBottomBlockerVisible(false)
                }
            } else {
                StockReportDetailFragment.showError()
            }
        }
    }

    // This runs after every branch, including Loading and errors.
    StockReportDetailFragment.binding.refreshLayout.isRefreshing = false
}

private fun stockTabDataResponseCallback(StockReportDetailFragment: StockReportDetailFragment, data: DataResponse<StockTabDataModel>?) {
    data?.let {
        when (it) {
            is DataResponse.Success -> {
                it.data?.let {
                    // The model is stored as a Gson JSON string under a fixed key, and the
                    // blockers are fetched only after that write. Loading and error responses are
                    // ignored.
                    com.google.gson.Gson().toJson(it).let { str ->
                        AppUtilities.setHomeString(StockReportDetailFragment.hostContext, "stock_report_plus_tab_data", str)
                        StockReportDetailFragment.popupBlocker = DynamicDiscountManager.getBlocker("ETSRP", "popup")
                        StockReportDetailFragment.bottomBlocker = DynamicDiscountManager.getBlocker("ETSRP", "footer")
                    }
                }
            }
            else -> {

            }
        }
    }
}
