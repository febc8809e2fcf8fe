/*
 * Static checks that throw when an index or range does not fit a list, and return normally
 * otherwise.
 */
package unnamed;

import java.util.List;

public final class ListBounds {

    private ListBounds() {
    }

    public static final void checkIndex(int index, List list) {
        int size = list.size();
        // A valid index lies in [0, size). With size 3, index 3 throws, and on an empty list every
        // index throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    public static final void checkRange(int fromIndex, int toIndex, List list) {
        // Order is checked first, so (5, 2) gives IllegalArgumentException even when both bounds
        // are also out of range.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        // toIndex may equal the size. With size 4, (2, 4) and (4, 4) pass, while (2, 5) throws.
        if (toIndex > list.size()) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + list.size() + ")");
        }
    }
}
