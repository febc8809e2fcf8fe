/*
 * Wraps two network calls made through a NetworkApi service and turns each outcome into a
 * NetworkState. Each fetch runs its request in this class's own scope context, casts the reply to
 * the expected type, and uses runCatching so any thrown error, including a failed cast, becomes
 * NetworkState.Error with the exception's localized message, or an empty string when it has none.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.TopMutualFundPagerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MutualFundDataSource {

    val scope: CoroutineScope
    val API: NetworkApi

    init {
        val io = Dispatchers.IO
        scope = kotlinx.coroutines.CoroutineScope(io + kotlinx.coroutines.Job())
        API = com.et.networking.NetworkClient().createApiService(NetworkApi::class.java) as NetworkApi
    }

    suspend fun fetchNetworkList(url: String): NetworkState<ArrayList<*>> {
        return runCatching {
            // Running in the scope's context puts the request on Dispatchers.IO.
            withContext(scope.coroutineContext) {
                API.fetchNewsItems(url)
            } as ArrayList<*>
        }.fold(
            onSuccess = { NetworkState.Success(it, null, null) },
            onFailure = { NetworkState.Error(null, it.localizedMessage ?: "", null) },
        )
    }

    suspend fun fetchTopMutualFunds(url: String): NetworkState<TopMutualFundPagerModel> {
        return runCatching {
            withContext(scope.coroutineContext) {
                API.fetchTopMutualFundPager(url)
            } as TopMutualFundPagerModel
        }.fold(
            onSuccess = { NetworkState.Success(it, null, null) },
            onFailure = { NetworkState.Error(null, it.localizedMessage ?: "", null) },
        )
    }
}
