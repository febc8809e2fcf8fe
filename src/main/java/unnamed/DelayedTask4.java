/*
 * Holds a task, a delay and a time unit until schedule is called. schedule wraps the task with the
 * given listener and queues it on the host's scheduler. The mode says how the task is cast, so the
 * task must match it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTask4 implements ScheduledTask {
    public final TaskHost executor;
    public final Object task;
    public final long delay;
    public final TimeUnit delayUnit;
    /**
     * 0 means the task is a Runnable; any other value means a Callable. A mismatch throws
     * ClassCastException in schedule.
     */
    public final int mode;

    public DelayedTask4(TaskHost taskHost, Object task, long delay, TimeUnit timeUnit, int mode) {
        this.mode = mode;
        this.executor = taskHost;
        this.task = task;
        this.delay = delay;
        this.delayUnit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(FilterListener filterListener) {
        int mode = this.mode;
        TimeUnit timeUnit = this.delayUnit;
        long delay = this.delay;
        Object task = this.task;
        TaskHost taskHost = this.executor;
        switch (mode) {
            case 0:
                Runnable runnable = (Runnable) task;
                // Each branch passes a different fixed last argument to its wrapper: 1 for the
                // Runnable wrapper and 0 for the Callable one.
                ScheduledRunnable scheduledRunnable = new ScheduledRunnable(taskHost, runnable, filterListener, 1);
                return taskHost.scheduler.schedule(scheduledRunnable, delay, timeUnit);
            default:
                Callable callable = (Callable) task;
                ScheduledCallable scheduledCallable = new ScheduledCallable(taskHost, callable, filterListener, 0);
                return taskHost.scheduler.schedule(scheduledCallable, delay, timeUnit);
        }
    }
}
