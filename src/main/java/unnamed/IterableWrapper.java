package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Key iterator of a multimap's key set (kind 4, KeySetView.iterator): walks the backing map's
 * entries and returns their keys. remove() drops the current key with all its values and lowers
 * the owner multimap's total size by the number of values removed.
 */
public final class IterableWrapper implements Iterator {
    public final KeySetView owner;
    public final Iterator entryIterator;
    public final int kind;
    public Map.Entry entry;

    public IterableWrapper(KeySetView owner, Iterator entryIterator, int kind) {
        this.owner = owner;
        this.entryIterator = entryIterator;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry next = (Map.Entry) this.entryIterator.next();
        this.entry = next;
        return next.getKey();
    }

    @Override
    public final void remove() {
        com.google.common.base.Preconditions.checkState(this.entry != null, "no calls to next() since the last call to remove()");
        Collection values = (Collection) this.entry.getValue();
        this.entryIterator.remove();
        this.owner.owner.totalSize -= values.size();
        values.clear();
        this.entry = null;
    }
}
