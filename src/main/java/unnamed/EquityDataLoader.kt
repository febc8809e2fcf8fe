/*
 * Fetches one market dataset, chosen by type, through the repository's API and turns failures into
 * return values instead of throwing. Types 0, 1 and 2 return ApiSuccess with the response, or
 * ApiError with the exception message or a fixed fallback text. Any other type returns the raw
 * market status response, or null on failure.
 */
package unnamed

import com.et.reader.models.MarketStatusResponse
import com.et.reader.models.MoverItem
import com.et.reader.models.market.EquityGainers
import com.et.reader.models.market.IndicesModal

class EquityDataLoader(
    private val type: Int,
    private val repository: BenchmarksRepository,
    private val query: String
) {
    suspend fun load(): Any? {
        return when (type) {
            0 -> try {
                val response: EquityGainers = repository.api.fetchEquityGainers(query)
                ApiSuccess(response)
            } catch (error: Throwable) {
                error.printStackTrace()
                ApiError(error.message ?: "Unable to load equity gainers")
            }

            1 -> try {
                val response: IndicesModal = repository.api.fetchIndices(query)
                ApiSuccess(response)
            } catch (error: Throwable) {
                error.printStackTrace()
                ApiError(error.message ?: "Unable to load indices data")
            }

            2 -> try {
                val response: MoverItem = repository.api.fetchMovers(query)
                ApiSuccess(response)
            } catch (error: Throwable) {
                error.printStackTrace()
                ApiError(error.message ?: "Unable to load mover item")
            }

            else -> try {
                // Unlike the other branches, this result is not wrapped, so callers must check for
                // a MarketStatusResponse or null.
                val response: MarketStatusResponse = repository.api.fetchMarketStatus(query, 10)
                response
            } catch (error: Throwable) {
                error.printStackTrace()
                null
            }
        }
    }
}
