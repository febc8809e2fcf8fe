/*
 * Runnable wrapper whose mode picks how the task runs: at thread priority 10, with exceptions
 * caught, directly, or at thread priority 0. A priority set before the task stays on the thread
 * afterwards.
 */
package unnamed;

import android.util.Log;

public final class TaskWrapper implements Runnable {
    public final Runnable task;
    public final int mode;

    public TaskWrapper(final Runnable runnable, final int mode) {
        this.mode = mode;
        this.task = runnable;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        Runnable task = this.task;
        switch(mode) {
            case 0:
                android.os.Process.setThreadPriority(10);
                task.run();
                return;
            case 1:
                // Any Exception from the task is caught and not rethrown, whether or not the tag
                // is loggable at level 6, so run returns normally; Errors still propagate.
                try {
                    task.run();
                } catch (Exception ex) {
                    final String concat = "TRuntime.".concat("Executor");
                    if (Log.isLoggable(concat, 6)) {
                        return;
                    }
                }
                return;
            case 2:
                task.run();
                return;
            default:
                android.os.Process.setThreadPriority(0);
                task.run();
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 2:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
