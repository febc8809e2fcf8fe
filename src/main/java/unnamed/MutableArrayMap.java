/*
 * Makes ClientMap's array storage usable as a java.util.Map. The entry, key and values views are
 * built on the first request and kept in fields, so later calls return the same object. The bulk
 * key methods work through ClientMap's containsKey, remove, keyAt and removeAt, and report changes
 * by comparing count before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MutableArrayMap extends ClientMap implements Map {

    public EntrySetView entrySetCache;
    public KeySetView keySetCache;
    public ValuesView valuesCollection;

    public MutableArrayMap() {
        super(0);
    }

    public MutableArrayMap(int capacity) {
        super(capacity);
    }

    public MutableArrayMap(ClientMap arrayMap) {
        super(arrayMap);
    }

    @Override
    public final Set entrySet() {
        EntrySetView entrySetView = this.entrySetCache;
        if (entrySetView != null) return entrySetView;
        EntrySetView entrySetView2 = new EntrySetView(this, 0);
        this.entrySetCache = entrySetView2;
        return entrySetView2;
    }

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keySetCache;
        if (keySetView != null) return keySetView;
        KeySetView keySetView2 = new KeySetView(this);
        this.keySetCache = keySetView2;
        return keySetView2;
    }

    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Returns false at the first missing key; an empty collection gives true.
            if (!super.containsKey(it.next())) return false;
        }
        return true;
    }

    public final boolean removeAllKeys(Collection collection) {
        int i = this.count;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        // Keys that are absent, or repeated in the collection, do not change count, so they cannot
        // make the result true.
        return i != this.count;
    }

    public final boolean retainAllKeys(Collection collection) {
        int i = this.count;
        // Walks backwards so removeAt never shifts an index still to be visited. For keys [a,b,c]
        // retaining {b}, c and then a are removed, count goes from 3 to 1, and the result is true.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(keyAt(i2))) {
                removeAt(i2);
            }
        }
        return i != this.count;
    }

    @Override
    public final void putAll(Map map) {
        // Grows capacity once for the worst case, where no incoming key already exists, instead of
        // growing on each put.
        ensureCapacity(map.size() + this.count);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        ValuesView valuesView = this.valuesCollection;
        if (valuesView != null) return valuesView;
        ValuesView valuesView2 = new ValuesView(this);
        this.valuesCollection = valuesView2;
        return valuesView2;
    }
}
