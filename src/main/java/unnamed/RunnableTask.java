/*
 * Wraps a Runnable as a ScheduledTask, passing delay and the blocking flag to the superclass and
 * delegating run() to it. toString shows the runnable's simple class name, its identity hash, the
 * delay and the blocking mode.
 */
package unnamed;

public final class RunnableTask extends ScheduledTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long delay, boolean blocking) {
        super(delay, blocking);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Task[");
        return StringBuilders.appendWithSuffix(builder.append(runnable.getClass().getSimpleName()).append('@')
                .append(DebugUtils.identityHashHex(runnable)).append(", ").append(delay).append(", "),
                blocking ? "Blocking" : "Non-blocking", ']');
    }
}
