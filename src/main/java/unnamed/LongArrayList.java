/*
 * Growable list of primitive longs backed by an array whose used part is values[0, size). In
 * variant 0, add appends freely; in other variants, add skips values already present, which gives
 * set-like behavior. In every variant, addAll, push and pushAll append without that check. Reads
 * are bounds-checked against size, and remove deletes the first match by shifting later elements
 * left.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    public int size;
    public int variant;
    public long[] values;

    /**
     * Variant only chooses how add behaves; both branches allocate initialCapacity slots, and a
     * negative capacity throws NegativeArraySizeException.
     */
    public LongArrayList(int initialCapacity, int variant) {
        this.variant = variant;
        switch (variant) {
            case 2:
                this.values = new long[initialCapacity];
                break;
            default:
                this.values = new long[initialCapacity];
                break;
        }
    }

    public final void add(long value) {
        int count;
        switch (this.variant) {
            case 0:
                count = this.size;
                long[] buffer = this.values;
                if (count == buffer.length) {
                    // Growth examples: a full array of 4 becomes 8, and an array of length 0
                    // becomes 1, because count + 1 wins.
                    this.values = Arrays.copyOf(buffer, Math.max(count + 1, count * 2));
                }
                long[] target = this.values;
                int index = this.size;
                this.size = index + 1;
                target[index] = value;
                break;
            default:
                // Other variants keep their values unique
                if (!contains(value)) {
                    // contains scans the used part of the array, so each add in these variants
                    // costs O(size).
                    count = this.size;
                    long[] grown = this.values;
                    if (count >= grown.length) {
                        grown = Arrays.copyOf(grown, Math.max(count + 1, grown.length * 2));
                        this.values = grown;
                    }
                    grown[count] = value;
                    if (count >= this.size) {
                        this.size = count + 1;
                    }
                }
                break;
        }
    }

    public final void addAll(long[] longs) {
        int length = longs.length;
        int newSize = this.size + length;
        long[] buffer = this.values;
        if (newSize > buffer.length) {
            // Example: with length 4 holding 3 values and 5 added, newSize is 8, so the array
            // grows to max(8, 8) = 8.
            long[] grown = Arrays.copyOf(buffer, Math.max(buffer.length * 2, newSize));
            this.values = grown;
        }
        java.lang.System.arraycopy(longs, 0, this.values, this.size, length);
        this.size = newSize;
    }

    public final boolean contains(long value) {
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (this.values[i] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * An out-of-range index throws IndexOutOfBoundsException ("Invalid index i, size is n").
     */
    public final long get(int index) {
        if (index >= 0 && index < this.size) {
            return this.values[index];
        }
        // throwIndexError always throws, so the return below is never reached.
        throwIndexError(index, this.size);
        return 0L;
    }

    public final void remove(long value) {
        int count = this.size;
        int index = 0;
        while (true) {
            if (index >= count) {
                index = -1;
                break;
            } else if (value == this.values[index]) {
                break;
            } else {
                index++;
            }
        }
        // Only the first matching value is removed. With [3, 5, 7], removing 5 shifts 7 left,
        // giving [3, 7] and size 2; a missing value leaves the list unchanged.
        if (index != -1) {
            int last = this.size - 1;
            while (index < last) {
                long[] buffer = this.values;
                buffer[index] = buffer[index + 1];
                index++;
            }
            this.size--;
        }
    }

    /**
     * Same bounds check and result as get.
     */
    public final long valueAt(int index) {
        if (index >= 0 && index < this.size) {
            return this.values[index];
        }
        throwIndexError(index, this.size);
        return 0L;
    }

    public final void push(long value) {
        int count = this.size;
        long[] buffer = this.values;
        if (count == buffer.length) {
            // Doubles capacity when full, for example from 32 to 64.
            this.values = Arrays.copyOf(buffer, count + count);
        }
        this.values[this.size++] = value;
    }

    public final void pushAll(long[] longs) {
        int count = this.size;
        int length = longs.length;
        int newSize = count + length;
        long[] buffer = this.values;
        int capacity = buffer.length;
        if (newSize > capacity) {
            this.values = Arrays.copyOf(buffer, Math.max(capacity + capacity, newSize));
        }
        System.arraycopy(longs, 0, this.values, this.size, length);
        this.size = newSize;
    }

    /**
     * The marker byte is never read; it only gives this constructor its own signature.
     */
    public LongArrayList(byte marker, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                break;
            default:
                // Same state as LongArrayList(32, 0)
                this.variant = 0;
                this.values = new long[32];
                break;
        }
    }

    private static void throwIndexError(int index, int size) {
        throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
    }
}
