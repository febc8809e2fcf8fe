/*
 * Holds an OkHttp cache request together with its CacheEntry3, so the two can be passed as one
 * value.
 */
package unnamed;

import okhttp3.internal.cache.CacheRequest;

public final class Pair2 {
    public final CacheRequest request;
    public final CacheEntry3 entry;

    public Pair2(CacheRequest cacheRequest, CacheEntry3 cacheEntry) {
        this.request = cacheRequest;
        this.entry = cacheEntry;
    }
}
