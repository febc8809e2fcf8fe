/*
 * Read-only ListIterator over an ImmutableList2 that moves a cursor between 0 and the size
 * captured at construction. next returns the element at the cursor and then advances, while
 * previous steps back and then returns. Alternating next and previous therefore yields the same
 * element twice. Every mutating method throws UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator implements ListIterator {
    public final ImmutableList2 list;
    public int position;
    public final int size;

    public IndexedListIterator(ImmutableList2 list, int index) {
        int listSize = list.size();
        // The start index is checked against the size before it is stored. If it is accepted and
        // equals the size, hasNext is false at once.
        AppUtils4.checkPositionIndex(index, listSize);
        this.size = listSize;
        this.position = index;
        this.list = list;
    }

    @Override
    public void add(Object object) {
        throw new UnsupportedOperationException();
    }

    public Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public Object next() {
        if(!this.hasNext()) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        // Post-increment: at position 2 this returns element 2 and leaves position 3.
        return this.get(this.position++);
    }

    @Override
    public int nextIndex() {
        return this.position;
    }

    @Override
    public Object previous() {
        if(!this.hasPrevious()) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        // Pre-decrement: at position 3 this moves to 2 and returns element 2.
        return this.get(--this.position);
    }

    @Override
    public int previousIndex() {
        return this.position - 1;
    }

    @Override
    public void set(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
