/*
 * Immutable list over the first length slots of a backing array. Reads, bulk copies and raw access
 * all stop at length and start at index 0.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedList2 extends BaseImmutableList {
    /**
     * Shared zero-length instance.
     */
    public static final ArrayBackedList2 EMPTY = new ArrayBackedList2(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ArrayBackedList2(Object[] objArr, int i) {
        super(2);
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // Copies exactly length elements from index 0, so the destination must hold at least that
        // many.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not elements.length, so slots past length stay out
        // of reach. A null slot fails on read.
        ArgumentChecks.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself, which may be longer than length; callers must stop at
        // internalArrayEnd.
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
