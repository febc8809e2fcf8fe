/*
 * Loads one page of watchlist news on the IO dispatcher. It returns NoInternet when the device is
 * offline, Success with the response when the call works, and an Error carrying a generic message
 * when anything throws.
 */
package com.et.reader.watchlist.repo

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.myet.model.response.SmartInsightResponse
import com.et.reader.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WatchlistNewsRepo : BaseRepo() {

    suspend fun getWatchlistNewsData(url: String, ssoId: String?, pageSize: Int, currentPage: Int): DataResponse<SmartInsightResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Connectivity is checked before the request, so being offline is reported as
                // NoInternet instead of as a failed call.
                if (!Utils.isConnected(ETApplication.getInstance())) {
                    return@withContext DataResponse.NoInternet()
                } else {
                    // A failed request or a response of another type throws and ends in the catch
                    // branch.
                    val homeDetailData = apiClient.fetchWatchlistNewsData(url, ssoId, pageSize, currentPage) as SmartInsightResponse
                    return@withContext DataResponse.Success(homeDetailData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataResponse.Error(ETApplication.getInstance().getString(R.string.something_went_wrong))
            }
        }
    }
}
