package unnamed;

/**
 * A background task chosen by kind. Kind 0, queued by AnalyticsTracker2.trackSessionLevelData,
 * tracks the session from the stored subscription data: the splash session dimensions, the
 * user-level dimensions, the session-start error and the first active day. A failure in any of
 * them ends the task without reporting.
 */
public final class ConfigTask implements Runnable {
    public final Object target;
    public final int kind;

    public ConfigTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                AnalyticsTracker2 tracker = (AnalyticsTracker2) this.target;
                try {
                    tracker.trackSplashSession();
                    AnalyticsTracker2.trackUserLevelData();
                    AnalyticsTracker2.trackSessionStartError();
                    AnalyticsTracker2.trackActiveDay();
                } catch (Exception ignored) {
                }
                return;
            }
        }
    }
}
