/*
 * Keeps a cache of weak references in step with the system. On a configuration change it drops
 * entries whose config flags overlap the changed fields. Under any memory pressure it empties the
 * cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class MemoryTrimCallback implements ComponentCallbacks2 {
    public final Configuration configuration;
    public final CacheStore2 cache;

    public MemoryTrimCallback(Configuration configuration2, CacheStore2 cachePool) {
        this.configuration = configuration2;
        this.cache = cachePool;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // updateFrom returns a bitmask of the fields that changed, and needNewResources tests that
        // mask against each entry's flags.
        int configChanges = this.configuration.updateFrom(newConfig);
        // Drop cleared entries and entries affected by the changed configuration
        Iterator iterator = this.cache.cache.entrySet().iterator();
        while (iterator.hasNext()) {
            Object value = ((WeakReference) ((Map.Entry) iterator.next()).getValue()).get();
            if (value == null || Configuration.needNewResources(configChanges, ((androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry) value).getConfigFlags())) {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the map.
                iterator.remove();
            }
        }
        // Calling setTo after the loop makes the stored configuration equal to newConfig, since
        // updateFrom copies only the fields that are defined.
        this.configuration.setTo(newConfig);
    }

    @Override
    public final void onLowMemory() {
        this.cache.cache.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        // Every trim level clears the whole cache, the same as onLowMemory.
        this.cache.cache.clear();
    }
}
