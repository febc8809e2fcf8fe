/*
 * Supplies AnalyticsSession with the metadata key and the cache key for the performance-collection
 * enabled flag.
 */
package unnamed;

public final class FirebasePerformanceCollectionFlag extends AnalyticsSession {
    public static FirebasePerformanceCollectionFlag INSTANCE;

    @Override  // unnamed.AnalyticsSession
    public String getMetadataKey() {
        return "firebase_performance_collection_enabled";
    }

    @Override  // unnamed.AnalyticsSession
    public String getCacheKey() {
        return "isEnabled";
    }
}
