/*
 * Shows a backing list through a mapper as a sequential list. Size and emptiness come straight
 * from the backing list. Iteration goes through a MappedListIterator that wraps the backing list's
 * own iterator at the requested index. removeRange clears a sub-list view, so removed elements
 * disappear from the backing list itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class DecoratedSequentialList extends AbstractSequentialList implements Serializable {
    public final List backingList;
    public final Mapper transformer;

    public DecoratedSequentialList(List list, Mapper mapper) {
        this.backingList = list;
        // Throws NullPointerException for a null list. The exception leaves the constructor, so no
        // instance is returned.
        list.getClass();
        this.transformer = mapper;
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return this.backingList.size();
    }

    @Override // java.util.AbstractCollection
    public final boolean isEmpty() {
        return this.backingList.isEmpty();
    }

    @Override // java.util.AbstractList
    public final ListIterator listIterator(int index) {
        return new MappedListIterator(this, this.backingList.listIterator(index), 1);
    }

    @Override // java.util.AbstractList
    public final void removeRange(int fromIndex, int toIndex) {
        this.backingList.subList(fromIndex, toIndex).clear();
    }
}
