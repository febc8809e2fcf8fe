/*
 * Downloads a MoverItem from the given URL on the IO dispatcher, returning Success with it or
 * Error with the exception's message instead of throwing.
 */
package com.et.reader.market.repository

import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.models.MoverItem
import com.et.reader.network.NetworkApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoversRepository {

    /**
     * Each repository instance builds its own API service from a new NetworkClient.
     */
    private val apiClient: NetworkApiInterface =
        NetworkClient().createApiService(NetworkApiInterface::class.java)

    suspend fun fetchMovers(url: String): NetworkState<MoverItem> =
        withContext(Dispatchers.IO) {
            try {
                NetworkState.Success(apiClient.fetchMoverItem(url))
            } catch (ex: Throwable) {
                NetworkState.Error(ex.localizedMessage ?: "")
            }
        }
}
