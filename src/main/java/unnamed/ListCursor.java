/*
 * A read-only ListIterator over a ReadOnlyList that starts at a given index. The size is captured
 * once in the constructor, and hasNext compares against that snapshot. The cursor sits between
 * elements: next reads at the cursor and then advances, while previous steps back and then reads.
 * add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListCursor extends AbstractListBase implements ListIterator {

    public final int size;
    public int cursor;
    public final ReadOnlyList list;

    public ListCursor(ReadOnlyList source, int i) {
        super(3);
        int size = source.size();
        // An index equal to size is allowed and puts the cursor after the last element. For size
        // 3, the values 0 to 3 are accepted, while -1 or 4 throw.
        if (i < 0 || i > size) {
            ThrowSupport.throwIndexOutOfBounds(TypeUtils.indexOutOfRangeMessage(i, size, "index"));
            // Reached only if the helper returns. Throwing null then raises NullPointerException,
            // so a bad index still cannot produce an iterator.
            throw null;
        }
        this.size = size;
        this.cursor = i;
        this.list = source;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return getItem(this.cursor++);
        }
        // As in the constructor, the null return is reached only if the helper does not throw.
        Eof.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getItem(--this.cursor);
        }
        Eof.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Is -1 at the start, as the ListIterator contract requires.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
    public final Object getItem(int index) {
        return this.list.get(index);
    }
}
