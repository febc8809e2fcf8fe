/*
 * Periodically removes expired PooledWorker entries from a concurrent queue and drops each one
 * from expiryHandler as well. run walks from the head and stops at the first entry that has not
 * expired, so it relies on entries being ordered by expiration time.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ScheduledQueueSweeper implements Runnable {

    public final long intervalNanos;

    public final ConcurrentLinkedQueue entries;

    public final DisposableSet expiryHandler;

    public final ThreadFactory threadFactory;

    public final ScheduledExecutorService executor;

    public final ScheduledFuture sweepTask;

    public ScheduledQueueSweeper(long duration, TimeUnit timeUnit, ThreadFactory threadFactory) {
        // With a null unit the interval is 0 and no executor or task is created, so run only
        // happens if called directly.
        this.intervalNanos = timeUnit != null ? timeUnit.toNanos(duration) : 0L;
        this.entries = new ConcurrentLinkedQueue();
        this.expiryHandler = new DisposableSet(0);
        this.threadFactory = threadFactory;
        ScheduledExecutorService executor = null;
        ScheduledFuture sweepTask = null;
        if (timeUnit != null) {
            executor = Executors.newScheduledThreadPool(1, IoWorkerScheduler.EVICTOR_FACTORY);
            // The interval serves as both the initial delay and the fixed delay. Example: 60
            // SECONDS becomes 60,000,000,000 ns between the end of one sweep and the start of the
            // next.
            sweepTask = executor.scheduleWithFixedDelay(this, this.intervalNanos, this.intervalNanos, TimeUnit.NANOSECONDS);
        }
        this.executor = executor;
        this.sweepTask = sweepTask;
    }

    @Override
    public final void run() {
        if (!this.entries.isEmpty()) {
            // One timestamp is read per sweep, so every entry is compared against the same
            // instant.
            long time = System.nanoTime();
            for (PooledWorker entry : (ConcurrentLinkedQueue<PooledWorker>) this.entries) {
                if (entry.expirationTime <= time) {
                    // Only a successful remove leads to expiryHandler.remove, so an entry that
                    // another thread took first is not handled twice.
                    if (this.entries.remove(entry)) {
                        this.expiryHandler.remove(entry);
                    }
                } else {
                    return;
                }
            }
        }
    }
}
