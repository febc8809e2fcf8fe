package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ChunkCollectorJob(
    private val tasks: Array<SuspendBlock>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val completion: ContentObserverHolder,
) {
    suspend fun execute() {
        try {
            tasks[index](IndexingCollector(completion, index))
        } finally {
            // Runs even when the task throws; the last job to finish completes the holder with
            // null.
            if (remaining.decrementAndGet() == 0) {
                completion.complete(null)
            }
        }
    }
}
