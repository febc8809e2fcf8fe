/*
 * Wraps a SortedMap and forwards the sorted-map queries (comparator, first and last key) straight
 * to it. The OwnerMap given to the constructor goes to the superclass and is kept, so headMap,
 * subMap and tailMap can wrap the delegate's range views in new instances that share it. The key
 * set is a SortedKeySetView over the delegate, built on first use and then reused.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class DelegatingSortedMap extends DelegatingMap implements SortedMap {
    public SortedSet keySetView;
    public final OwnerMap lock;

    public SortedMap getDelegate() {
        // Relies on delegate holding the SortedMap that the constructor passed to the superclass;
        // anything else fails this cast.
        return (SortedMap) delegate;
    }

    @Override
    public final Comparator comparator() {
        return getDelegate().comparator();
    }

    @Override
    public final Object firstKey() {
        return getDelegate().firstKey();
    }

    public DelegatingSortedMap(OwnerMap lock, SortedMap sortedMap) {
        super(lock, sortedMap, 1);
        // Kept so that range views and the key set are built with the same OwnerMap as this map.
        this.lock = lock;
    }

    @Override
    public SortedMap headMap(Object toKey) {
        // The result is a view of the delegate, so changes through either side show in the other.
        // It is wrapped so it also shares this map's OwnerMap.
        SortedMap headMap = getDelegate().headMap(toKey);
        return new DelegatingSortedMap(this.lock, headMap);
    }

    public SortedSet createKeySet() {
        return new SortedKeySetView(this.lock, getDelegate());
    }

    // Creates the key set view lazily on first access.
    public SortedSet getKeySet() {
        SortedSet keySet = this.keySetView;
        if (keySet == null) {
            keySet = createKeySet();
            this.keySetView = keySet;
        }
        return keySet;
    }

    @Override
    public Set keySet() {
        return getKeySet();
    }

    @Override
    public final Object lastKey() {
        return getDelegate().lastKey();
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        SortedMap subMap = getDelegate().subMap(fromKey, toKey);
        return new DelegatingSortedMap(this.lock, subMap);
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        SortedMap tailMap = getDelegate().tailMap(fromKey);
        return new DelegatingSortedMap(this.lock, tailMap);
    }
}
