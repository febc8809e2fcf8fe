package unnamed;

/**
 * Enum for Monitoring types
 */
public enum MonitoringType {
    /**
     * Declaration order sets ordinal(), so reordering changes those values.
     */
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI;
}
