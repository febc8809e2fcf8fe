/*
 * Read-only list over the first length slots of a backing array, with EMPTY as a shared
 * zero-length instance. It reports itself as a full view at offset 0, so the internal array and
 * length cover the whole range.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArrayList extends ImmutableList2 {
    public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(new Object[0], 0);

    public final transient Object[] array;
    public final transient int length;

    public ImmutableObjectArrayList(Object[] array2, int length2) {
        this.array = array2;
        this.length = length2;
    }


    @Override
    public final int size() {
        return this.length;
    }

    /**
     * Copies all length elements into dst starting at i and returns the next free index. For i 2
     * and length 3 it fills dst[2..4] and returns 5.
     */
    @Override
    public final int copyInto(int i, Object[] dst) {
        Object[] array2 = this.array;
        int i2 = this.length;
        System.arraycopy(array2, 0, dst, i, i2);
        return i + i2;
    }

    @Override
    public final  Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int getInternalLength() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int getInternalOffset() {
        return 0;
    }


    /**
     * The index is checked against length, not the array size, and a null slot throws
     * NullPointerException.
     */
    @Override
    public final Object get(int i) {
        AppUtils4.checkElementIndex(i, this.length);
        Object obj = this.array[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
