/*
 * Presents the values of a backing map as a mutable Collection. The mode is chosen by kind: 0
 * wraps a BackingMap, and any other value wraps a PersistentHashMapBuilder. Each method switches
 * on kind and casts backing to match, so the object passed in must fit the kind, or the first such
 * call throws ClassCastException. Lookups, size, clearing and removals go to the map. Adding a
 * single element throws in both modes.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;

import java.util.Collection;
import java.util.Iterator;

public final class MapProjectionCollection extends BaseMutableCollection {
    /**
     * 0 selects the BackingMap mode; every other value selects the builder mode.
     */
    public final int kind;
    public final Object backing;

    public MapProjectionCollection(Object backingMap, int kind) {
        super(0);
        this.kind = kind;
        this.backing = backingMap;
    }

    @Override
    public final boolean add(Object element) {
        // Both branches throw UnsupportedOperationException, so add fails whatever the kind.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection elements) {
        // Mode 0 rejects bulk adds outright. The builder mode hands the call to
        // BaseMutableCollection.addAll.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(elements);
        }
    }

    @Override
    public final void clear() {
        // Clearing this collection clears the whole backing map, keys included.
        switch (this.kind) {
            case 0:
                BackingMap map = (BackingMap) this.backing;
                map.clear();
                return;
            default:
                PersistentHashMapBuilder builder = (PersistentHashMapBuilder) this.backing;
                builder.clear();
        }
    }

    @Override
    public final boolean contains(Object element) {
        // Membership is a value lookup on the map, not a key lookup.
        switch (this.kind) {
            case 0:
                BackingMap map = (BackingMap) this.backing;
                return map.containsValue(element);
            default:
                PersistentHashMapBuilder builder = (PersistentHashMapBuilder) this.backing;
                return builder.containsValue(element);
        }
    }

    @Override
    public final int backingSize() {
        // BackingMap gives its size through the entryCount field, and the builder through size().
        switch (this.kind) {
            case 0:
                BackingMap map = (BackingMap) this.backing;
                return map.entryCount;
            default:
                PersistentHashMapBuilder builder = (PersistentHashMapBuilder) this.backing;
                return builder.size();
        }
    }

    @Override
    public boolean isEmpty() {
        // Only mode 0 asks the map directly; the builder mode relies on the inherited isEmpty.
        switch (this.kind) {
            case 0:
                BackingMap map = (BackingMap) this.backing;
                return map.isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                BackingMap map = (BackingMap) this.backing;
                return new MapIterator3(map, 1);
            default:
                PersistentHashMapBuilder builder = (PersistentHashMapBuilder) this.backing;
                // The builder iterator is given a fixed array of eight MultiArrayIterator(2)
                // instances, all created before iteration begins.
                EntryIterator2[] iterators = new EntryIterator2[8];
                for (int index = 0; index < 8; ++index) {
                    iterators[index] = new MultiArrayIterator(2);
                }
                return new TopicGroupItem(builder, iterators);
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                BackingMap map = (BackingMap) this.backing;
                // checkMutable is called before the lookup, so its check applies even when the
                // value is absent.
                map.checkMutable();
                // A negative index means the value is missing, and then false is returned with the
                // map unchanged. Otherwise only the single entry at that index is removed.
                int index = map.indexOfValue(element);
                if (index < 0) {
                    return false;
                } else {
                    map.removeAt(index);
                    return true;
                }
            default:
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        switch (this.kind) {
            case 0:
                BackingMap map = (BackingMap) this.backing;
                // The mutability check runs before delegating to the inherited removeAll, so it
                // happens even when elements is empty.
                map.checkMutable();
                return super.removeAll(elements);
            default:
                return super.removeAll(elements);
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch (this.kind) {
            case 0:
                BackingMap map = (BackingMap) this.backing;
                // The same ordering as removeAll: checkMutable runs first, then the inherited
                // retainAll.
                map.checkMutable();
                return super.retainAll(elements);
            default:
                return super.retainAll(elements);
        }
    }
}
