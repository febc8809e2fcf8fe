/*
 * Collects the flow at one index of a shared array, tagging each value with that index through
 * IndexingCollector.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

class ChunkCollectorJob(
    private val tasks: Array<Flow<Any?>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val completion: ContentObserverHolder,
) {
    suspend fun execute() {
        try {
            tasks[index].collect(IndexingCollector(completion, index))
        } finally {
            // Runs in finally, so failed collections also count down, and only the job that
            // reaches zero completes the holder.
            if (remaining.decrementAndGet() == 0) {
                completion.complete(null)
            }
        }
    }
}
