/*
 * Wraps a list iterator over a multimap's list so that edits made through it keep the multimap in
 * step. Each method first calls validateIterator and then delegates. add also increments the
 * multimap's total size and calls addToMap when the collection was empty.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class SynchronizedListIterator extends CollectionIterator implements ListIterator {
    public final MultimapCollection collection;

    /**
     * The delegate starts at index, positioned where List.listIterator(index) places it.
     */
    public SynchronizedListIterator(MultimapCollection synchronizedCollection, int index) {
        super(synchronizedCollection, ((List) synchronizedCollection.delegate).listIterator(index), (byte) 0);
        this.collection = synchronizedCollection;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        MultimapCollection synchronizedCollection = this.collection;
        // Emptiness is read before the add, because afterwards the collection is no longer empty
        // and the addToMap step would be skipped.
        boolean wasEmpty = synchronizedCollection.isEmpty();
        validateIterator();
        ((ListIterator) this.delegateIterator).add(obj);
        ((MultimapBase) synchronizedCollection.multimap).totalSize++;
        if (wasEmpty) {
            synchronizedCollection.addToMap();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        // set replaces an element without changing the size, so no count or map update follows.
        validateIterator();
        ((ListIterator) this.delegateIterator).set(obj);
    }

    public SynchronizedListIterator(MultimapCollection synchronizedCollection) {
        super(synchronizedCollection, (byte) 0);
        this.collection = synchronizedCollection;
    }
}
