package unnamed;

import java.util.HashMap;

/**
 * Posted by AnalyticsTracker2.trackDelayed while remote config is not ready; when run it sends the
 * event the same way trackDelayed sends it once config is ready.
 */
public final class DelayedTrackTask implements Runnable {
    public final int kind;
    public final AnalyticsTracker2 tracker;
    public final String category;
    public final String action;
    public final String label;
    public final HashMap<String, String> customDimens;

    public DelayedTrackTask(AnalyticsTracker2 tracker, String category, String action, String label, HashMap<String, String> customDimens, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.category = category;
        this.action = action;
        this.label = label;
        this.customDimens = customDimens;
    }

    @Override
    public final void run() {
        AnalyticsTracker2.dispatch(AnalyticsTracker2.buildEvent(this.category, this.action, this.label, this.customDimens, AnalyticsParams.buildContentParams(""), null), AnalyticsTarget.GA_SELDELIX);
    }
}
