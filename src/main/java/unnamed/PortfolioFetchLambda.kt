package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.MutualFundPortfolio

/**
 * Fetches the mutual fund portfolio and wraps the outcome in a [NetworkState].
 */
internal suspend fun fetchPortfolio(repository: ServiceHolder2, fundId: String): NetworkState<MutualFundPortfolio> {
    // Every Throwable becomes an Error, and a null message is passed on as an empty string.
    return try {
        val response = repository.service.fetchMutualFundPortfolio(fundId)
        NetworkState.Success(response, null, null)
    } catch (e: Throwable) {
        NetworkState.Error(null, e.localizedMessage ?: "", null)
    }
}
