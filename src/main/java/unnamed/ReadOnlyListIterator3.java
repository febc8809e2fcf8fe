/*
 * A two-way read-only cursor over a ReadOnlyList, built on ReadOnlyIterator with kind 0 and
 * sharing its position field with the backward methods here. add and set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator3 extends ReadOnlyIterator implements ListIterator {
    public final ReadOnlyList list;

    /**
     * The index must lie between 0 and the list size, inclusive. The iterator then
     * starts before that element.
     */
    public ReadOnlyListIterator3(ReadOnlyList list, int index) {
        super(list, 0);
        this.list = list;
        int size = list.getSize();
        AppUtils4.checkPositionIndex(index, size);
        // Set after the range check. Example: index 2 gives nextIndex 2 and previousIndex 1, and
        // previous then returns element 1.
        this.position = index;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            // Decrements before reading, so afterwards nextIndex equals the index of the element
            // just returned.
            int index = --this.position;
            return this.list.get(index);
        }

        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
