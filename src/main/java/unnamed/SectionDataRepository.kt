/*
 * Fetches three kinds of tab data (wealth edition, market mood and portfolio) through the shared
 * API service and converts each outcome into a ResourceState. A successful call wraps the parsed
 * model, which may be null, in SingleValueState. Any thrown exception, including a failed cast,
 * becomes an ErrorResult carrying its message. Each request runs on the repository's IO-dispatcher
 * scope, not on the caller's dispatcher.
 */
package unnamed


import com.et.reader.edition.model.WealthEditionDetailModel
import com.et.reader.marketMood.data.models.MBTabModel
import com.et.reader.sharkPortfolio.data.models.SPTabModel

class SectionDataRepository(i: Int) : ApiClientProvider2() {
    /**
     * All three branches build the same scope, an IO dispatcher with a fresh Job, so the value of
     * i does not change behaviour.
     */
    private val scope: kotlinx.coroutines.CoroutineScope = when (i) {
        1 -> kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.Job())
        2 -> kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.Job())
        else -> kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.Job())
    }

    suspend fun fetchWealthEdition(url: String): ResourceState {
            return runCatching {
                // The cast to a nullable type lets a null response through as
                // SingleValueState(null). A response of a different type throws inside runCatching
                // and ends up as an ErrorResult.
                kotlinx.coroutines.withContext(scope.coroutineContext) { com.et.reader.network.ApiClientProvider.provideApiService().fetchEditionDetails(url) } as WealthEditionDetailModel?
            }.fold(
                onSuccess = { SingleValueState(it) },
                onFailure = { e -> ErrorResult(e.message) })
        }

    suspend fun fetchMarketMood(url: String): ResourceState {
        return runCatching {
            kotlinx.coroutines.withContext(scope.coroutineContext) { com.et.reader.network.ApiClientProvider.provideApiService().fetchMBTabData(url) } as MBTabModel?
        }.fold(
            onSuccess = { SingleValueState(it) },
            onFailure = { e -> ErrorResult(e.message) })
    }

    suspend fun fetchSharkPortfolio(url: String): ResourceState {
        return runCatching {
            kotlinx.coroutines.withContext(scope.coroutineContext) { com.et.reader.network.ApiClientProvider.provideApiService().fetchSharkPortfolioTabData(url) } as SPTabModel?
        }.fold(
            onSuccess = { SingleValueState(it) },
            onFailure = { e -> ErrorResult(e.message) })
    }
}
