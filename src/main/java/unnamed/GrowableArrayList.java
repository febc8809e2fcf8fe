/*
 * A list stored in a plain Object array whose first size slots hold the elements, and the array
 * passed to the constructor becomes that storage without being copied. Each insert first calls
 * ensureCapacity, then shifts the tail with System.arraycopy; contains and remove reuse the linear
 * scan in indexOf.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public final class GrowableArrayList<T> {
    public Object[] array;
    public int size;

    public GrowableArrayList(T[] initial) {
        this.array = initial;
        this.size = 0;
    }

    private void ensureCapacity(int capacity) {
        if (this.array.length < capacity) {
            // Growth at least doubles the length: an array of length 4 that needs 5 slots grows to
            // 8. An empty array gives 0 * 2 = 0, so the requested capacity is used instead.
            this.array = Arrays.copyOf(this.array, Math.max(capacity, this.array.length * 2));
        }
    }

    public final boolean add(T element) {
        ensureCapacity(this.size + 1);
        this.array[this.size] = element;
        this.size++;
        return true;
    }

    public final void insertAt(int index, T element) {
        ensureCapacity(this.size + 1);
        System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
        this.array[index] = element;
        this.size++;
    }

    public final boolean insertCollectionAt(int index, Collection<? extends T> elements) {
        if (elements.isEmpty()) {
            return false;
        }
        int count = elements.size();
        ensureCapacity(this.size + count);
        // Example: with size 3, index 1 and count 2, slots 1-2 move to 3-4, then the collection's
        // iterator fills slots 1-2.
        System.arraycopy(this.array, index, this.array, index + count, this.size - index);
        int i = index;
        for (T element : elements) {
            this.array[i++] = element;
        }
        this.size += count;
        return true;
    }

    public final void clear() {
        // Only the used slots are nulled, which drops their references but keeps the array length.
        Arrays.fill(this.array, 0, this.size, null);
        this.size = 0;
    }

    public final int indexOf(T element) {
        for (int i = 0; i < this.size; i++) {
            if (java.util.Objects.equals(this.array[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(T element) {
        return indexOf(element) >= 0;
    }

    @SuppressWarnings("unchecked")
    public final T removeAt(int index) {
        T removed = (T) this.array[index];
        if (index != this.size - 1) {
            System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
        }
        this.size--;
        // After the shift the old last slot still holds a stale duplicate, so it is cleared.
        this.array[this.size] = null;
        return removed;
    }

    public final boolean remove(T element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }
}
