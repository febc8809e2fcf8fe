/*
 * Groups one plain executor and one scheduled executor, both fixed at construction, with a
 * volatile enabled flag, initially true, that any thread can read or change.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorBundle {
    public volatile boolean enabled = true;
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;

    public ExecutorBundle(TaskExecutor executor, ScheduledExecutorService scheduledExecutor, ExecutorConfig config) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }
}
