/*
 * Loads the recommendation tab config, using the in-memory feed while its update marker matches
 * the one saved in preferences. Otherwise it checks connectivity and fetches from the network. A
 * fetched response is stored in RootFeedManager and its marker is written to preferences, so the
 * next call can take the cached path.
 */
package com.et.reader.recos.data.repos

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.recos.model.RecosTabModel
import com.et.reader.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecosTabRepo : BaseRepo() {

    suspend fun getRecosConfigData(): DataResponse<RecosTabModel> {
        return withContext(Dispatchers.IO) {
            try {
                val configData = Utils.getStringPreferences(ETApplication.instance, "recos_feed_items_upd")
                // A missing or empty preference falls back to "-1", which a stored marker is not
                // expected to equal, so the check falls through to a fetch.
                val lastUpdatedPrefValue = if(configData  != null && !configData.isEmpty()) configData else "-1"
                // If getMarketRecosUpd returns null, the safe call yields null, which is not 0, so
                // the cached feed is skipped.
                if (RootFeedManager.getInstance().recosFeed != null && RootFeedManager.getInstance().getMarketRecosUpd()?.compareTo(lastUpdatedPrefValue) == 0) {
                    return@withContext DataResponse.Success(RootFeedManager.getInstance().recosFeed!!)
                }

                if (!Utils.isConnected(ETApplication.instance)) {
                    return@withContext DataResponse.NoInternet()
                }
                var marketReco = RootFeedManager.getInstance().getMarketRecos() ?: ""
                val response = apiClient.fetchRecosConfigData(
                    marketReco
                )
                RootFeedManager.getInstance().recosFeed(response)
                // Writing the marker after the feed is stored keeps the preference in step with
                // the cached feed.
                Utils.writeToPreferences(
                    ETApplication.instance,
                    "recos_feed_items_upd",
                    RootFeedManager.getInstance().getMarketRecosUpd()
                )
                DataResponse.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                DataResponse.Error(
                    ETApplication.instance.getString(R.string.no_content_available),
                    null
                )
            }
        }
    }

}
