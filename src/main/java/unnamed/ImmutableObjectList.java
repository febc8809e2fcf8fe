/*
 * Exposes the first offset slots of an object array as a read-only list that starts at index 0.
 * get checks the index against offset and rejects null slots. copyInto and backingArray hand the
 * same array and range to callers that work on the raw storage.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ReadOnlyList {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int offset;

    public ImmutableObjectList(Object[] objArr, int i) {
        this.elements = objArr;
        this.offset = i;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // An index at or beyond offset fails here, so get never returns array slots past the
        // logical size.
        CheckUtils.checkIndex(i, this.offset);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.offset;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.offset;
        // Copies offset elements to the start of the target array, which must have at least that
        // many slots; for EMPTY this copies nothing and returns 0.
        System.arraycopy(objArr2, 0, objArr, 0, i + 0);
        return i;
    }

    @Override
    public final int arrayEnd() {
        return this.offset;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }
}
