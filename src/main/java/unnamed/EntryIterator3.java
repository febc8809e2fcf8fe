/*
 * Walks the top-level groups of a SlotTable from a start index up to end, and yields an
 * IndexedRangeIterable for each one. The table's modCount is captured at creation, and every next
 * compares against it, so a change to the table during iteration throws. kind 0 selects this
 * walking behaviour. With kind 1, next and hasNext throw a NullPointerException.
 */
package unnamed;

import androidx.compose.runtime.SlotTable;

import java.util.Iterator;

/** Iterator over the groups of a slot table; the second form supports no operations. */

public final class EntryIterator3 implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

    public final int end;
    public int index;
    public int expectedModCount;
    public final SlotTable table;

    /**
     * kind is 0 from the first constructor and 1 from the second.
     */
    public final int kind;

    public EntryIterator3(SlotTable table, int index, int end) {
        this.kind = 0;
        this.table = table;
        this.end = end;
        this.index = index;
        // This snapshot is what next compares against to detect changes made during iteration.
        this.expectedModCount = table.modCount;
        // Iteration may not even start while the table is locked.
        if (table.locked) {
            SortedSearch.throwConcurrentModification();
        }
    }

    public EntryIterator3(SlotTable table, int end, IterMarker marker, Preconditions2 checks) {
        this.kind = 1;
        this.table = table;
        this.end = end;
        this.index = table.modCount;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object next() {
        switch (kind) {
        case 0: {
            int mc = table.modCount;
            if (mc != this.expectedModCount) {
                SortedSearch.throwConcurrentModification();
            }
            int cursor = this.index;
            // Each group takes 5 ints, and the fourth holds its size. With cursor 4 and data[23] =
            // 3, index moves to 7, past this group's span.
            this.index = table.data[(cursor * 5) + 3] + this.index;
            // The captured modCount is passed on to the returned iterable.
            return new IndexedRangeIterable(table, cursor, this.expectedModCount);
        }
        default: throw null;
        }
    }

    @Override
    public boolean hasNext() {
        switch (kind) {
        case 0: return this.index < this.end;
        default: throw null;
        }
    }

    @Override
    public void remove() {
        switch (kind) {
        // Both kinds reject removal.
        case 0: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        default: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
