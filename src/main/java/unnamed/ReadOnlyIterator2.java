/*
 * Read-only iterator with two modes chosen by constructor. Mode 0 walks an Object array. Mode 1
 * wraps another iterator and pairs each element with its zero-based position in an IndexedValue.
 * index means the next array slot in mode 0 and the count of reads so far in mode 1. remove always
 * throws.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.IndexedValue;

public final class ReadOnlyIterator2 implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public int index;
    public final int mode;
    public final Object source;

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.index < ((Object[]) this.source).length;
            default:
                return ((Iterator) this.source).hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // index is advanced before the read; an out-of-range read rolls it back, so
                // hasNext stays false and the failure surfaces as NoSuchElement through the
                // helper.
                try {
                    Object[] is = (Object[]) this.source;
                    int i = this.index;
                    this.index = i + 1;
                    return is[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    ThrowHelper.throwNoSuchElementMessage(e.getMessage());
                    return null;
                }
            default:
                int numberOfReads = this.index;
                this.index = numberOfReads + 1;
                // The count is an int. A read after Integer.MAX_VALUE earlier reads sees it
                // wrapped negative and fails with an overflow error instead of returning a
                // negative position.
                if (numberOfReads < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Object next = ((Iterator) this.source).next();
                // After three earlier reads this returns IndexedValue(3, element).
                return new IndexedValue(numberOfReads, next);
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ReadOnlyIterator2(Object[] array) {
        this.mode = 0;
        // getClass() on a null argument throws NullPointerException, so null is refused at
        // construction; the same holds in the iterator constructor.
        array.getClass();
        this.source = array;
    }

    public ReadOnlyIterator2(Iterator iterator) {
        this.mode = 1;
        iterator.getClass();
        this.source = iterator;
    }
}
