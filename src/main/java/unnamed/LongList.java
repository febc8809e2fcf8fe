/*
 * Growable list of primitive longs in which values is the backing array and size counts the used
 * slots, so slots at size and beyond are spare capacity. equals, hashCode and toString look only
 * at the first size slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] values;
    public int size;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence)"[");
        long[] values = this.values;
        int size = this.size;
        int n = 0;
        // Elements are written as [1, 2, 3], separated by a comma and a space.
        while (n < size) {
            long value = values[n];
            // a limit of -1 means the output is never truncated
            if (n == -1) {
                sb.append((CharSequence)"...");
                return sb.toString();
            }
            if (n != 0) {
                sb.append((CharSequence)", ");
            }
            sb.append(value);
            ++n;
        }
        sb.append((CharSequence)"]");
        return sb.toString();
    }

    public final void add(long l) {
        int n = this.size + 1;
        long[] lArray = this.values;
        if (lArray.length < n) {
            // Grows to 1.5 times the old capacity or just enough for one more element, whichever
            // is larger. Example: a full capacity of 4 gives max(5, 6) = 6, a capacity of 1 gives
            // max(2, 1) = 2, and the empty array gives 1.
            int n2 = Math.max(n, lArray.length * 3 / 2);
            // On first growth copyOf replaces the shared empty array, so that shared instance is
            // never written to.
            this.values = Arrays.copyOf(lArray, n2);
        }
        long[] lArray2 = this.values;
        int n3 = this.size;
        lArray2[n3] = l;
        this.size = n3 + 1;
    }

    public int hashCode() {
        int n = 0;
        long[] values = this.values;
        int n2 = this.size;
        int n3 = 0;
        while (n3 < n2) {
            int n4 = n;
            int n5 = 31;
            // Each element's hash is multiplied by 31 and summed, so two lists with the same
            // elements in any order hash alike; spare capacity is never read.
            n = n4 + Long.hashCode(values[n3]) * n5;
            ++n3;
        }
        return n;
    }

    public LongList(int n) {
        this.values = n == 0 ? androidx.collection.LongSetKt.getEmptyLongArray() : new long[n];
    }

    public boolean equals(Object object) {
        boolean bl;
        if (object instanceof LongList) {
            LongList other = (LongList)object;
            // Sizes must match first; capacity and spare slots are ignored, so lists built with
            // different initial capacities can still be equal.
            if (other.size == this.size) {
                long[] values = this.values;
                long[] otherValues = other.values;
                kotlin.ranges.IntRange range = MathUtils2.until(0, other.size);
                int n = range.getFirst();
                int n2 = range.getLast();
                // An empty range, with first greater than last, means both lists are empty, and
                // they count as equal.
                if (n <= n2) {
                    while (values[n] == otherValues[n]) {
                        if (n == n2) return true;
                        ++n;
                    }
                    bl = false;
                } else {
                    bl = true;
                }
                return bl;
            }
        }
        return false;
    }
}
