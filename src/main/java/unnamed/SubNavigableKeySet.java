/*
 * Presents the keys of a NavigableMap, held in the inherited backingMap, as a NavigableSet.
 * Lookups such as ceiling, floor, higher and lower forward to the map's matching key methods.
 * Every range or reversed view wraps the corresponding sub-map or descending map in a new instance
 * that shares the same owner. pollFirst and pollLast take the first element of the ascending or
 * descending iterator and remove it through that iterator, returning null when the set is empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class SubNavigableKeySet extends AbstractKeySet implements NavigableSet {
    public final OwnerMap owner;

    public SubNavigableKeySet(OwnerMap map, NavigableMap description) {
        super(map, description);
        this.owner = map;
    }

    @Override
    public final Object ceiling(Object obj) {
        return ((NavigableMap) this.backingMap).ceilingKey(obj);
    }

    @Override
    public final SortedMap backingSortedMap() {
        return (NavigableMap) this.backingMap;
    }

    @Override
    public final Iterator descendingIterator() {
        // Iterates the descending view, so pollLast removes through that view's iterator.
        return descendingSet().iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        return new SubNavigableKeySet(this.owner, ((NavigableMap) this.backingMap).descendingMap());
    }

    @Override
    public final Object floor(Object obj) {
        return ((NavigableMap) this.backingMap).floorKey(obj);
    }

    @Override
    public final NavigableSet headSet(Object obj, boolean z) {
        return new SubNavigableKeySet(this.owner, ((NavigableMap) this.backingMap).headMap(obj, z));
    }

    @Override
    public final Object higher(Object obj) {
        return ((NavigableMap) this.backingMap).higherKey(obj);
    }

    @Override
    public final Object lower(Object obj) {
        return ((NavigableMap) this.backingMap).lowerKey(obj);
    }

    @Override
    public final Object pollFirst() {
        Iterator iterator = iterator();
        if (iterator.hasNext()) {
            Object obj = iterator.next();
            iterator.remove();
            return obj;
        }
        return null;
    }

    @Override
    public final Object pollLast() {
        Iterator iterator = descendingIterator();
        if (iterator.hasNext()) {
            Object obj = iterator.next();
            iterator.remove();
            return obj;
        }
        return null;
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        // Follows SortedSet rules for the two-argument form: the lower bound is included and the
        // upper bound excluded.
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        return new SubNavigableKeySet(this.owner, ((NavigableMap) this.backingMap).subMap(obj, z, obj2, z2));
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        // The one-argument tailSet includes obj.
        return tailSet(obj, true);
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean z) {
        return new SubNavigableKeySet(this.owner, ((NavigableMap) this.backingMap).tailMap(obj, z));
    }

    @Override
    public final SortedSet headSet(Object obj) {
        // The one-argument headSet excludes obj.
        return headSet(obj, false);
    }
}
