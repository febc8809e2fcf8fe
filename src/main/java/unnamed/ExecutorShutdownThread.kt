package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * Shutdown hook of the kind-1 ValueHolder4 (the ad-event poster): sets the holder's flag under its
 * lock, so postAsync drops later posts, then shuts the executor down and gives running posts a
 * short time to finish.
 */
class ExecutorShutdownThread(@JvmField val holder: ValueHolder4) : Thread() {

    override fun run() {
        val executor: ExecutorService
        synchronized(holder) {
            holder.flag = true
            executor = holder.payload as ExecutorService
        }
        executor.shutdown()
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
        }
    }
}
