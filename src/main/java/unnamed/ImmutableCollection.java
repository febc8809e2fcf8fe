/*
 * Base class for a read-only collection. add, remove, clear and the bulk mutators all throw
 * UnsupportedOperationException, and subclasses supply contains, iteration and element copying.
 * toArray sizes the target array, then either copies a range out of a backing array that h exposes
 * or lets the subclass copy elements through e. Serialization writes an ElementsHolder holding the
 * elements in place of this object, and direct deserialization is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public abstract boolean contains(Object object);

    public abstract ImmutableList2 d();

    public abstract vdd r_3();

    public abstract boolean p();

    /**
     * Null means no backing array is exposed, so toArray allocates a new array and copies through
     * e instead.
     */
    public Object[] h() {
        return null;
    }

    public abstract int e(int i, Object[] objArr);

    /**
     * Start offset into the array returned by h, read only when h is non-null. A subclass that
     * returns an array from h must therefore override both k and j.
     */
    public int k() {
        throw new UnsupportedOperationException();
    }

    public int j() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return r_3();
    }

    @Override
    public final Spliterator spliterator() {
        // ORDERED | NONNULL | IMMUTABLE
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        Objects.requireNonNull(other);
        int size = size();
        // Example: with size 3, an array of length 1 is replaced by a new array of length 3; an
        // array of length 5 is kept, and slot 3 is set to null to mark where the elements end.
        if (other.length < size) {
            Object[] internal = h();
            if (internal != null) {
                return ComposeIndex.copyRange(k(), j(), internal, other);
            }
            other = ComposeIndex.newArrayOf(size, other);
        } else if (other.length > size) {
            other[size] = null;
        }
        // e fills the array from index 0; its int return value is ignored here.
        e(0, other);
        return other;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        // Instances are rebuilt only from the ElementsHolder that writeReplace writes, so a stream
        // that names this class directly is rejected.
        throw new InvalidObjectException("Use SerializedForm");
    }

    public Object writeReplace() {
        return new ElementsHolder(toArray(EMPTY_ARRAY));
    }

    private static final long serialVersionUID = 912559L;
}
