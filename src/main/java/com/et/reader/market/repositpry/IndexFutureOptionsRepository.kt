/*
 * Fetches index futures and options data on the IO dispatcher through one shared API client. Both
 * methods return NetworkState and catch every Throwable. Because both call the same API method,
 * their results differ only by the URL each caller passes.
 */
package com.et.reader.market.repositpry

import androidx.compose.runtime.internal.StabilityInferred
import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.models.IndexFutureOptionsModel
import com.et.reader.network.NetworkApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class IndexFutureOptionsRepository {

    private val apiClient = NetworkClient().createApiService(NetworkApiInterface::class.java)

    suspend fun fetchIndexFutureOptions(url: String): NetworkState<IndexFutureOptionsModel> {
        // Moves the request onto Dispatchers.IO and returns the result on the caller's context.
        return withContext(Dispatchers.IO) {
            try {
                val response = apiClient.fetchIndexFutureOptions(url)
                NetworkState.Success(response)
            } catch (e: Throwable) {
                // A null localizedMessage becomes an empty string, so the Error message may be
                // blank.
                NetworkState.Error(e.localizedMessage.orEmpty())
            }
        }
    }

    /**
     * Any difference between the initial load and a "more" load must be encoded in the url
     * argument, since the request path is identical.
     */
    suspend fun fetchIndexFutureOptionsMore(url: String): NetworkState<IndexFutureOptionsModel> {
        return withContext(Dispatchers.IO) {
            try {
                // Uses the same endpoint as fetchIndexFutureOptions
                val response = apiClient.fetchIndexFutureOptions(url)
                NetworkState.Success(response)
            } catch (e: Throwable) {
                NetworkState.Error(e.localizedMessage.orEmpty())
            }
        }
    }
}
