/*
 * Read-only, two-way ListIterator over an ImmutableCollection2. The cursor sits between elements,
 * from 0 to size, and the size is taken once at construction. next returns the element at the
 * cursor and then moves right; previous moves left and then returns. set and add always throw.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator extends BaseIterator implements ListIterator {

    public final ImmutableCollection2 list;
    public int cursor;
    public final int size;

    public ImmutableListIterator(ImmutableCollection2 immutableCollection2, int i) {
        super(8);
        int size2 = immutableCollection2.size();
        // The start index may equal the size. For a size of 3, starts 0 to 3 are allowed, and
        // starting at 3 makes hasNext false at once.
        ArgChecks.checkPositionIndex(i, size2);
        this.size = size2;
        this.cursor = i;
        this.list = immutableCollection2;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment: at cursor 1, next returns element 1 and leaves the cursor at 2, so a
            // following previous returns the same element.
            return elementAt(this.cursor++);
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement moves the cursor first, so previous returns the element just left of
            // the cursor.
            return elementAt(--this.cursor);
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final int previousIndex() {
        // At cursor 0 this gives -1, which is the ListIterator value for "no previous element".
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }
}
