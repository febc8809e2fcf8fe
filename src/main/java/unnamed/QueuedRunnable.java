package unnamed;

/**
 * Task wrapper queued by SerialExecutor (mode 0): runs the task, then lets the executor start the
 * next queued task, even when the task throws. kind identifies the wrapper's role (8).
 */
public final class QueuedRunnable implements Runnable {
    public final int kind;
    public final SerialExecutor executor;
    public final Runnable task;

    public QueuedRunnable(int kind, SerialExecutor executor, Runnable task) {
        this.kind = kind;
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            this.task.run();
        } finally {
            this.executor.scheduleNext();
        }
    }
}
