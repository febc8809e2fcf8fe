/*
 * Owns a process-wide MutableArrayMap and a synchronized method that empties it.
 */
package unnamed;

import java.util.Iterator;

public abstract class InstanceCache {
    public static final MutableArrayMap cache = new MutableArrayMap(0);

    /**
     * Static synchronized, so it locks on the InstanceCache class object and concurrent callers
     * run one at a time.
     */
    public static synchronized void clearCache() {
        MutableArrayMap cache = InstanceCache.cache;
        Iterator iterator = ((ArrayMapCollection) cache.values()).iterator();
        if (iterator.hasNext()) {
            ((InstanceCache) iterator.next()).getClass();
            throw null;
        }
        cache.clear();
    }
}
