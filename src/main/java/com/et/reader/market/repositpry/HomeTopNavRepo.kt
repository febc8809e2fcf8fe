/*
 * Returns the market top navigation response. It fetches only when the root feed's update marker
 * differs from the one kept in user settings preferences, and otherwise returns the stored copy. A
 * fetched response is written back to preferences, its own upd under MARKET_TOP_NAV_UPD and the
 * whole object under MARKET_TOP_NAV_RESPONSE, and the next call compares against those. Any
 * exception, including a null top nav URL reaching the non-null assertion, falls through to the
 * Error result at the end.
 */
package com.et.reader.market.repositpry

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.market.model.HomeTopNavResponse
import com.et.reader.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeTopNavRepo : BaseRepo() {

    suspend fun getData(): DataResponse<com.et.reader.market.model.HomeTopNavResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val topNavUrl = RootFeedManager.getInstance().getTopNavUrl()

                val topNavUpd = RootFeedManager.getInstance().getTopNavUpd()
                // A missing feed marker is compared as "1", so a stored marker of "1" keeps
                // serving the stored response.
                val upd = if (topNavUpd == null) "1" else topNavUpd

                val prefUpd = Utils.getUserSettingsPreferences(
                    ETApplication.getInstance().applicationContext,
                    "MARKET_TOP_NAV_UPD"
                )

                val prefTopNavResponse = Utils.readObjectFromUserSettingsPreferences(
                    ETApplication.getInstance().applicationContext,
                    "MARKET_TOP_NAV_RESPONSE",
                    com.et.reader.market.model.HomeTopNavResponse::class.java
                )

                // The stored response is reused while the feed's update marker is unchanged
                if (upd != prefUpd) {
                    val response = apiClient.fetchTopNavData(topNavUrl!!)

                    // The marker saved is the one inside the response, not the feed's upd, so the
                    // stored copy is reused only while the two match.
                    Utils.writeToUserSettingsPreferences(
                        ETApplication.getInstance().applicationContext,
                        "MARKET_TOP_NAV_UPD", response?.
                        upd
                    )

                    Utils.writeObjectToUserSettingsPreferencesWithApply(
                        ETApplication.getInstance().applicationContext,
                        "MARKET_TOP_NAV_RESPONSE", response
                    )
                    return@withContext DataResponse.Success(response)
                } else {
                    return@withContext DataResponse.Success(prefTopNavResponse)
                }
            } catch (e: Exception) {
            }
            DataResponse.Error(ETApplication.getInstance().getString(R.string.no_data_found))
        }
    }
}
