package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * An immutable, random-access list that rejects null elements. Subclasses hold the elements;
 * every mutator inherited from AbstractList throws UnsupportedOperationException.
 */
public abstract class ImmutableList2 extends AbstractList implements RandomAccess, Serializable {
    /** Iterator over the shared empty list. */
    public static final IndexedListIterator EMPTY = new IndexedListIterator(ImmutableObjectArrayList.EMPTY, 0);

    /**
     * Copies the elements into dst starting at offset and returns the index just past the last
     * copied element.
     */
    public int copyInto(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    /** The backing array when the elements sit in one, else null. */
    public Object[] internalArray() {
        return null;
    }

    public int getInternalOffset() {
        throw new UnsupportedOperationException();
    }

    public int getInternalLength() {
        throw new UnsupportedOperationException();
    }

    /** Whether this list is a view of a larger backing array. */
    public abstract boolean isPartialView();

    /** The list is written as a plain copy of its elements. */
    public Object writeReplace() {
        return copyOf(toArray());
    }

    /** A builder whose build() returns an array-backed list. */
    public static ImmutableListBuilder2 builder() {
        return new ImmutableListBuilder2();
    }

    public static ImmutableList2 of() {
        return ImmutableObjectArrayList.EMPTY;
    }

    /** A one-element list; a null element throws NullPointerException. */
    public static ImmutableList2 of(Object element) {
        return copyOf(new Object[]{element});
    }

    public static ImmutableList2 singleton(Object element) {
        return of(element);
    }

    public static ImmutableList2 ofSingle(Object element) {
        return of(element);
    }

    /** A list that is already immutable and not a partial view is returned as is. */
    public static ImmutableList2 copyOf(Collection elements) {
        if (elements instanceof ImmutableList2 && !((ImmutableList2) elements).isPartialView()) {
            return (ImmutableList2) elements;
        }
        return copyOf(elements.toArray());
    }

    public static ImmutableList2 copyOf(Iterable elements) {
        if (elements instanceof Collection) {
            return copyOf((Collection) elements);
        }
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return copyOf(list.toArray());
    }

    /** Copies the array; a null element throws NullPointerException. */
    public static ImmutableList2 copyOf(Object[] elements) {
        if (elements.length == 0) {
            return ImmutableObjectArrayList.EMPTY;
        }
        Object[] copy = Arrays.copyOf(elements, elements.length, Object[].class);
        for (int i = 0; i < copy.length; i++) {
            if (copy[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new ImmutableObjectArrayList(copy, copy.length);
    }

    public static ImmutableList2 fromArray(Object[] elements) {
        return copyOf(elements);
    }
}
