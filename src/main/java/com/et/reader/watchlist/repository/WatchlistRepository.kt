/*
 * Wraps a watchlist fetch from the API service in a NetworkState, so callers get Success or Error
 * rather than an exception.
 */
package com.et.reader.watchlist.repository

import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.network.NetworkApiInterface
import com.et.reader.watchlist.models.WatchlistResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WatchlistRepository {

    private val apiService: NetworkApiInterface = NetworkClient().createApiService(NetworkApiInterface::class.java)

    /**
     * Runs on the IO dispatcher; any Throwable becomes Error with its localized message, or an
     * empty message when it has none.
     */
    suspend fun fetchWatchlist(url: String, upd: String?): NetworkState<WatchlistResponse> = withContext(
        Dispatchers.IO) {
        try {
            NetworkState.Success(apiService.fetchWatchlist(url, upd))
        } catch (e: Throwable) {
            NetworkState.Error(e.localizedMessage ?: "");
        }
    }
}
