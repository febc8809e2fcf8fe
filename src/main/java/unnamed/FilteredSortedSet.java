/*
 * Presents a SortedSet view holding only the elements a FilterPredicate accepts, taking order and
 * comparator from the wrapped set. Range views wrap the matching range of the wrapped set with the
 * same predicate. The wrapped set must be a SortedSet, since the methods cast it.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredCollection implements SortedSet {

    public FilteredSortedSet(Set set, FilterPredicate predicate) {
        super(set, predicate);
    }

    @Override // java.util.SortedSet
    public Comparator comparator() {
        return ((SortedSet) unfiltered).comparator();
    }

    @Override // java.util.SortedSet
    public Object first() {
        // Scans in ascending order and returns the first accepted element; when none is accepted,
        // ThrowHelper.throwNoSuchElement is called.
        Iterator it = unfiltered.iterator();
        if (it == null) {
            throw new NullPointerException();
        }
        FilterPredicate predicate = this.predicate;
        if (predicate == null) {
            throw new NullPointerException();
        }
        while (it.hasNext()) {
            Object next = it.next();
            if (predicate.apply(next)) {
                return next;
            }
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override // java.util.SortedSet
    public SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) unfiltered).headSet(obj), this.predicate);
    }

    @Override // java.util.SortedSet
    public Object last() {
        // Walks down from the top. For {1,2,3,4} with a predicate accepting values under 3, it
        // tests 4, then tests 3 in headSet(4), then returns 2. When nothing matches, last() on the
        // emptied head set throws NoSuchElementException.
        Set set = this.unfiltered;
        while (true) {
            Object last = ((SortedSet) set).last();
            if (predicate.apply(last)) {
                return last;
            }
            set = ((SortedSet) set).headSet(last);
        }
    }

    @Override // java.util.SortedSet
    public SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) unfiltered).subSet(obj, obj2), this.predicate);
    }

    @Override // java.util.SortedSet
    public SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) unfiltered).tailSet(obj), this.predicate);
    }
}
