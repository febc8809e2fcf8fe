/*
 * Worker thread for MeasurementScheduler that drains a shared task queue and shuts down once the
 * queue stays empty. run first takes a permit from the scheduler's semaphore, then polls tasks,
 * running each at either its starting priority or background priority, and waits up to 30 seconds
 * on its own lock when idle. retire returns the permit, wakes waiters on the scheduler lock and
 * clears whichever scheduler slot points at this thread; the exited flag makes that happen only
 * once.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

public final class SchedulerWorkerThread extends Thread {
    public final MeasurementScheduler scheduler;
    /**
     * Guarded by the scheduler's lock. It ensures the permit is released once, even though retire
     * is reached both from the idle check and from finally.
     */
    public boolean exited = false;
    /**
     * This thread waits on this monitor while idle; a notify on it ends the wait before the
     * timeout.
     */
    public final Object lock;
    public final BlockingQueue taskQueue;

    public SchedulerWorkerThread(MeasurementScheduler scheduler, String name, BlockingQueue taskQueue) {
        this.scheduler = scheduler;
        AppUtils.checkNotNull(taskQueue);
        lock = new Object();
        this.taskQueue = taskQueue;
        setName(name);
    }

    public final void retire() {
        MeasurementScheduler scheduler = this.scheduler;
        synchronized (scheduler.lock) {
            if (!exited) {
                scheduler.semaphore.release();
                scheduler.lock.notifyAll();
                if (this == scheduler.workerThread) {
                    scheduler.workerThread = null;
                } else if (this == scheduler.networkThread) {
                    scheduler.networkThread = null;
                } else {
                    MeasurementLogger logger = ((InitContext) scheduler.context).logger;
                    InitContext.ensureInitialized(logger);
                    logger.warnLogger.warn("Current scheduler thread is neither worker nor network");
                }
                exited = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // An interrupt is logged and the acquire retried, so the thread never runs tasks without
        // holding a permit.
        while (!acquired) {
            try {
                scheduler.semaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                MeasurementLogger logger = ((InitContext) scheduler.context).logger;
                InitContext.ensureInitialized(logger);
                logger.errorLogger.error(String.valueOf(getName()).concat(" was interrupted"), e);
            }
        }
        try {
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                PrioritizedFutureTask task = (PrioritizedFutureTask) taskQueue.poll();
                if (task != null) {
                    // High-priority tasks keep the priority the thread started with; all others
                    // drop to 10, a background priority on Android's scale where larger means
                    // lower.
                    android.os.Process.setThreadPriority(task.highPriority ? threadPriority : 10);
                    task.run();
                    continue;
                }
                synchronized (lock) {
                    // Re-checked under the lock, so a task queued since the poll is not left
                    // waiting through the sleep.
                    if (taskQueue.peek() == null) {
                        try {
                            lock.wait(30000L);
                        } catch (InterruptedException e) {
                            MeasurementLogger logger = ((InitContext) scheduler.context).logger;
                            InitContext.ensureInitialized(logger);
                            logger.errorLogger.error(String.valueOf(getName()).concat(" was interrupted"), e);
                        }
                    }
                }
                // The final empty check and the retire run under the scheduler lock, so they form
                // one step for any other code holding that lock.
                synchronized (scheduler.lock) {
                    if (taskQueue.peek() == null) {
                        retire();
                        return;
                    }
                }
            }
        } finally {
            // This also covers a task that throws: the permit and the thread slot are still
            // released.
            retire();
        }
    }
}
