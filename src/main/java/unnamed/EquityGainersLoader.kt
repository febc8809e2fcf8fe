/*
 * Fetches equity gainers for a parameter and wraps the outcome in a NetworkState: Success with the
 * possibly null response, or Error with the exception message or a fallback text.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.market.EquityGainers

class EquityGainersLoader: ApiClientProvider2() {
    private val gainersService: NetworkApi = com.et.networking.NetworkClient().createApiService(NetworkApi::class.java)

    suspend operator fun invoke(param: String): NetworkState<*> {
        return try {
            val response: EquityGainers? = gainersService.fetchEquityGainers(param)
            NetworkState.Success(data = response)
        } catch (ex: Exception) {
            NetworkState.Error<EquityGainers>(message = ex.localizedMessage ?: "Unable to load data")

        }
    }
}
