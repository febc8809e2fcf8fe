/*
 * Mutable list iterator that works by index directly on the backing list, with cursor holding the
 * index that next will read.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class IndexedListIterator2 implements ListIterator, kotlin.jvm.internal.markers.KMutableListIterator {
    public final List list;
    public int cursor;

    public IndexedListIterator2(List list, int i) {
        this.list = list;
        this.cursor = i;
    }

    @Override
    public final void add(Object obj) {
        // Inserts at the cursor and steps past the new element, so a following next returns the
        // element that was already there.
        this.list.add(this.cursor, obj);
        this.cursor++;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.list.size();
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        // Out-of-range reads are left to the list's get, which throws.
        int i = this.cursor;
        this.cursor = i + 1;
        return this.list.get(i);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        // Moves the cursor back before reading. For example, cursor 2 reads index 1 and leaves the
        // cursor at 1.
        int i = this.cursor - 1;
        this.cursor = i;
        return this.list.get(i);
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void remove() {
        int i = this.cursor - 1;
        this.cursor = i;
        this.list.remove(i);
    }

    @Override
    public final void set(Object obj) {
        this.list.set(this.cursor, obj);
    }
}
