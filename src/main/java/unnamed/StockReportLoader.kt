/*
 * kind 0 fetches with ReportFetcherImpl(0) and expects a StockReportPDFSearch. Any other kind uses
 * ReportFetcherImpl(1) and expects a StockReportFeed. Both set the holder's value directly.
 */
package unnamed

import com.et.reader.models.BusinessObject
import com.et.reader.models.StockReportFeed
import com.et.reader.models.StockReportPDFSearch

// Fetches a stock report and publishes it as 667 on success or 668 when the result has the wrong type.
internal suspend fun loadStockReport(
    kind: Int,
    query: String,
    liveData: LiveDataHolder<*>
) {
    if (kind == 0) {
        // The holder cast is unchecked, so callers must pass a holder meant for ReportResult.
        val holder = liveData as LiveDataHolder<ReportResult>
        val result = ReportFetcherImpl(0).fetch(query)
        if (result is StockReportPDFSearch) {
            holder.value = ReportResult(667, result as BusinessObject)
        } else {
            // When the type does not match, the stored object is null.
            holder.value = ReportResult(668, null as BusinessObject?)
        }
    } else {
        val holder = liveData as LiveDataHolder<ReportResult>
        val result = ReportFetcherImpl(1).fetch(query)
        if (result is StockReportFeed) {
            holder.value = ReportResult(667, result as BusinessObject)
        } else {
            holder.value = ReportResult(668, null as BusinessObject?)
        }
    }
}
