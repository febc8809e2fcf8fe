package unnamed

import com.et.networking.NetworkState

/**
 * Publishes a loading state on firstChannel, suspends until the fetcher returns the result for
 * query, then publishes that result.
 */
suspend fun EventChannels.loadData(query: String) {
    firstChannel.value = NetworkState.Loading(null, null, null)
    val resultChannel = firstChannel
    val loadFn = lazyService.value as QueryFetcher
    val loadFnResponse = loadFn.fetchData(query)
    resultChannel.value = loadFnResponse
}
