/*
 * Holds one boolean flag for the analytics-fix update, keyed by its name and defaulting to false.
 */
package unnamed;

public final class AnalyticsFixFlags {
    public static final PhenotypeFlag UPDATE_WITH_ANALYTICS_FIX;

    static {
        UPDATE_WITH_ANALYTICS_FIX = new ValueHolder4(UriFactory.create(), true, true).newBooleanWrapper("measurement.collection.service.update_with_analytics_fix", false);
    }
}
