/*
 * Loads mutual fund performance data from a given URL on Dispatchers.IO and reports the result as
 * a NetworkState.
 */
package com.et.reader.market.repositpry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.models.MutualFundPerformanceObject
import com.et.reader.network.NetworkApiInterface

class MFPerformanceViewRepo {
    private val apiClient = NetworkClient().createApiService(NetworkApiInterface::class.java)
    suspend fun fetchPerformance(url: String): NetworkState<MutualFundPerformanceObject> = withContext(
        Dispatchers.IO
    ) {
        try {
            NetworkState.Success(apiClient.fetchMutualFundPerformance(url))
        } catch (e: Throwable) {
            // Every Throwable ends here; the Error holds its localized message, or an empty string
            // when that message is null.
            NetworkState.Error(e.localizedMessage ?: "")
        }
    }
}
