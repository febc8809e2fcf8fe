/*
 * Wraps two network calls in DataResponse. A completed call becomes Success, and anything thrown
 * becomes Error with the exception's message. Both calls run on the IO dispatcher through this
 * class's own scope context.
 */
package com.et.reader.repository

import com.et.networking.NetworkClient
import com.et.reader.base.DataResponse
import com.et.reader.interfaces.MoreAppsApiInterface
import com.et.reader.models.MoreAppsModel
import com.et.reader.models.RecommendedAppsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MoreAppsRepository {

    /**
     * Created eagerly when the repository is constructed, unlike a lazy client.
     */
    private val apiClient: MoreAppsApiInterface = NetworkClient().createApiService(MoreAppsApiInterface::class.java)
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())

    suspend fun fetchMoreApps(url: String): DataResponse<MoreAppsModel?> {
        return try {
            val result = withContext(ioScope.coroutineContext) {
                apiClient.fetchMoreApps(url)
            }
            // The result type is nullable, so Success can hold null.
            DataResponse.Success(result)
        } catch (e: Throwable) {
            // The message passed to Error may itself be null.
            DataResponse.Error(e.message)
        }
    }

    suspend fun fetchRecommendedApps(url: String): DataResponse<RecommendedAppsModel?> {
        return try {
            val result = withContext(ioScope.coroutineContext) {
                apiClient.fetchRecommendedApps(url)
            }
            DataResponse.Success(result)
        } catch (e: Throwable) {
            DataResponse.Error(e.message)
        }
    }
}
