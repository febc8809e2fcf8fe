package unnamed

import com.et.reader.models.market.IndicesModal

/**
 * Market benchmarks repository: holds the NetworkApi service that EquityDataLoader calls
 * directly, and fetches the indices strip for MarketIndicesBinder.
 */
class BenchmarksRepository {
    @JvmField val api: NetworkApi = com.et.networking.NetworkClient().createApiService(NetworkApi::class.java) as NetworkApi

    suspend fun fetchIndices(url: String): IndicesModal = api.fetchIndices(url)
}
