/*
 * Google Analytics hit builder that marks the hit as a screenview when hitType is 1 and as an
 * event for any other value.
 */
package unnamed;

public final class AnalyticsHit extends com.google.android.gms.analytics.HitBuilders.HitBuilder {
    public AnalyticsHit(final int hitType) {
        switch (hitType) {
            case 1: {
                this.set("", "screenview");
                return;
            }
            default: {
                this.set("", "event");
                return;
            }
        }
    }
}
