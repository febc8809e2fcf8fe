/*
 * Read-only set view whose membership test and size come straight from a backing hash map;
 * iteration builds an iterator from that map and firstKey. EMPTY holds the empty map with one
 * sentinel instance in both key slots.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class PersistentSetImpl
        extends v4
        implements Set,
        Collection,
        kotlin.jvm.internal.markers.KMappedMarker {

    public static final PersistentSetImpl EMPTY;
    public final Object firstKey;
    public final Object secondKey;
    public final BackingHashMap node;

    static {
        CacheKeyType cacheKeyType = CacheKeyType.INSTANCE;
        EMPTY = new PersistentSetImpl(cacheKeyType, cacheKeyType, BackingHashMap.EMPTY);
    }

    public PersistentSetImpl(Object firstKey, Object secondKey, BackingHashMap node) {
        super(0);
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.node = node;
    }

    @Override
    public final boolean contains(Object element) {
        // Membership is a key lookup, so map values play no part.
        return node.containsKey(element);
    }

    @Override
    public final int getSize() {
        return node.size;
    }

    @Override
    public final Iterator iterator() {
        Object first = firstKey;
        BackingHashMap node = this.node;
        return new PersistentCollectionIterator(node, first);
    }
}
