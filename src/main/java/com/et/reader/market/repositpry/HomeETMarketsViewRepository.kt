/*
 * Fetches home-page market benchmarks and mover items, each from its own URL, through one shared
 * API client. Both calls switch to the IO dispatcher and catch every Throwable, not only
 * Exceptions, so they return NetworkState.Error instead of throwing.
 */
package com.et.reader.market.repositpry

import androidx.compose.runtime.internal.StabilityInferred
import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.models.MoverItem
import com.et.reader.models.markets.HomeBenchmarksModel
import com.et.reader.network.NetworkApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class HomeETMarketsViewRepository {

    private val apiClient = NetworkClient().createApiService(NetworkApiInterface::class.java)

    suspend fun fetchHomeBenchmarks(url: String): NetworkState<HomeBenchmarksModel> {
        // The network call runs on Dispatchers.IO, so callers may invoke this from the main
        // dispatcher; the result is handed back to the caller's context.
        return withContext(Dispatchers.IO) {
            try {
                val response = apiClient.fetchHomeBenchmarks(url)
                NetworkState.Success(response)
            } catch (e: Throwable) {
                // orEmpty turns a null message into an empty string, so Error can carry blank text
                // that the UI has to handle.
                NetworkState.Error(e.localizedMessage.orEmpty())
            }
        }
    }

    suspend fun fetchMoverItem(url: String): NetworkState<MoverItem> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiClient.fetchMoverItem(url)
                NetworkState.Success(response)
            } catch (e: Throwable) {
                // Same handling as fetchHomeBenchmarks: any Throwable becomes Error, with an empty
                // message when none exists.
                NetworkState.Error(e.localizedMessage.orEmpty())
            }
        }
    }
}
