/*
 * A Runnable tagged with a task id whose run returns without doing anything for any id. The id
 * only affects toString: id 1 prints "EmptyRunnable", and any other id prints Object's default
 * string.
 */
package unnamed;

public final class BackgroundTask implements Runnable {
    public final int taskId;

    @Override 
    public final void run() {
        switch (taskId) {
            case 1:
                return;
        }
    }

    public BackgroundTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final String toString() {
        switch (this.taskId) {
            case 1:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

    private final void reset() {
    }
}
