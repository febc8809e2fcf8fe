/*
 * An immutable list over the first length slots of a backing array, starting at index zero. The
 * array is stored exactly as passed in.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArray extends BaseImmutableList {
    /**
     * Shared empty list, backed by a zero-length array.
     */
    public static final ImmutableArray EMPTY = new ImmutableArray(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArray(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        // Bounds are checked against length, not elements.length, so slots past length are never
        // read even when the array is longer.
        IndexChecks.checkElementIndex(index, this.length);
        Object obj = this.elements[index];
        // A null slot inside the range fails with NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // Copies length elements to the start of the target and returns that count. The target
        // must have at least length slots, or arraycopy throws.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
