/*
 * Scheduled thread pool whose close shuts it down and then blocks until every task has finished.
 */
package unnamed;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ShutdownOnCloseExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
    @Override // java.lang.AutoCloseable
    public final void close() {
        // A pool that has already terminated returns at once, so close can be called repeatedly.
        if ((Object) this == ForkJoinPool.commonPool() || isTerminated()) {
            return;
        }
        super.shutdown();
        // keep waiting; the first interrupt forces shutdown and is restored once terminated
        boolean interrupted = false;
        while (true) {
            try {
                // Waits in one-day slices; a false result simply repeats the wait, so close
                // returns only after termination.
                if (super.awaitTermination(1L, TimeUnit.DAYS)) {
                    break;
                }
            } catch (InterruptedException e) {
                if (!interrupted) {
                    super.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public ShutdownOnCloseExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }
}
