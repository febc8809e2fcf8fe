/*
 * Requests mutual fund portfolio data from a caller-given URL on the IO dispatcher and returns
 * NetworkState, so failures arrive as values.
 */
package com.et.reader.market.repositpry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.models.MutualFundPortfolio
import com.et.reader.network.NetworkApiInterface

class MFPortfolioViewRepo {
    /**
     * Each repository instance builds its own API service from a new NetworkClient when it is
     * constructed.
     */
    private val apiClient = NetworkClient().createApiService(NetworkApiInterface::class.java)
    suspend fun fetchPortfolio(url: String): NetworkState<MutualFundPortfolio> = withContext(
        Dispatchers.IO
    ) {
        try {
            NetworkState.Success(apiClient.fetchMutualFundPortfolio(url))
        } catch (e: Throwable) {
            NetworkState.Error(e.localizedMessage ?: "")
        }
    }
}
