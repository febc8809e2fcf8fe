/*
 * Two suspend helpers each build a request object and run it through `CoroutineLauncher` on their
 * storage's io dispatcher. Cancellation is rethrown and any other exception is only logged.
 */
package unnamed

import org.apache.http.ExceptionLogger

import kotlin.text.toIntOrNull
import kotlin.coroutines.cancellation.CancellationException

// Runs the request on the storage's dispatcher; failures are only logged.
internal suspend fun fetchSummary(dataSource: NetworkRepository, userId: String, sectionId: String, requestTag: String?) {
    try {
        // If `cacheStorage` is not an `InsightStorage`, the cast throws and the exception is
        // caught and logged below.
        val storage = dataSource.cacheStorage as InsightStorage
        val request = FetchSummaryRequest(sectionId, storage, userId, requestTag, null, 23)
        CoroutineLauncher.runWithContext(storage.dispatchers.io, request)
    } catch (e: CancellationException) {
        // Rethrowing cancellation lets the calling coroutine stop normally instead of having it
        // logged as a failure.
        throw e
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }
}

internal suspend fun fetchInsights(dataSource: NetworkRepository, userId: String, requestTag: String?, insightType: String) {
    try {
        val storage = dataSource.insightStorage
        val request = FetchInsightsRequest(
            requestTag,
            storage,
            userId,
            insightType.toIntOrNull() ?: 0,
            null,
            6
        )
        CoroutineLauncher.runWithContext(storage.dispatchers.io, request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }
}
