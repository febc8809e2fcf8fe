/*
 * ReadOnlyIteratorLibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 6 of ReadOnlyIterator, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ReadOnlyIterator; not built (build/library-kinds.txt, README).
 */
package unnamed;


import java.util.Iterator;

/**
 * One iterator class serving several sources, chosen by classId: a ReadOnlyList (0), an iterator
 * with leading elements to drop (1), an EnumMapBuilder's element names (2), an IntSource (3), and
 * byte, int, long and short arrays (4 to 7). Array elements come back wrapped in unsigned types.
 */
public class ReadOnlyIteratorLibraryKinds implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int classId;
    public final Object source;
    /**
     * Its meaning depends on classId. For 0 and 3 to 7 it is the next index to read, for 1 the
     * elements still to skip, and for 2 the names still to return.
     */
    public int position;

    /**
     * position starts at 0, and classId must match the type of source because each case casts it.
     */
    public ReadOnlyIteratorLibraryKinds(Object source, int classId) {
        this.classId = classId;
        this.source = source;
    }

    public ReadOnlyIteratorLibraryKinds(byte[] array) {
        this.classId = 4;
        this.source = array;
    }

    public ReadOnlyIteratorLibraryKinds(int[] array) {
        this.classId = 5;
        this.source = array;
    }

    public ReadOnlyIteratorLibraryKinds(long[] array) {
        this.classId = 6;
        this.source = array;
    }

    public ReadOnlyIteratorLibraryKinds(short[] array) {
        this.classId = 7;
        this.source = array;
    }

    /**
     * Stores the sequence's iterator and its count; the skipping waits until the first hasNext or
     * next.
     */
    public ReadOnlyIteratorLibraryKinds(hg3 dropSequence) {
        this.classId = 1;
        this.source = dropSequence.source.iterator();
        this.position = dropSequence.count;
    }

    public ReadOnlyIteratorLibraryKinds(EnumMapBuilder enumMapBuilder) {
        this.classId = 2;
        this.source = enumMapBuilder;
        // Counts down from size; next turns that into indexes running upward from 0.
        this.position = enumMapBuilder.size;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.position;
        Object data = this.source;
        switch (this.classId) {
            case 0:
                return i < ((ReadOnlyList) data).size();
            case 1:
                // skip the remaining leading elements before answering
                Iterator it = (Iterator) data;
                // Example: with count 2 over a, b, c, the first hasNext drops a and b, leaves
                // position at 0 and answers true for c. If the source has fewer elements than
                // count, the loop stops at its end and false is returned.
                while (this.position > 0 && it.hasNext()) {
                    it.next();
                    this.position--;
                }
                return it.hasNext();
            case 2:
                return i > 0;
            case 3:
                return i < ((IntSource) data).size();
            case 4:
                return i < ((byte[]) data).length;
            case 5:
                return i < ((int[]) data).length;
            case 6:
                return i < ((long[]) data).length;
            // The default handles 7 and any other classId by casting to short[].
            default:
                return i < ((short[]) data).length;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.position;
        Object data = this.source;
        switch (this.classId) {
            case 0:
                // Past the end it calls ThrowHelper.throwNoSuchElement; the null after it is
                // returned only if that call returns.
                if (hasNext()) {
                    this.position = i + 1;
                    return ((ReadOnlyList) data).get(i);
                }
                ThrowHelper.throwNoSuchElement();
                return null;
            case 1:
                Iterator it = (Iterator) data;
                while (this.position > 0 && it.hasNext()) {
                    it.next();
                    this.position--;
                }
                // Past the end, the wrapped iterator's own next decides what happens.
                return it.next();
            case 2:
                EnumMapBuilder builder = (EnumMapBuilder) data;
                // Reads index size - position, then decrements position. With size 3 the names at
                // 0, 1 and 2 come back in order, and hasNext turns false after the third.
                int index = builder.size - this.position--;
                return builder.elementNames[index];
            case 3:
                // No bounds check here; an out-of-range index is left to valueAt.
                this.position = i + 1;
                return ((IntSource) data).valueAt(i);
            case 4:
                // Array kinds check the bound themselves and pass the failing index, as text, to
                // the throw helper.
                if (i < ((byte[]) data).length) {
                    this.position = i + 1;
                    byte byteValue = ((byte[]) data)[i];
                    return new UnsignedByte(byteValue);
                }
                ThrowHelper.throwNoSuchElementMessage(String.valueOf(i));
                return null;
            case 5:
                if (i < ((int[]) data).length) {
                    this.position = i + 1;
                    int intValue = ((int[]) data)[i];
                    return new UnsignedInt(intValue);
                }
                ThrowHelper.throwNoSuchElementMessage(String.valueOf(i));
                return null;
            case 6:
                if (i < ((long[]) data).length) {
                    this.position = i + 1;
                    long longValue = ((long[]) data)[i];
                    return new UnsignedLong(longValue);
                }
                ThrowHelper.throwNoSuchElementMessage(String.valueOf(i));
                return null;
            default:
                if (i < ((short[]) data).length) {
                    this.position = i + 1;
                    short shortValue = ((short[]) data)[i];
                    return new UnsignedShort(shortValue);
                }
                ThrowHelper.throwNoSuchElementMessage(String.valueOf(i));
                return null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Every kind rejects removal, since the sources are read-only.
        switch (this.classId) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
