/*
 * Loads the corporate-actions tab configuration. It serves the copy cached in RootFeedManager and
 * goes to the network only when that copy is missing or stale. Staleness is judged by comparing
 * the feed manager's update marker with the marker saved in preferences after the last successful
 * fetch. nseBseFilter is an observable holder for callers to share, and nothing in this class
 * writes to it.
 */
package com.et.reader.corporateaction.repo

import androidx.lifecycle.MutableLiveData
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.corporateaction.model.CATabModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CATabRepo : BaseRepo() {
    val nseBseFilter =
        MutableLiveData<Any?>()


    suspend fun getCorporateConfigData(): DataResponse<CATabModel>? =
        withContext(Dispatchers.IO) {
            try {
                var cacheMarketCorporateUpd = Utils.getStringPreferences(
                    ETApplication.instance,
                    "recos_actions_feed_items_upd"
                )
                // A missing or empty stored marker becomes "-1", so the cache is reused only if
                // the feed manager also reports "-1".
                if (cacheMarketCorporateUpd == null || cacheMarketCorporateUpd.length == 0) cacheMarketCorporateUpd =
                    "-1"
                val mRootFeedManager = RootFeedManager.instance
                // Serve the cached feed while its update marker matches the stored one
                if (mRootFeedManager.corporateFeed != null && mRootFeedManager.getMarketCorporateUpd()
                        .compareTo(cacheMarketCorporateUpd) == 0
                )
                    return@withContext DataResponse.Success(mRootFeedManager.corporateFeed!!)
                else if (Utils.isConnected(ETApplication.instance.applicationContext)) {
                    val gson = Gson()
                    val companyFeed = apiClient.fetchCorporateConfigData(
                        mRootFeedManager.getMarketCorporate()
                    ) as CATabModel
                    // The feed is cached before the marker is saved, so the next call with an
                    // unchanged marker is served from memory without a request.
                    mRootFeedManager.corporateFeed(companyFeed)
                    Utils.writeToPreferences(
                        ETApplication.instance.applicationContext,
                        "recos_actions_feed_items_upd",
                        mRootFeedManager.getMarketCorporateUpd()
                    )
                    Utils.log("Corporate_Action", "CorporateTab Response: " + gson.toJson(companyFeed))
                    DataResponse.Success(companyFeed)
                } else
                    return@withContext DataResponse.NoInternet()
            } catch (e: Exception) {
                // Failures, including a response that is not a CATabModel, become Error with the
                // generic no-data message, and the saved marker stays as it was if the fetch
                // itself threw.
                e.printStackTrace()
                return@withContext DataResponse.Error(
                    ETApplication.instance.applicationContext.getString(R.string.no_data_found),
                    null
                )
            }
        }
}
