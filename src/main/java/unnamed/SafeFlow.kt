/*
 * Collects an upstream flow and then runs a completion action. If collection throws, the action
 * gets the error through a failing collector and the error is rethrown. On success the action runs
 * with a null cause inside a SafeCollector, which is released in a finally block even if the
 * action throws.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

import kotlin.coroutines.coroutineContext

class SafeFlow<T>(val upstream: UpstreamFlow<T>, val action: CompletionAction<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // Run the completion action with the failure, then rethrow it
            invokeSafely(FailingCollector(e), action, e)
            throw e
        }
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            action.invoke(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
