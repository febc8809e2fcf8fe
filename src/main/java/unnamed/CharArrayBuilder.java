/*
 * Holds a char buffer and a count of used slots. getValue returns a copy of the first count chars,
 * and setValue only grows the capacity and leaves count unchanged.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends Counter4 {
    public char[] buffer;
    public int count;

    @Override
    public Object getValue() {
        char[] result = Arrays.copyOf(buffer, count);
        return result;
    }

    @Override
    public void setValue(final int newValue) {
        if (buffer.length < newValue) {
            // Grows to at least double the current length, e.g. length 8 and a request for 10 give
            // 16.
            final int newSize = Math.max(newValue, 2 * buffer.length);
            buffer = Arrays.copyOf(buffer, newSize);
        }
    }

    @Override
    public int getIntValue() {
        return count;
    }

}
