/*
 * Thread pool that can be used in try-with-resources. close() shuts it down and blocks until every
 * task has finished, and submit wraps each task before executing it.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ClosableThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {
    @Override
    public final void close() {
        // The common pool is never shut down by this method.
        if ((Object) this != ForkJoinPool.commonPool()) {
            var terminated = isTerminated();
            if (!terminated) {
                shutdown();
                var interrupted = false;
                while (!terminated) {
                    try {
                        // Waits in one-day slices until the pool terminates, so an interrupt does
                        // not end the wait.
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (final InterruptedException e) {
                        // The first interrupt escalates to shutdownNow and later ones are ignored.
                        // The interrupt status is restored only after the pool has terminated.
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final Future<?> submit(final Runnable task) {
        // The task must be a QueuedTask, otherwise the cast throws ClassCastException before
        // anything is queued.
        final TaskFuture future = new TaskFuture((QueuedTask) task);
        execute(future);
        return future;
    }

    public ClosableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            BlockingQueue workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }
}
