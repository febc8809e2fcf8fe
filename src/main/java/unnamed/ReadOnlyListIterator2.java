/*
 * Read-only ListIterator over an ImmutableIndexedList. Its cursor moves between 0 and the size
 * captured at construction, and the start index is checked against that size first. Mutators
 * throw.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator2 extends AbstractListBase implements ListIterator {
    public final ImmutableIndexedList list;
    public final int size;
    public int cursor;

    public ReadOnlyListIterator2(ImmutableIndexedList list, int i) {
        super(4);
        int sizeValue = list.size();
        SerializableSnapshot.checkPositionIndex(i, sizeValue);
        this.size = sizeValue;
        this.cursor = i;
        this.list = list;
    }

    public void add(Object element) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int i) {
        return list.get(i);
    }

    public boolean hasNext() {
        return cursor < size;
    }

    public boolean hasPrevious() {
        return cursor > 0;
    }

    public Object next() {
        // next reads at the cursor and then advances; previous steps back first. With size 3 and
        // cursor 3, hasNext is false, and previous returns index 2 and leaves the cursor at 2.
        if (hasNext()) {
            return getElement(cursor++);
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    public int nextIndex() {
        return cursor;
    }

    public Object previous() {
        if (hasPrevious()) {
            return getElement(--cursor);
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    public int previousIndex() {
        return cursor - 1;
    }

    public void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
