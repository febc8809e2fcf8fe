/*
 * Declares two Play services Feature descriptors, each at version 1, and collects both into a
 * shared array. Static initialisers run in textual order, so both fields are set before the array
 * is built.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures
{
    public static final Feature TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature NOTIFICATION_TELEMETRY_FEATURE = new Feature("CLIENT_NOTIFICATION_TELEMETRY", 1L);
    public static final Feature[] TELEMETRY_FEATURES;
    
    static {
        TELEMETRY_FEATURES = new Feature[] { TelemetryFeatures.TELEMETRY_FEATURE, TelemetryFeatures.NOTIFICATION_TELEMETRY_FEATURE };
    }

}
