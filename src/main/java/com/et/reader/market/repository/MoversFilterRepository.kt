/*
 * Downloads movers filter options from the given URL on the IO dispatcher, returning Success with
 * the FilterResponse or Error instead of throwing.
 */
package com.et.reader.market.repository

import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.market.model.FilterResponse
import com.et.reader.network.NetworkApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoversFilterRepository {

    private val apiClient: NetworkApiInterface = NetworkClient().createApiService(NetworkApiInterface::class.java)
    suspend fun fetchFilters(url: String): NetworkState<FilterResponse> =
        withContext(Dispatchers.IO) {
            try {
                NetworkState.Success(apiClient.fetchFilterResponse(url))
            } catch (ex: Throwable) {
                // Any Throwable lands here, and one without a localized message gives Error with
                // an empty string.
                NetworkState.Error(ex.localizedMessage ?: "")
            }
        }
}
