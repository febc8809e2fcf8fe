package unnamed;

public final class AnalyticsHit extends AnalyticsHitBase {
    public AnalyticsHit(final int hitType) {
        switch (hitType) {
            case 1: {
                this.setFields("", "screenview");
                return;
            }
            default: {
                this.setFields("", "event");
                return;
            }
        }
    }
}
