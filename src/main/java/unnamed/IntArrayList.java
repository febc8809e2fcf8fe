/*
 * Presents an int array as a read-only, RandomAccess list of boxed Integers, answering every query
 * by a linear scan. It keeps a reference to the caller's array, so later writes to that array show
 * through the list.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList extends ReadOnlyList implements RandomAccess {

    public final int[] values;

    public IntArrayList(int[] values) {
        super(0);
        this.values = values;
    }

    @Override public final boolean contains(Object o) {
        // Only Integer arguments can match; null, or a Long such as 3L, always gives false.
        if (!(o instanceof Integer)) return false;
        int toFind = (Integer) o;
        for (int value : values) {
            if (toFind == value) return true;
        }
        return false;
    }

    @Override public final int size7() {
        return values.length;
    }

    @Override public final Object get(int index) {
        // The value is boxed on the way out; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return values[index];
    }

    @Override public final int indexOf(Object o) {
        if (!(o instanceof Integer)) return -1;
        int toFind = (Integer) o;
        for (int i = 0; i < values.length; i++) {
            if (toFind == values[i]) return i;
        }
        return -1;
    }

    @Override public final boolean isEmpty() {
        return values.length == 0;
    }

    /**
     * Scanning from the end makes the first hit the last occurrence. For values {4, 7, 4},
     * lastIndexOf(4) is 2, while indexOf(4) is 0.
     */
    @Override public final int lastIndexOf(Object o) {
        if (!(o instanceof Integer)) return -1;
        int i = values.length - 1;
        int toFind = (Integer) o;
        while (i >= 0) {
            if (toFind == values[i]) return i;
            i--;
        }
        return -1;
    }
}
