/*
 * Three trend values with a lookup by name that ignores case.
 */
package unnamed;

public enum Trend {
    UP,
    DOWN,
    NEUTRAL;

    public static final Lookup lookup = new Lookup();

    /** Companion lookup, as TrendType.getByValue. */
    public static final class Lookup {
        /**
         * Compares each name to value ignoring case; null or any unmatched string gives NEUTRAL.
         */
        public final Trend fromStringOrNeutral(String value) {
            for (Trend trend : Trend.values()) {
                if (trend.name().equalsIgnoreCase(value)) {
                    return trend;
                }
            }
            return NEUTRAL;
        }
    }
}
