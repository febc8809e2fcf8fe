/*
 * Growable buffer of shorts. build returns a copy of the first size elements, leaving the backing
 * array untouched.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuffer extends PrimitiveArrayBuffer {
    public short[] buffer;
    public int size;

    @Override // PrimitiveArrayBuffer
    public final Object build() {
        short[] current = this.buffer;
        int count = this.size;
        Object copy = Arrays.copyOf(current, count);
        return copy;
    }

    /**
     * Grows only when the array is too small, to the larger of the request and double the current
     * length. For example, length 10 with a request of 15 gives 20, and a request of 25 gives 25.
     */
    @Override // PrimitiveArrayBuffer
    public final void ensureCapacity(int i) {
        short[] current = this.buffer;
        if (current.length < i) {
            int length = current.length * 2;
            int newLength = i < length ? length : i;
            short[] grown = Arrays.copyOf(current, newLength);
            this.buffer = grown;
        }
    }

    @Override // PrimitiveArrayBuffer
    public final int getSize() {
        return this.size;
    }
}
