/*
 * Fetches the announcements on the IO dispatcher and wraps the outcome: the API result, which may
 * be null, becomes Success, and any exception becomes Error with the generic error string.
 */
package com.et.reader.watchlist.repo

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.myet.model.response.CorporateAnnouncementData
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.CorporateAnnouncementPostData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Corporate announcements of the watchlist: one page per call, posted with the user's sso id.
 */
class WatchlistCorpAnnouncementRepo : BaseRepo() {

    suspend fun getAnnouncements(
        url: String?,
        body: CorporateAnnouncementPostData
    ): DataResponse<CorporateAnnouncementData?> {
        return withContext(Dispatchers.IO) {
            try {
                // A null url is sent as an empty string, and no connectivity check runs first,
                // unlike WatchlistCorpActionsRepo.
                val response = apiClient.getAnnouncements(Utils.getLoggedInUserSSOId(), url ?: "", body)
                DataResponse.Success<CorporateAnnouncementData?>(response)
            } catch (e: Exception) {
                DataResponse.Error(ETApplication.getInstance().getString(R.string.something_went_wrong))
            }
        }
    }
}
