/*
 * Holds the executor, visibility tracker, active-view notifier and event logger that a worker
 * needs, as one object.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WorkerDependencies {
    public final Executor executor;
    public final VideoActiveViewNotifier activeViewNotifier;
    public final ViewVisibilityTracker visibilityTracker;
    public final EventLogger eventLogger;

    /**
     * Takes the visibility tracker before the notifier, the reverse of the field order.
     */
    public WorkerDependencies(Executor executor, ViewVisibilityTracker visibilityTracker, VideoActiveViewNotifier activeViewNotifier, EventLogger eventLogger) {
        this.executor = executor;
        this.activeViewNotifier = activeViewNotifier;
        this.visibilityTracker = visibilityTracker;
        this.eventLogger = eventLogger;
    }
}
