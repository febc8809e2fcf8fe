/*
 * Bundles a work scheduler, an executor and a listener with a pending-work map that starts empty;
 * only construction is defined.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int FLAG_NONE;
    public final AnalyticsManager listener;
    public final HashMap pendingWork;
    public final ConstraintJobScheduler workManager;
    public final CodedWriter executor;

    public DelayedWorkTracker(ConstraintJobScheduler workManager, CodedWriter executor, AnalyticsManager listener) {
        this.workManager = workManager;
        this.executor = executor;
        this.listener = listener;
        this.pendingWork = new HashMap();
    }

    static {
        int FLAG_NONE2;
        FLAG_NONE2 = 0;
        FLAG_NONE = FLAG_NONE2;
        // The tag returned by the logger is discarded; the call runs once, when the class loads.
        androidx.work.Logger.tagWithPrefix("DelayedWorkTracker");
    }
}
