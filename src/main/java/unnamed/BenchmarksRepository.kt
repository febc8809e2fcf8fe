package unnamed

import com.et.reader.models.market.IndicesModal
import com.et.reader.models.markets.HomeBenchmarksModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Market benchmarks repository: holds the NetworkApi service that EquityDataLoader calls
 * directly, and fetches the indices strip for MarketIndicesBinder.
 */
class BenchmarksRepository {
    @JvmField val api: NetworkApi = com.et.networking.NetworkClient().createApiService(NetworkApi::class.java) as NetworkApi

    suspend fun fetchIndices(url: String): IndicesModal = api.fetchIndices(url)

    /**
     * Fetches the home benchmarks strip (sensex, nifty, gold, USD/INR) on the IO dispatcher; a
     * failed call comes back as an ApiError with the exception's message.
     */
    suspend fun fetchHomeBenchmarks(): ApiResult<HomeBenchmarksModel?> = withContext(Dispatchers.IO) {
        try {
            ApiSuccess(api.fetchHomeBenchmarks(HOME_BENCHMARKS_URL))
        } catch (e: Exception) {
            ApiError(e.message)
        }
    }

    companion object {
        const val HOME_BENCHMARKS_URL = "https://feeds.example/markets/mobile/benchmark"
    }
}
