/*
 * Map entry view over a map that keeps keys and values in parallel arrays, or that forwards to a
 * delegate Map when one is present. The key is fixed at construction and the slot index is cached,
 * then checked again before each array read or write.
 */
package unnamed;

import java.util.Map;

public final class IndexedMapEntry extends n1h {
    public int index;
    public final Object key;
    public final s1h map;

    public IndexedMapEntry(s1h map, int index) {
        super(0);
        this.map = map;
        Object notFound = s1h.NOT_FOUND;
        this.key = map.getKeys()[index];
        this.index = index;
    }

    // re-resolves the index when the backing map has been modified since it was cached
    public final void refreshIndex() {
        int i = this.index;
        Object key = this.key;
        s1h map = this.map;
        // The cached slot is stale if it is -1, lies at or past the current size, or now holds
        // another key. For example, index 1 in a map that shrank to size 1 fails the range test
        // and is looked up again by key.
        if (i == -1 || i >= map.size() || !CommonUtils2.equalsNullSafe(key, map.getKeys()[this.index])) {
            Object notFound = s1h.NOT_FOUND;
            this.index = map.indexOf(key);
        }
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        s1h map = this.map;
        Map delegate = map.getDelegate();
        Object key = this.key;
        if (delegate != null) {
            return delegate.get(key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return map.getValues()[i];
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        s1h map = this.map;
        Map delegate = map.getDelegate();
        Object key = this.key;
        if (delegate != null) {
            return delegate.put(key, value);
        }
        refreshIndex();
        int i = this.index;
        // A key that is no longer present is added back through put, and null is returned because
        // there was no old value.
        if (i == -1) {
            map.put(key, value);
            return null;
        }
        Object oldValue = map.getValues()[i];
        map.getValues()[this.index] = value;
        return oldValue;
    }
}
