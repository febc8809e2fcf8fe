/*
 * Holds two shared static defaults, created once when the class loads.
 */
package unnamed;

public abstract class PoolDefaults {
    public static final SharedHelper backoffConfig = new SharedHelper(18);
    public static final AnalyticsManager defaultOptions = new AnalyticsManager();
}
