/*
 * A scheduler worker that takes a ScheduledRunnable from a pool when it is built. It runs
 * scheduled actions on that runnable and tracks them in its own disposables container. On dispose,
 * it returns the runnable to the pool's queue with a new expiry time, either directly or by
 * scheduling itself onto that runnable. A shut-down pool hands out the shared shutdown task, and
 * the pool is not touched.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorker extends DelayedExecutor implements Runnable {

    /**
     * Passed to each scheduled action and disposed all at once by dispose. After that, schedule
     * returns an empty placeholder instead of running anything.
     */
    public final DisposableContainer disposables = new DisposableContainer(0);
    public final ScheduledRunnable task;
    /**
     * Guards the release step so it runs at most once.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();

    public final ScheduledQueueSweeper pool;

    public ScheduledWorker(ScheduledQueueSweeper pool) {
        this.pool = pool;
        this.task = getTask(pool);
    }

    private ScheduledRunnable getTask(ScheduledQueueSweeper pool) {
        ScheduledRunnable task;
        if (pool.expiryHandler.shutdown) {
            task = ScheduledTaskConstants.SHUTDOWN_TASK;
        } else {
            task = loop(pool);
        }
        return task;
    }

    // Reuses an idle runnable from the pool, or creates and registers a new one when none is left.
    private ScheduledRunnable loop(ScheduledQueueSweeper pool) {
        ScheduledRunnable task;
        // Tries again when poll returns null, for example when the queue empties between the
        // isEmpty check and the poll.
        for (;;) {
            if (pool.entries.isEmpty()) {
                ScheduledRunnable newRunnable = new ScheduledRunnable(pool.threadFactory);
                // A newly made runnable is registered with the pool's expiry handler before it is
                // used.
                pool.expiryHandler.add(newRunnable);
                task = newRunnable;
                break;
            }

            task = (ScheduledRunnable) pool.entries.poll();
            if (task != null) {
                break;
            }
        }
        return task;
    }

    @Override
    public Disposable schedule(Runnable action, long timeout, TimeUnit timeUnit) {
        if (disposables.disposed) {
            return EmptyFusedQueue.INSTANCE;
        }
        return this.task.schedule(action, timeout, timeUnit, this.disposables);
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first dispose call, even among concurrent calls, cancel the
        // actions and return the runnable.
        if (disposed.compareAndSet(false, true)) {
            disposables.dispose();

            if (ScheduledTaskConstants.DIRECT_SCHEDULING) {
                // Runs this worker's run method on the task itself, with no container, so
                // cancelling the disposed container does not stop the handback.
                task.schedule(this, 0, TimeUnit.NANOSECONDS, null);
            } else {
                // Hands the runnable back to the pool with a fresh expiry time.
                ScheduledQueueSweeper tmpPool = this.pool;
                task.time = System.nanoTime() + tmpPool.intervalNanos;
                tmpPool.entries.offer(task);
            }

        }
    }

    @Override
    public void run() {
        ScheduledQueueSweeper tmpPool = this.pool;
        // For example, with intervalNanos set to 60,000,000,000, the runnable is stamped 60
        // seconds past the current nanoTime before it rejoins the queue.
        task.time = System.nanoTime() + tmpPool.intervalNanos;
        tmpPool.entries.offer(task);
    }
}
