/*
 * Returns the scrip view field configuration as a map from category to field list, using a copy
 * stored in shared preferences today when there is one, and otherwise fetching it with the "view"
 * type and caching it with a timestamp. getScipViewFieldConfig runs on the IO dispatcher, reads
 * through getCachedScipViewFieldConfigIfValid and writes through cacheScipViewFieldConfig only
 * after a network fetch. Errors while loading or mapping come back as a failed Result instead of
 * being thrown.
 */
package com.et.reader.scrip_view_component.data

import android.text.TextUtils
import com.et.reader.application.ETApplication
import com.et.reader.base.Result
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.screener.model.ScreenerCategoryFieldDataResponse
import com.et.reader.util.Utils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScripViewFieldsRepoImpl : ScripViewFieldsRepo {

    /**
     * Built on first use, so no API service is created while the cache answers every call.
     */
    private val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The JSON and its store time are kept under separate keys, and the validity check reads both,
     * so they must be written together.
     */
    private fun cacheScipViewFieldConfig(data: String) {
        Utils.writeToPreferences(
            ETApplication.instance,
            "scrip_view_field_config",
            data
        )
        Utils.writeLongToPreferences(
            ETApplication.instance,
            "scrip_view_field_config_cache_date",
            System.currentTimeMillis()
        )
    }

    // The cached config is only used on the day it was stored.
    private fun getCachedScipViewFieldConfigIfValid(): String? {
        val scriptViewCachedData = Utils.getStringPreferences(
            ETApplication.instance, "scrip_view_field_config"
        )
        val scriptViewCacheDate = Utils.getlongPreferences(
            ETApplication.instance, "scrip_view_field_config_cache_date", 0L
        )
        // An empty or missing string, or a store date before today, returns null, which sends the
        // caller to the network.
        if (TextUtils.isEmpty(scriptViewCachedData) || Utils.isPreviousDate(scriptViewCacheDate)) {
            return null
        } else {
            return scriptViewCachedData
        }
    }


    override suspend fun getScipViewFieldConfig(fieldUrl: String): Result<LinkedHashMap<String, List<ScreenerCategoryField>>> {
        return withContext(ioDispatcher) {
            val response: ScreenerCategoryFieldDataResponse
            try {
                val gson = Gson()
                val cachedData = getCachedScipViewFieldConfigIfValid()
                if (cachedData != null) {
                    response =
                        gson.fromJson(
                            cachedData,
                            ScreenerCategoryFieldDataResponse::class.java
                        )
                } else {
                    response =
                        retrofitApiInterface.fetchScreenerCategoryFieldMappingData(
                            fieldUrl,
                            "view"
                        )
                    // The response is turned back into JSON so the cached string parses into the
                    // same response type next time.
                    response.let {
                        cacheScipViewFieldConfig(
                            gson.toJson(response)
                        )
                    }

                }
            } catch (ex: Exception) {
                return@withContext Result.failure(ex)
            }
            // Building the map has its own try, so its errors also become a failed Result.
            try {
                return@withContext Result.success(response.datainfo.screenerCategoryLevelZero.getMappedSubCategoryList())
            } catch (ex: Exception) {
                return@withContext Result.failure(ex)
            }
        }
    }
}
