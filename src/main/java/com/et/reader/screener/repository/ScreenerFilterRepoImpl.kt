/*
 * Loads the screener category filter tree from a JSON copy kept in preferences, and only calls the
 * network when no copy exists or its saved timestamp is judged a previous date. A successful fetch
 * stores the full response and the current time, and later calls read that copy back. A second
 * method fetches a field list from a given URL. Both methods run their work on the IO dispatcher.
 */
package com.et.reader.screener.repository

import android.content.Context
import android.text.TextUtils
import com.et.reader.feed.RootFeedManager
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.screener.model.FieldListResponse
import com.et.reader.screener.model.ScreenerCategoryFieldDataResponse
import com.et.reader.screener.model.ScreenerCategoryLevelZero
import com.et.reader.screener.viewmodel.NetworkResponse
import com.et.reader.util.Utils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScreenerFilterRepoImpl : ScreenerFilterRepo {

    private val client: RetrofitApiInterface by lazy { ApiClientProvider.provideApiService() }

    override suspend fun getScreenerCategoryFilter(context: Context): NetworkResponse<ScreenerCategoryLevelZero> {
        return withContext(Dispatchers.IO) {
            val savedFilter = Utils.getStringPreferences(context, "screener_applied_filter")
            val saveAppliedFilterDate: Long = Utils.getlongPreferences(context, "filter_date", 0)
            val dataURL = RootFeedManager.getInstance().screenerBaseUrl + "/getScreenerSelectCategoryFieldMapping"
            val gson: Gson = Gson()

            // A missing timestamp defaults to 0. The saved copy is reused only when its JSON is
            // non-empty and Utils.isPreviousDate is false for that timestamp.
            if (TextUtils.isEmpty(savedFilter) || Utils.isPreviousDate(saveAppliedFilterDate)) {
                if (Utils.hasInternetAccess(context)) {
                    try {
                        val response =
                            client.fetchScreenerCategoryFieldMappingData(dataURL, "filter")
                        // The whole response is stored, not only the level-zero part, so the else
                        // branch can parse it back as ScreenerCategoryFieldDataResponse.
                        Utils.writeToPreferences(
                            context,
                            "screener_applied_filter",
                            gson.toJson(response)
                        )
                        Utils.writeLongToPreferences(context, "filter_date", System.currentTimeMillis())
                        return@withContext NetworkResponse.Success(response.datainfo.screenerCategoryLevelZero)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any exception from the fetch or the preference writes becomes Error, and
                        // any earlier saved copy stays as it was.
                        return@withContext NetworkResponse.Error()
                    }
                }
                // Reached only when a refresh is needed and there is no internet. The older saved
                // copy is not returned in this case.
                return@withContext NetworkResponse.NoInternet()
            } else {
                // Served from preferences without any network call.
                val response: ScreenerCategoryFieldDataResponse =
                    gson.fromJson(savedFilter, ScreenerCategoryFieldDataResponse::class.java)
                return@withContext NetworkResponse.Success(response.datainfo.screenerCategoryLevelZero)
            }
        }

    }

    /**
     * Any exception from the fetch yields null rather than a NetworkResponse, so callers only see
     * success or null.
     */
    suspend fun getScreenerMultiSelectData(url: String): FieldListResponse? {
        return try {
            withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
                client.fetchScreenerFieldListData(url)
            }
        } catch (e: Exception) {
            null
        }
    }
}
