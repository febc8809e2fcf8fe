/*
 * Fetches the home equity model for a URL, returning Success with it or Error carrying the
 * failure's message, or an empty message.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.market.model.HomeEquityModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun AttributionHolder2.fetchHomeEquityState(url: String): NetworkState<HomeEquityModel> {
    try {
        // Any Throwable other than CancellationException becomes an Error state.
        val watchlistResponse = attribution.fetchHomeEquity(url)
        return NetworkState.Success(watchlistResponse, null, null)
    } catch (e: CancellationException) {
        // Rethrown so that cancellation still reaches the caller.
        throw e
    } catch (e: Throwable) {
        return NetworkState.Error(null, e.localizedMessage ?: "", null)
    }
}
