/*
 * Walks a list through a transformed view. Each element read by next or previous passes through
 * the owner's function, which kind selects, while positions and removal go straight to the backing
 * iterator. Writes through set and add are refused.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Read-only list iterator over a backing iterator whose elements are mapped through the owning
 * list's transformer (kind 0: TransformedList, kind 1: DecoratedSequentialList).
 */
public final class MappedListIterator implements ListIterator {
    public final Object owner;
    public final ListIterator backingIterator;
    public final int kind;

    public MappedListIterator(Object owner, ListIterator backingIterator, int kind) {
        this.owner = owner;
        this.backingIterator = backingIterator;
        this.kind = kind;
    }

    private Object transform(Object from) {
        // Kind 0 casts the owner to TransformedList, and any other kind is treated as
        // DecoratedSequentialList. An owner of the other type fails with ClassCastException on the
        // first read.
        if (this.kind == 0) {
            return ((TransformedList) this.owner).transform.apply(from);
        }
        return ((DecoratedSequentialList) this.owner).transformer.apply(from);
    }

    @Override
    public final boolean hasNext() {
        return this.backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.backingIterator.next());
    }

    @Override
    public final boolean hasPrevious() {
        return this.backingIterator.hasPrevious();
    }

    @Override
    public final Object previous() {
        return transform(this.backingIterator.previous());
    }

    @Override
    public final int nextIndex() {
        // The mapping gives one element per position, so the backing iterator's indexes stand
        // unchanged.
        return this.backingIterator.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return this.backingIterator.previousIndex();
    }

    @Override
    public final void remove() {
        // Deletes the element last returned from the backing list itself.
        this.backingIterator.remove();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("not supported");
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("not supported");
    }
}
