/*
 * Iterator over a source chosen by classId, with a position counter and no removal. The
 * constructors set the id: 4 to 7 for byte, int, long and short arrays. 1 is for a sequence whose
 * iterator is stored and whose count seeds position. 2 is for an EnumMapBuilder, starting at its
 * size.
 */
package unnamed;


import java.util.Iterator;

public class ReadOnlyIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int classId;
    public final Object source;
    public int position;

    public ReadOnlyIterator(Object source, int classId) {
        this.classId = classId;
        this.source = source;
    }

    public ReadOnlyIterator(byte[] array) {
        this.classId = 4;
        this.source = array;
    }

    public ReadOnlyIterator(int[] array) {
        this.classId = 5;
        this.source = array;
    }

    public ReadOnlyIterator(long[] array) {
        this.classId = 6;
        this.source = array;
    }

    public ReadOnlyIterator(short[] array) {
        this.classId = 7;
        this.source = array;
    }

    public ReadOnlyIterator(hg3 dropSequence) {
        this.classId = 1;
        this.source = dropSequence.source.iterator();
        this.position = dropSequence.count;
    }

    public ReadOnlyIterator(EnumMapBuilder enumMapBuilder) {
        this.classId = 2;
        this.source = enumMapBuilder;
        this.position = enumMapBuilder.size;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.position;
        Object data = this.source;
        switch (this.classId) {
            default:
                return i < ((short[]) data).length;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.position;
        Object data = this.source;
        switch (this.classId) {
            default:
                // position is advanced before the element is boxed into UnsignedShort. For {7, 9},
                // two calls return 7 and then 9, and a third hands index 2 to
                // throwNoSuchElementMessage.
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
        switch (this.classId) {
            default:
                // Removal is rejected whatever the classId is.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
