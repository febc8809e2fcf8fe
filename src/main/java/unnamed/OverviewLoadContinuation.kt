/*
 * loadOverview starts three fetches at once in the given scope, awaits all of them, then pushes
 * the results into the view model; any exception clears the overview and score instead.
 * mutateExclusively registers a mutator for the scope's job, then runs the block under the shared
 * mutex.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

suspend fun `loadOverview`(
    scope: CoroutineScope,
    viewModel: CompanyOverviewViewModel,
    overviewUrl: String,
    scoreUrl: String,
    reportUrl: String,
) {
    val averageScore = viewModel.averageScore
    val overview = viewModel.overview
    try {
        val overviewDeferred =
            scope.async {
                fetchOverview(overviewUrl)
            }
        val scoreDeferred = scope.async {
            fetchOverviewScore(scoreUrl)
        }
        val stockReportDeferred = scope.async {
            viewModel.fetchStockReport(reportUrl)
        }

        // An exception from any fetch surfaces at its await and lands in the catch below.
        val overviewModel = overviewDeferred.await()
        val scoreModel = scoreDeferred.await()
        val stockReport = stockReportDeferred.await()

        // A null report leaves the previous stock report in place.
        if (stockReport != null) viewModel.stockReport.postValue(stockReport)
        overview?.value = overviewModel
        averageScore.value = scoreModel?.etmarketsresponse?.avgScore
        viewModel.onOverviewLoaded(overviewModel)
    } catch (e: Exception) {
        overview?.value = null
        averageScore.value = null

        e.printStackTrace()
    }
}

suspend fun <T, R> `mutateExclusively`(
    scope: CoroutineScope,
    priority: MutationPriority,
    mutatorMutex: PriorityMutex,
    block: suspend T.() -> R,
    receiver: T,
): R {
    // Throws if the scope's context holds no Job.
    val mutator = PriorityMutator(priority, scope.coroutineContext[Job]!!)
    // Register this mutator before waiting for the lock
    PriorityMutex.tryMutateOrCancel(mutatorMutex, mutator)
    return mutatorMutex.mutex.withLock {
        try {
            receiver.block()
        } finally {
            // Clears the slot only if no other mutator has replaced this one.
            mutatorMutex.currentMutator.compareAndSet(mutator, null)
        }
    }
}
