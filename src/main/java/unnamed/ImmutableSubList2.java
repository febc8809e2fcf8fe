/*
 * Read-only window of length elements, starting at offset within a parent ImmutableCollection2,
 * that shares the parent's backing array.
 */
package unnamed;

public final class ImmutableSubList2 extends ImmutableCollection2 {
    public final transient int length;
    public final transient int offset;
    public final ImmutableCollection2 parentList;

    public ImmutableSubList2(ImmutableCollection2 parentList, int i, int i2) {
        this.parentList = parentList;
        this.offset = i;
        this.length = i2;
    }

    @Override // unnamed.ImmutableCollection2
    public final int computeSize() {
        // Sums the parent's offset, this window's offset and its length: a window at offset 3 with
        // length 4 over a parent at offset 0 gives 7.
        return this.parentList.parentOffsetSize() + this.offset + this.length;
    }

    @Override // unnamed.ImmutableCollection2, java.util.List
    public final Object get(int i) {
        ArgChecks.checkIndex(i, this.length);
        // The index is checked against length, then shifted by offset into the parent.
        return this.parentList.get(this.offset + i);
    }

    @Override // unnamed.ImmutableCollection2
    public final int parentOffsetSize() {
        return this.parentList.parentOffsetSize() + this.offset;
    }

    @Override // java.util.List
    public final int size() {
        return this.length;
    }

    @Override // java.util.List
    public final ImmutableCollection2 subList(int i, int i2) {
        ArgChecks.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        // Sub-lists are cut from the parent with the offsets combined, so nesting adds no layer:
        // with offset 3, subList(1, 3) becomes parent.subList(4, 6).
        return this.parentList.subList(i + i3, i2 + i3);
    }

    @Override // unnamed.ImmutableCollection2
    public final Object[] backingArray() {
        return this.parentList.backingArray();
    }
}
