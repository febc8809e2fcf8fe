/*
 * Read-only ListIterator of strings that forwards navigation to a delegate taken from one of three
 * list holders, starting at the given index; add, remove and set always throw
 * UnsupportedOperationException. Each constructor stores a distinct variant number. The
 * no-argument constructor leaves the delegate unset, so it must be assigned before any navigation
 * call.
 */
package unnamed;

import java.util.ListIterator;

public final class MultiListIterator implements ListIterator<String> {
    // Records which list type created this iterator.
    public final int variant;
    public ListIterator<String> delegate;

    public MultiListIterator(FieldHolder holder, int index) {
        variant = 3;
        delegate = holder.backing.listIterator(index);
    }

    public MultiListIterator() {
        variant = 1;
    }

    public MultiListIterator(ProtoListView protoListView, int index) {
        variant = 2;
        delegate = protoListView.backing.listIterator(index);
    }

    public MultiListIterator(ProtoListWrapper list, int index) {
        variant = 0;
        delegate = list.backing.listIterator(index);
    }

    /**
     * Mutation is refused so the backing list cannot change through this iterator.
     */
    public void add(String element) {
        throw new UnsupportedOperationException();
    }

    public boolean hasNext() {
        return delegate.hasNext();
    }

    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    public String next() {
        return delegate.next();
    }

    public int nextIndex() {
        return delegate.nextIndex();
    }

    public String previous() {
        return delegate.previous();
    }

    public int previousIndex() {
        return delegate.previousIndex();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(String element) {
        throw new UnsupportedOperationException();
    }
}
