/*
 * A view over a window of another BaseImmutableList, stored as the source plus an offset and a
 * length. Indices and backing-array bounds are shifted onto the source, and the source's own array
 * is handed out rather than copied.
 */
package unnamed;

public final class ImmutableSubList extends BaseImmutableList {
    public final transient int length;
    public final transient int offset;
    public final BaseImmutableList source;

    public ImmutableSubList(BaseImmutableList immutableList, int offset, int length) {
        super(1);
        this.source = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int internalArrayEnd() {
        // The end bound in the shared backing array: a source starting at 2, offset 3 and length 4
        // gives 9.
        return this.source.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's length before being shifted by the offset into
        // the source.
        TypeUtils.checkIndex(index, this.length);
        return this.source.get(index + this.offset);
    }

    @Override
    public final int internalArrayStart() {
        return this.source.internalArrayStart() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final BaseImmutableList subList(int fromIndex, int toIndex) {
        // The range is checked against this view's length, then shifted onto the source: range
        // 1..3 of a view at offset 5 asks the source for 6..8.
        TypeUtils.checkRange(fromIndex, toIndex, this.length);
        BaseImmutableList immutableList = this.source;
        int offset = this.offset;
        return immutableList.subList(fromIndex + offset, toIndex + offset);
    }
}
