/*
 * Fetches home forex data through a network API service and wraps the outcome in a NetworkState,
 * turning any exception into an Error carrying its message or a fallback text.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.market.HomeForexModelList

class ForexLoader : ApiClientProvider2() {
    val forexApi: NetworkApi = com.et.networking.NetworkClient().createApiService(NetworkApi::class.java) as NetworkApi

    suspend fun loadForexData(param: String): NetworkState<HomeForexModelList> {
        return try {
            val response = forexApi.fetchHomeForex(param)
            NetworkState.Success(response, null, null)
        } catch (e: Exception) {
            NetworkState.Error(null, e.localizedMessage ?: "Unable to load forex data", null)
        }
    }
}
