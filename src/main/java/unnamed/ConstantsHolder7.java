package unnamed;

public abstract class ConstantsHolder7 {
    /**
     * Built once when the class loads and shared by all users.
     */
    public static final AnalyticsTracker4 DEFAULT_SIZE = new AnalyticsTracker4(26);
}
