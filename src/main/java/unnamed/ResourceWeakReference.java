/*
 * Weakly holds a resource under a non-null key and registers with the given queue, which receives
 * this reference once the resource is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference<CacheableResource> {
    public final boolean isCacheable;
    public final CacheKey key;
    public ValueProvider resource;

    public ResourceWeakReference(CacheKey cacheKey, CacheableResource cacheableResource, ReferenceQueue<? super CacheableResource> referenceQueue) {
        super(cacheableResource, referenceQueue);
        Analytics3.checkNotNull(cacheKey, "Argument must not be null");
        this.key = cacheKey;
        this.resource = null;
        // Copied now because the referent may be cleared later; resource starts null.
        this.isCacheable = cacheableResource.isCacheable;
    }
}
