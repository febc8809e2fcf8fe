/*
 * Read-only LazyStringList view over a LazyStringArrayList: reads go to the delegate or its list
 * field, and addByteString throws. Since it extends AbstractList without overriding add, set or
 * remove, those inherited methods throw UnsupportedOperationException too. Iterators come from the
 * delegate, wrapped in KeyIterator and MultiListIterator.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.LazyStringList;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList<String>
        implements LazyStringList, RandomAccess {

    public final LazyStringArrayList delegate;

    public UnmodifiableStringList(LazyStringArrayList delegate) {
        this.delegate = delegate;
    }

    @Override
    public String get(int index) {
        return (String) delegate.get(index);
    }

    @Override
    public Object getRaw(int index) {
        // Returns the element as stored in delegate.list, skipping the String cast that get
        // applies.
        return delegate.list.get(index);
    }

    @Override
    public int size() {
        return delegate.list.size();
    }

    @Override
    public Iterator<String> iterator() {
        KeyIterator iterator = new KeyIterator();
        iterator.source = delegate.iterator();
        return iterator;
    }

    @Override
    public ListIterator<String> listIterator(final int index) {
        MultiListIterator iterator = new MultiListIterator();
        iterator.source = delegate.listIterator(index);
        return iterator;
    }

    @Override
    public void addByteString(ByteArrays element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<?> getUnderlyingElements() {
        // Wrapped so the raw list cannot be changed through this view.
        return Collections.unmodifiableList(delegate.list);
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        // Already read-only, so it returns itself instead of building another wrapper.
        return this;
    }
}
