/*
 * Downloads home equity data for stock movers from the given URL on the IO dispatcher, returning
 * Success with the HomeEquityModel or Error instead of throwing.
 */
package com.et.reader.market.repository

import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.market.model.HomeEquityModel
import com.et.reader.network.NetworkApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StockMoverRepository {

    private val apiClient: NetworkApiInterface = NetworkClient().createApiService(NetworkApiInterface::class.java)
    suspend fun fetchStockMovers(url: String): NetworkState<HomeEquityModel> =
        withContext(Dispatchers.IO) {
            try {
                NetworkState.Success(apiClient.fetchHomeEquity(url))
            } catch (ex: Throwable) {
                // A Throwable without a localized message still yields Error, with an empty
                // string.
                NetworkState.Error(ex.localizedMessage ?: "")
            }
        }
}
