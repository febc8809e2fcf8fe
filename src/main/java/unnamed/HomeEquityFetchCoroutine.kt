package unnamed

import com.et.networking.NetworkState
import com.et.reader.market.model.HomeEquityModel

suspend fun AttributionHolder2.fetchHomeEquityState(url: String): NetworkState<HomeEquityModel> {
    try {
        // Any Throwable, including CancellationException, becomes an Error state.
        val watchlistResponse = attribution.fetchHomeEquity(url)
        return NetworkState.Success(watchlistResponse, null, null)
    } catch (e: Throwable) {
        // Gives an empty message when the exception has no localized message.
        return NetworkState.Error(null, e.localizedMessage ?: "", null)
    }
}
