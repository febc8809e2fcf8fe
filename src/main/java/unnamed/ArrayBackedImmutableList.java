/*
 * Immutable set backed by two arrays: elements keeps insertion order for iteration and copying,
 * while table is an open-addressed hash table used only by contains. The hash code is passed in
 * already computed, so hashCode never walks the elements. Iteration goes through a list view that
 * is built on first use and kept in the inherited cachedView field.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayBackedImmutableList extends ImmutableHashSet {
    /**
     * contains ANDs each probe index with this mask to pick a slot inside table.
     */
    public final transient int tableMask;
    public final transient Object[] table;
    public final transient Object[] elements;
    public final transient int size;
    public final transient int hashCode;
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty instance; its zero-length table makes contains return false without hashing the
     * argument.
     */
    public static final ArrayBackedImmutableList EMPTY = new ArrayBackedImmutableList(unnamed.ArrayBackedImmutableList.EMPTY_ARRAY, 0, unnamed.ArrayBackedImmutableList.EMPTY_ARRAY, 0, 0);

    public ArrayBackedImmutableList(Object[] elements, int hashCode, Object[] table, int tableMask, int size) {
        super(2);
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.tableMask = tableMask;
        this.size = size;
    }

    @Override
    public final Object[] getFallbackArray() {
        return this.elements;
    }

    @Override
    public final Iterator iterator() {
        // The list view is created once and reused by later iterator calls; a size of 0 uses the
        // shared empty list instead of wrapping the array.
        ImmutableListBase listView = this.cachedView;
        if (listView == null) {
            ReadOnlyListIterator2 emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
            int size = this.size;
            if (size == 0) {
                listView = ArrayBackedList2.EMPTY;
            } else {
                listView = new ArrayBackedList2(this.elements, size);
            }
            this.cachedView = listView;
        }
        return listView.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean contains(Object o) {
        if (o == null) {
            return false;
        }
        int length = this.table.length;
        if (length != 0) {
            Object[] objArr = this.table;
            // Open-addressing probe starting at the smeared hash of the element
            int index = Integer.rotateLeft((int) (o.hashCode() * 3432918353L), 15) * 461845907;
            while (true) {
                int slot = index & this.tableMask;
                Object obj = objArr[slot];
                // An empty slot ends the probe chain, so the element is absent.
                if (obj == null) {
                    return false;
                }
                if (obj.equals(o)) {
                    return true;
                }
                // Linear probing moves to the next slot, and the mask wraps it past the end: with
                // mask 7, slot 7 becomes 8, and 8 & 7 gives 0.
                index = slot + 1;
            }
        }
        return false;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.size;
        // Copies only the first size elements, so the caller's array must have at least size slots
        // from index 0.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int tailIndex() {
        return this.size;
    }

    @Override
    public final int startIndex() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }
}
