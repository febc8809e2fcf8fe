/*
 * Fetches daily brief feeds, archive dates and quick-read news items from the network and wraps
 * each result in a DataResponse. All three methods follow one pattern: the API call runs on the IO
 * dispatcher via withContext, a non-null response becomes Success, and any thrown error becomes
 * Error carrying the exception message.
 */
package com.et.reader.repository

import com.et.networking.NetworkClient
import com.et.reader.base.DataResponse
import com.et.reader.interfaces.DailyBriefApiInterface
import com.et.reader.models.ArchiveBriefItems
import com.et.reader.models.DailyBriefItemsModel
import com.et.reader.models.NewsItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class DailyBriefRepository() {

    /**
     * A single API service is built at construction and shared by all three fetches.
     */
    private val apiClient: DailyBriefApiInterface = NetworkClient().createApiService(DailyBriefApiInterface::class.java)
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())

    suspend fun fetchDailyBriefData(url: String): DataResponse<DailyBriefItemsModel> {
        return try {
            val rsp = withContext(ioScope.coroutineContext) {
                apiClient.fetchDailyBriefFeed(url)
            }
            // The !! makes a null response throw, so it is caught below and returned as an Error
            // instead of a Success.
            return DataResponse.Success(rsp!!)
        } catch (e: Throwable) {
            DataResponse.Error(e.message)
        }
    }

    suspend fun fetchArchiveDates(url: String): DataResponse<ArchiveBriefItems> {
        return try {
            val rsp = withContext(ioScope.coroutineContext) {
                apiClient.fetchArchiveDates(url)
            }
            return DataResponse.Success(rsp!!)
        } catch (e: Throwable) {
            DataResponse.Error(e.message)
        }
    }

    suspend fun fetchQuickReadNewsItems(url: String): DataResponse<NewsItems> {
        return try {
            val rsp = withContext(ioScope.coroutineContext) {
                apiClient.fetchQuickReadNewsItems(url)
            }
            return DataResponse.Success(rsp!!)
        } catch (e: Throwable) {
            DataResponse.Error(e.message)
        }
    }
}
