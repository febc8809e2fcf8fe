/*
 * Immutable view over part of another ImmutableList that shares its backing array: index i here is
 * index i + offset in the delegate, and length is this view's size.
 */
package unnamed;

public final class OffsetImmutableList extends ImmutableList {
    public final ImmutableList delegate;
    public final transient int length;
    public final transient int offset;

    public OffsetImmutableList(ImmutableList immutableList, int i, int i2) {
        this.delegate = immutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int arrayEnd() {
        // Example: delegate arrayStart 2, offset 3 and length 4 give arrayStart 5 and arrayEnd 9.
        return this.delegate.arrayStart() + this.offset + this.length;
    }

    @Override
    public final Object get(int i) {
        CheckUtils.checkElementIndex(i, this.length);
        return this.delegate.get(i + this.offset);
    }

    @Override
    public final int arrayStart() {
        return this.delegate.arrayStart() + this.offset;
    }

    @Override
    public final Object[] backingArray() {
        return this.delegate.backingArray();
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        // Bounds are checked against this view, then shifted by offset and taken from the
        // delegate, so views never nest; e.g. offset 3 with subList(1, 2) becomes delegate
        // subList(4, 5).
        CheckUtils.checkPositionIndexes(i, i2, this.length);
        ImmutableList immutableList = this.delegate;
        int i3 = this.offset;
        return immutableList.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
