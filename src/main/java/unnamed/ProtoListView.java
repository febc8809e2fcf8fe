/*
 * Read-only list view over a LazyStringArrayList2. Reads and size go to the backing list, so
 * changes made there show through here. Add, set and remove are inherited from AbstractList and
 * throw UnsupportedOperationException, and both iterators are built over this view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Unmodifiable list view over a `LazyStringArrayList2`, forwarding `get`,
 * `size`, `iterator` and `listIterator` to it. Adding raw bytes through
 * `rejectMutation` is rejected.
 */
public final class ProtoListView extends AbstractList implements RandomAccess, ProtoListInterface {
    public final LazyStringArrayList2 backing;

    public ProtoListView(LazyStringArrayList2 backing) {
        this.backing = backing;
    }

    @Override
    public final Object getRawItem(int index) {
        // Reads the backing list's inner list directly, whereas get goes through the backing
        // list's own get.
        return backing.list.get(index);
    }

    @Override
    public final Object get(int index) {
        return backing.get(index);
    }

    @Override
    public final int size() {
        return backing.size();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new MultiListIterator(this, index);
    }

    @Override
    public final ProtoListInterface asProtoList() {
        return this;
    }

    @Override
    public final List getUnmodifiableList() {
        return Collections.unmodifiableList(backing.list);
    }

    @Override
    public final void rejectMutation(ProtoBytes oldValue) {
        throw new UnsupportedOperationException();
    }
}
