/*
 * Requests the next page of a watchlist after the one described by the given page summary. It
 * writes the page number and size into the caller's request model before mapping it, and returns
 * Success with the response or an Error with a generic message on any exception.
 */
package com.et.reader.watchlist.repo

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.scrip_view_component.data.PageSummaryData
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.WatchlistHomeDetailData
import com.et.reader.watchlist.models.WatchlistHomeRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WatchlistOtherRepo : BaseRepo() {

    /**
     * Page size used when no page summary is supplied.
     */
    private val pSize = 20

    suspend fun getOtherWatchlist(
        url: String,
        watchlistRequestData: WatchlistHomeRequestModel,
        pageSummary: PageSummaryData?
    ): DataResponse<WatchlistHomeDetailData> {
        return withContext(Dispatchers.IO) {
            try {

                // With a summary at page 2, page 3 is requested. Without a summary, page 1 is
                // requested with the default size of 20.
                val pNo = (pageSummary?.pageno ?: 0) + 1
                // This local value hides the field, so the summary's page size wins when it is
                // present.
                val pSize = pageSummary?.pagesize ?: pSize

                // The caller's request object is changed in place and keeps these values after the
                // call returns.
                watchlistRequestData.pageno = pNo
                watchlistRequestData.pagesize = pSize
                val response = apiClient.fetchWatchlistHomeData(
                    Utils.getLoggedInUserSSOId() ?: "",
                    url,
                    watchlistRequestData.mapToData()
                ) as WatchlistHomeDetailData
                DataResponse.Success(response)
            } catch (e: Exception) {
                DataResponse.Error(
                    ETApplication.getInstance().getString(R.string.something_went_wrong)
                )
            }
        }
    }
}
