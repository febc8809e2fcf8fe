package unnamed;

/**
 * Build-time switches read in static initialisers.
 */
public final class ReleaseFlags {
    /**
     * When set, cancellation/failure outcomes are made fresh with a cause instead of shared
     * (the futures "generate_cancellation_cause" system property; off by default).
     */
    public static final boolean DEBUG =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private ReleaseFlags() {
    }
}
