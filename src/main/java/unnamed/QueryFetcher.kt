package unnamed

import com.et.networking.NetworkState

/**
 * The service EventChannels holds lazily: fetches the result for one query (written from its only
 * caller, EventChannels.loadData).
 */
interface QueryFetcher {
    suspend fun fetchData(query: String): NetworkState<*>
}
