/*
 * Index-based iterator over a SimpleArrayMap's keys (kind 0) or values (kind 1), or over an
 * ArraySet's values (kind 2), with support for removal. next() reads the element at index and
 * marks that remove is allowed. remove() deletes the last returned element from the backing
 * collection and shrinks the end bound so iteration stays in range.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public Object _this;
    public boolean calledNext;
    public int index;
    public int kind;
    /**
     * Acts as the end bound: it starts at the collection size and drops by one on each remove,
     * matching the shrunken collection.
     */
    public int removeCount;

    public IndexedIterator(androidx.collection.SimpleArrayMap _this, int i) {
        this(_this.size());
        // This kind picks keys (0) or values (1) in next(); both switch branches store the same
        // map.
        this.kind = i;
        switch (i) {
            case 1:
                this._this = _this;
                return;
            default:
                this._this = _this;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.removeCount;
    }

    @Override
    public final Object next() {
        Object key;
        if (!hasNext()) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        int i = this.index;
        switch (this.kind) {
            case 0:
                key = ((androidx.collection.SimpleArrayMap) this._this).keyAt(i);
                break;
            case 1:
                key = ((androidx.collection.SimpleArrayMap) this._this).valueAt(i);
                break;
            default:
                key = ((androidx.collection.ArraySet) this._this).valueAt(i);
                break;
        }
        this.index++;
        this.calledNext = true;
        return key;
    }

    @Override
    public final void remove() {
        if (this.calledNext) {
            // Removing shifts later elements left, so index steps back; after next() returned
            // element 2 (index 3), index becomes 2, which now holds the old element 3.
            int i = this.index - 1;
            this.index = i;
            switch (this.kind) {
                case 0:
                case 1:
                    ((androidx.collection.SimpleArrayMap) this._this).removeAt(i);
                    break;
                default:
                    ((androidx.collection.ArraySet) this._this).removeAt(i);
                    break;
            }
            this.removeCount--;
            // Cleared so a second remove without another next() throws.
            this.calledNext = false;
            return;
        }
        AppUtils2.throwIllegalState("Call next() before removing an element.");
        throw null;
    }

    public IndexedIterator(androidx.collection.ArraySet _this) {
        this(_this.size());
        this.kind = 2;
        this._this = _this;
    }

    /**
     * Sets only the end bound; the other constructors then fill in kind and _this.
     */
    public IndexedIterator(int i) {
        this.removeCount = i;
    }
}
