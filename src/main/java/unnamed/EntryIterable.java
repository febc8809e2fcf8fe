/*
 * Iterable over the run of entries that follows one entry in an EntryMap's packed int array. It
 * refuses to start if the map has changed since the iterable was created.
 */
package unnamed;

import java.util.Iterator;

public final class EntryIterable implements Iterable, Keyed {
    public final EntryMap source;
    public final int startIndex;
    public final int expectedModCount;

    public EntryIterable(EntryMap entryMap, int startIndex, int expectedModCount) {
        this.source = entryMap;
        this.startIndex = startIndex;
        this.expectedModCount = expectedModCount;
    }

    @Override
    public final Iterator iterator() {
        EntryMap entryMap = this.source;
        if (entryMap.modCount != this.expectedModCount) {
            Errors.throwConcurrentModification();
        }
        int i = this.startIndex;
        // Example: a startIndex of 2 with data[13] equal to 4 yields an iterator from index 3 up
        // to the bound 6.
        entryMap.checkIndex(i);
        // Each entry occupies five ints; slot 3 holds the entry's size.
        return new EntryIterator(entryMap, i + 1, entryMap.data[i * 5 + 3] + i);
    }
}
