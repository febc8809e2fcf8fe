/*
 * Holds preference entries for CUI monitoring, each with its key and default. These are a session
 * sample rate defaulting to 0.03 and four enable switches that all default to true.
 */
package unnamed;

public abstract class CuiMonitoringFlags {
    public static final PreferenceEntry2 cuiSessionSampleRate = new PreferenceEntry2("gads:cui_monitoring_session_sample_rate", Double.valueOf(0.03d), 3);
    public static final PreferenceEntry2 cuiMonitoringEnabled = PreferenceEntry2.ofBoolean("gads:cui_monitoring_enabled", true);
    public static final PreferenceEntry2 cuiMonitoringV2Enabled = PreferenceEntry2.ofBoolean("gads:cui_monitoring_v2_enabled", true);
    public static final PreferenceEntry2 cuiMonitoringV3Enabled = PreferenceEntry2.ofBoolean("gads:cui_monitoring_v3_enabled", true);
    public static final PreferenceEntry2 cuiMonitoringV4Enabled = PreferenceEntry2.ofBoolean("gads:cui_monitoring_v4_enabled", true);
}
