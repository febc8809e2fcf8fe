/*
 * Growable list of primitive ints backed by an array whose first size slots hold the elements. add
 * appends after ensureCapacity, and removeAt shifts the tail left. get, set and removeAt reject
 * indices outside 0..size-1.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.IntProgression;

public final class IntList {
    public IntList(int initCapacity) {
        // Capacity 0 shares IntArrays.EMPTY_INTS; the first add then grows it.
        this.elements = initCapacity == 0 ? IntArrays.EMPTY_INTS : new int[initCapacity];
    }

    public final void ensureCapacity(int capacity) {
        int[] iArr = this.elements;
        if (iArr.length < capacity) {
            // Grows to the larger of the request and 1.5x the current length: adding a 17th
            // element to 16 slots gives max(17, 24) = 24.
            this.elements = Arrays.copyOf(iArr, Math.max(capacity, (iArr.length * 3) / 2));
        }
    }

    public final void add(int element) {
        ensureCapacity(this.size + 1);
        int[] iArr = this.elements;
        int i = this.size;
        iArr[i] = element;
        this.size = i + 1;
    }

    public final int get(int index) {
        if (index < 0 || index >= this.size) {
            // The 0 is returned only if that helper returns.
            ThrowSupport.throwIndexOutOfBounds("Index must be between 0 and size");
            return 0;
        }
        return this.elements[index];
    }

    public int hashCode() {
        int[] iArr = this.elements;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            // Sums element hashes times 31, so [1, 2] gives 31 + 62 = 93; only the first size
            // slots count.
            i2 += Integer.hashCode(iArr[i3]) * 31;
        }
        return i2;
    }

    public final void removeAt(int index) {
        if (index < 0 || index >= this.size) {
            ThrowSupport.throwIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        int[] iArr = this.elements;
        int i = iArr[index];
        int i2 = this.size;
        if (index != i2 - 1) {
            // E.g. removing index 0 of [5, 6, 7] copies two values, leaving 6, 7 and a stale 7
            // beyond size; capacity never shrinks.
            System.arraycopy(iArr, index + 1, iArr, index, i2 - (index + 1));
        }
        this.size--;
    }

    public final void set(int index, int value) {
        if (index < 0 || index >= this.size) {
            ThrowSupport.throwIndexOutOfBounds("Index must be between 0 and size");
        } else {
            this.elements[index] = value;
        }
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof IntList)) {
            return false;
        }
        IntList intList = (IntList) obj;
        // Different sizes are unequal; spare capacity is ignored because only the first size slots
        // are compared.
        if (intList.size != this.size) {
            return false;
        }
        int[] iArr2 = this.elements;
        int[] iArr3 = intList.elements;
        IntProgression it = MathUtils2.until(0, this.size);
        int i = it.getFirst();
        int i2 = it.getLast();
        // An empty range means two empty lists, which are equal.
        if (i > i2) {
            return true;
        }
        while (iArr2[i] == iArr3[i]) {
            if (i == i2) {
                return true;
            }
            i++;
        }
        return false;
    }

    public final int peekLast() {
        if (this.size != 0) {
            return this.elements[this.size - 1];
        }
        // An empty list goes to ThrowHelper; the 0 is returned only if that call returns.
        ThrowHelper.throwNoSuchElementMessage("IntList is empty.");
        return 0;
    }

    /**
     * Formats as "[1, 2]"; an empty list gives "[]".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int[] iArr = this.elements;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            int i4 = iArr[i3];
            if (i3 != -1) {
                if (i2 != 0) {
                    sb.append((CharSequence) ", ");
                }
                sb.append(i4);
                i2++;
            } else {
                sb.append((CharSequence) "...");
                return sb.toString();
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }

    /**
     * Number of used slots; every method assumes 0 <= size <= elements.length.
     */
    public int size;
    public int[] elements;

    public IntList() {
        this(16);
    }
}
