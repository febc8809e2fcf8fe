/*
 * ScheduledExecutorService that wraps each task before handing it to the delegate. It returns a
 * ScheduledFutureWrapper that pairs the wrapper with the delegate's future. One-shot Runnables and
 * Callables become TaskFuture, while fixed-rate and fixed-delay tasks become TaskRunnable4.
 * close() shuts down and blocks until termination.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SafeScheduledExecutor extends HmacKeyHandle implements ScheduledExecutorService {

    public final ScheduledExecutorService delegate;

    public SafeScheduledExecutor(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final void close() {
        // Returns at once when the executor has already terminated.
        if (this == ForkJoinPool.commonPool() || isTerminated()) {
            return;
        }
        shutdown();
        boolean interrupted = false;
        boolean terminated = false;
        while (!terminated) {
            try {
                // Waits in one-day slices and loops until termination is reported.
                terminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // The first interrupt escalates to shutdownNow; later interrupts only keep the
                // wait going.
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            // Restores the interrupt status, which catching InterruptedException cleared.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // The Runnable becomes a Callable returning null, so both schedule overloads use
        // TaskFuture. The wrapper is scheduled, not the caller's task.
        TaskFuture task = new TaskFuture(Executors.callable(runnable, null));
        return new ScheduledFutureWrapper(task, this.delegate.schedule(task, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // Periodic tasks use TaskRunnable4 instead of TaskFuture.
        TaskRunnable4 taskRunnable4 = new TaskRunnable4(runnable);
        return new ScheduledFutureWrapper(taskRunnable4, this.delegate.scheduleAtFixedRate(taskRunnable4, initialDelay, period, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        TaskRunnable4 taskRunnable4 = new TaskRunnable4(runnable);
        return new ScheduledFutureWrapper(taskRunnable4, this.delegate.scheduleWithFixedDelay(taskRunnable4, initialDelay, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        TaskFuture task = new TaskFuture(callable);
        return new ScheduledFutureWrapper(task, this.delegate.schedule(task, delay, timeUnit));
    }
}
