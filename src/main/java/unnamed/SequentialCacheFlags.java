/*
 * Holds a single long preference entry under the sequential cache delay key, with a default of -1.
 */
package unnamed;

public abstract class SequentialCacheFlags {
    public static final PreferenceEntry2 sequentialCacheDelaySeconds = PreferenceEntry2.ofLong(-1L, "gads:sequential_cache_delay_to_load_seconds");
}
