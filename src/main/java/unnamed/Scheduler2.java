/*
 * Base scheduler whose one-off and periodic scheduling each create a fresh worker from
 * createWorker. Each hands that worker a wrapped task and returns a handle to it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler2 {
    public static final boolean USE_NANO_TIME = Boolean.getBoolean("rx2.scheduler.use-nanotime");
    /**
     * Read once from the system property in minutes, default 15, e.g. 15 minutes becomes
     * 900,000,000,000 ns.
     */
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos((long) Long.getLong("rx2.scheduler.drift-tolerance", 15L).longValue());

    public abstract TaskWorker createWorker();

    public TaskHandle schedule(Runnable run) {
        return this.scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }

    public TaskHandle scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        final TaskWorker w = this.createWorker();
        final ScheduledTask sr = new ScheduledTask(run, w);
        w.enqueue(sr, delay, unit);
        TaskHandle task = sr;
        return task;
    }

    public TaskHandle schedulePeriodically(PeriodicAction run, long initialDelay, long period) {
        final TaskWorker w = this.createWorker();
        final PeriodicRunnable periodicTask = new PeriodicRunnable(run, w);
        final TaskHandle disposable = w.schedulePeriodic(periodicTask, initialDelay, period);
        // When the worker answers with EmptyHandle, that handle is returned instead of the
        // periodic task.
        if (disposable == EmptyHandle.INSTANCE) {
            TaskHandle task = disposable;
            return task;
        } else {
            TaskHandle task = periodicTask;
            return task;
        }
    }

}
