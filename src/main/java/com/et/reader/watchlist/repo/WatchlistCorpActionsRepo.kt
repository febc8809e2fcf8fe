package com.et.reader.watchlist.repo

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.CorporateActionData
import com.et.reader.watchlist.models.DurationRequest
import com.et.reader.watchlist.models.WatchlistCorpActionsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Corporate actions of the watchlist stocks for one duration, posted with the user's sso id. A
 * disclaimer row is always added after the actions.
 */
class WatchlistCorpActionsRepo : BaseRepo() {

    suspend fun getWatchlistCorpActionData(
        url: String,
        durationID: String
    ): DataResponse<WatchlistCorpActionsModel?> {
        return withContext(Dispatchers.IO) {
            try {
                // Having no network returns NoInternet without calling the API.
                if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
                    return@withContext DataResponse.NoInternet<WatchlistCorpActionsModel?>()
                }
                val data = apiClient.fetchWatchlistCAData(
                    Utils.getLoggedInUserSSOId(),
                    url,
                    DurationRequest(durationID)
                ) ?: WatchlistCorpActionsModel()
                data.corporateActionData.add(CorporateActionData("disclaimer"))
                DataResponse.Success<WatchlistCorpActionsModel?>(data)
            } catch (e: Exception) {
                DataResponse.Error(ETApplication.getInstance().getString(R.string.no_content_available))
            }
        }
    }
}
