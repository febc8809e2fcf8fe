/*
 * Performance config flag naming the remote-config key and the manifest metadata key for the
 * session sampling percentage.
 */
package unnamed;

public final class SessionSamplingRateFlag extends AnalyticsSession {
    public static SessionSamplingRateFlag instance;

    @Override
    public final String getRemoteConfigKey() {
        return "sessions_sampling_percentage";
    }

    @Override
    public final String getMetadataKey() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }
}
