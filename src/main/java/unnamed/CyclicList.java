/*
 * Read-only list view over a source list. Its get passes every index through CyclicIndex.wrapIndex
 * before reading the source, and its iterators are CyclicIterator instances bound to this list.
 * Its size is the source's size.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// Read-only list backed by a source list, with indices remapped through CyclicIndex.
public final class CyclicList extends ReadOnlyList {
    public final List source;

    public CyclicList(List source) {
        // Calling getClass on a null source throws NullPointerException here.
        source.getClass();
        super(0);
        this.source = source;
    }

    @Override
    public final int getSize() {
        return source.size();
    }

    @Override
    public final Object get(int index) {
        return source.get(CyclicIndex.wrapIndex(index, this));
    }

    @Override
    public final Iterator iterator() {
        return new CyclicIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new CyclicIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new CyclicIterator(this, i);
    }
}
