/*
 * Enumerates the three targets that tracking calls pass along with each event.
 */
package unnamed;

public enum AnalyticsTarget {
    GA, SELDELIX, GA_SELDELIX
}
