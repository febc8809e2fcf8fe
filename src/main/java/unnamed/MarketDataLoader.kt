/*
 * Wraps two repository fetches in Result values. A successful load becomes a SuccessResult, and
 * any throwable becomes a ResultError.
 */
package unnamed

class MarketDataLoader(private val repository: QuoteRepository) {

    suspend fun fetchForexCurrencyList(): Result {
        return try {
            val url = "https://mfapps.example/Forex/currencymaster"
            Result.SuccessResult(repository.getForexCurrencyItems(url))
        } catch (exception: Throwable) {
            exception.printStackTrace()
            // When the exception has no message, fixed fallback text is used, so the error never
            // carries null.
            Result.ResultError(exception.message ?: "Unable to load forex currency list")
        }
    }

    suspend fun fetchHomeBenchmarks(): Result {
        return try {
            val url = "https://livefeeds.example/MobileApps/markets/mobile/benchmark"
            Result.SuccessResult(repository.getHomeBenchmarks(url))
        } catch (exception: Throwable) {
            exception.printStackTrace()
            Result.ResultError(exception.message ?: "Unable to load home benchmarks")
        }
    }
}
