/*
 * Live key-set view over the map that backs a multimap, where each value is a collection. Reads go
 * straight to the map, and each removal clears the removed collection and subtracts its size from
 * the owner's totalSize, so the owner's count stays in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class KeySetView extends FilterableSet {
    public final AbstractMultimap owner;
    public final Map map;

    public KeySetView(AbstractMultimap owner, Map map) {
        super(1);
        this.owner = owner;
        map.getClass();
        this.map = (Map) map;
    }

    @Override
    public final void clear() {
        // Clears by iterating and removing each entry instead of clearing the map, so every
        // removal passes through the iterator's remove.
        Iterator iterator = iterator();
        while (((IterableWrapper) iterator).hasNext()) {
            ((IterableWrapper) iterator).next();
            iterator.remove();
        }
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object object) {
        return (this == object) || this.map.keySet().equals(object);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = this.map.entrySet().iterator();
        return new IterableWrapper(this, iterator, 4);
    }

    @Override
    public final boolean remove(Object object) {
        // Removing a key returns its collection, which is cleared and its size taken off the
        // total. Example: a key with 3 values lowers totalSize by 3 and returns true, while a key
        // mapped to an empty collection returns false even though the key is gone.
        Collection collection = (Collection) this.map.remove(object);
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            owner.totalSize = owner.totalSize - size;
            if (size > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
