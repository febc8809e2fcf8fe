/*
 * Loads the edition tab configuration from a JSON copy kept in preferences, or from the network
 * when that copy is stale, and does the work on the IO dispatcher. getEditionConfigData compares
 * the stored copy's upd with the caller's, and on a mismatch fetches a fresh model and stores it
 * through persistResponse. Any exception becomes an error result.
 */
package com.et.reader.edition.repo

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.edition.model.EditionTabModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditionTabRepo : BaseRepo() {



    /**
     * Builds JSON request headers from the user's ticket and SSO ids, the device id and the site
     * app code, read fresh on each call.
     */
    private fun getHeaderMapForToken(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["Content-Type"] = "application/json"
        hashMap["ticketId"] = Utils.getTicketId()
        hashMap["ssoId"] = Utils.getUserSsoId()
        hashMap["platform"] = "android"
        hashMap["deviceId"] = Utils.getDeviceId(ETApplication.instance)
        hashMap["siteAppCode"] = Utility.getSiteAppCode()
        return hashMap
    }

    /**
     * Overwrites the earlier copy under the same key that getEditionConfigData reads back.
     */
    internal fun persistResponse(response: EditionTabModel) {
        val gson = Gson()
        Utils.writeToPreferencesWithApply(
            ETApplication.instance.applicationContext,
            "epaper_tab_feed_response",
            gson.toJson(response)
        )
    }


    suspend fun getEditionConfigData(url: String, upd: String): DataResponse<EditionTabModel> {
        return withContext(Dispatchers.IO) {
            try {
                val gson = Gson()
                val data = gson.fromJson(
                    Utils.getStringPreferences(
                        ETApplication.instance.applicationContext,
                        "epaper_tab_feed_response"
                    ),
                    EditionTabModel::class.java
                )
                // A case-insensitive match means the copy is current, so requesting "abc" against
                // a stored "ABC" is served without a network call; a missing copy or a null upd
                // falls through to the fetch.
                if (data?.upd?.equals(upd, ignoreCase = true) == true) return@withContext DataResponse.Success(data)
                else {
                    // When offline with a stale or absent copy, this returns NoInternet rather
                    // than the old data.
                    if (!Utils.isConnected(ETApplication.instance.applicationContext)) return@withContext DataResponse.NoInternet()
                    val response = apiClient.fetchEditionConfigData(url)
                    response?.let { persistResponse(it) }
                    return@withContext DataResponse.Success(response)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Parse, preference and network failures all end here with a generic message and
                // null data.
                return@withContext DataResponse.Error(
                    ETApplication.mInstance.getString(R.string.no_content_available),
                    null
                )
            }

        }
    }

}
