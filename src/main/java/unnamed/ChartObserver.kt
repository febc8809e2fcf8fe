package unnamed

import com.et.reader.primehome.model.IndexDataResponseModel
import com.et.reader.primehome.model.PageResponseModel

/**
 * The stock list results StockChartHeaderView observes: kind 0 the BSE list, 1 the NSE list, 2 the
 * BSE payload list and 3 the NSE payload list. Each result is cached on the view and drawn when its
 * segment is the visible one or only one segment has data; a null result asks the host for its
 * reload icon and keeps the old cache.
 */
class ChartObserver(private val view: StockChartHeaderView, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (value == null) {
            view.stockDetailItemViewListener?.showReloadIcon()
            return
        }
        val segment = if (kind == 0 || kind == 2) "bse" else "nse"
        val visible = view.currentSegment.equals(segment, ignoreCase = true) || view.showBothCharts
        when (kind) {
            0 -> {
                view.indexDataPrimary = value as IndexDataResponseModel
                if (visible) view.renderIndexList(value.searchListData)
            }
            1 -> {
                view.indexDataSecondary = value as IndexDataResponseModel
                if (visible) view.renderIndexList(value.searchListData)
            }
            2 -> {
                view.pageDataPrimary = value as PageResponseModel
                if (visible) view.renderPageList(value.companyPageModelList)
            }
            else -> {
                view.pageDataSecondary = value as PageResponseModel
                if (visible) view.renderPageList(value.companyPageModelList)
            }
        }
    }
}
