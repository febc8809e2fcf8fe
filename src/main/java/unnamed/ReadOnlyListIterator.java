/*
 * Walks a ReadOnlyList in both directions with a cursor that sits between elements, and rejects
 * add and set. The size is captured at construction, so the cursor always ranges over 0 to that
 * size.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends UnmodifiableIterator implements ListIterator {

    public final ReadOnlyList list;

    public final int size;

    public int index;

    public ReadOnlyListIterator(ReadOnlyList list, int i) {
        super();
        this.list = list;
        int size = list.size();
        // A start equal to size is accepted and places the cursor after the last element. A
        // negative or larger start throws IndexOutOfBoundsException.
        Preconditions.checkPositionIndex(i, size);
        this.size = size;
        this.index = i;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    public final boolean hasNext() {
        return this.index < this.size;
    }

    public final boolean hasPrevious() {
        return this.index > 0;
    }

    public final Object next() {
        if (hasNext()) {
            // Returns the element at the cursor and then advances. previous moves back first and
            // then reads, so next followed by previous returns the same element.
            int i = this.index;
            this.index = i + 1;
            return getElement(i);
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    public final int nextIndex() {
        return this.index;
    }

    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return getElement(i);
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    public final int previousIndex() {
        // -1 at the start of the list.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
