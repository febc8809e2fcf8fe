/*
 * Keeps at most 10 computed values, loading missing ones through loader and passing evicted values
 * to onEvict. Entries are kept in access order, so each get or put moves its key to the end. When
 * a put pushes the size past 10, removeEldestEntry drops the least recently used entry.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LruLoadingCache extends LinkedHashMap {

    public final Function1 loader;
    public final Function1 onEvict;
    public final int maxSize;

    public LruLoadingCache(Function1 loader, Function1 onEvict) {
        // The third argument, true, selects access order rather than insertion order, which is
        // what makes eviction least-recently-used.
        super(10, 0.75f, true);
        this.loader = loader;
        this.onEvict = onEvict;
        this.maxSize = 10;
    }

    @Override
    public Object get(Object key) {
        if (maxSize == 0) {
            return loader.invoke(key);
        }
        synchronized (this) {
            Object value = super.get(key);
            // A null stored value is treated as a miss, so the loader runs again for that key.
            if (value != null) {
                return value;
            }
            Object loaded = loader.invoke(key);
            // put triggers removeEldestEntry. For example, the 11th distinct key makes the size
            // 11, which is greater than 10, so the eldest entry is evicted.
            put(key, loaded);
            return loaded;
        }
    }

    @Override
    public boolean removeEldestEntry(Map.Entry eldest) {
        eldest.getClass();
        boolean evict = size() > maxSize;
        if (evict) {
            onEvict.invoke(eldest.getValue());
        }
        return evict;
    }
}
