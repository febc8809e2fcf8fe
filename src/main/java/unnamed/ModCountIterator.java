/*
 * Iterates over a SingleElementCollection that yields its one element at most once. The
 * collection's mod count is captured at construction, and next and remove throw
 * ConcurrentModificationException if it has changed since. remove clears the owner.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class ModCountIterator implements Iterator {
    public boolean consumed;
    public final int expectedModCount;
    public final SingleElementCollection owner;

    public ModCountIterator(SingleElementCollection collection) {
        this.owner = collection;
        // Snapshot taken once; any change to the owner after this iterator is created makes later
        // checks fail.
        this.expectedModCount = SingleElementCollection.modCountAtStart(collection);
    }

    public final void checkForComodification() {
        SingleElementCollection collection = this.owner;
        if (SingleElementCollection.modCountNow(collection) != this.expectedModCount) {
            throw new ConcurrentModificationException("ModCount: " + SingleElementCollection.modCountForReport(collection) + "; expected: " + this.expectedModCount);
        }
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public Object next() {
        if (!this.consumed) {
            // consumed is set before the check, so a next call that throws still leaves hasNext
            // false.
            this.consumed = true;
            checkForComodification();
            return this.owner.element;
        } else {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
    }

    @Override // java.util.Iterator
    public void remove() {
        checkForComodification();
        this.owner.clear();
    }
}
