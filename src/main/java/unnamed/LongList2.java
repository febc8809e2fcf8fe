/*
 * A growable array of longs: values is the backing store and count is the number in use. getValue
 * returns a copy trimmed to count, and setValue ensures capacity.
 */
package unnamed;

import java.util.Arrays;

public final class LongList2 extends Counter4 {

    public long[] values;
    public int count;

    @Override
    public final Object getValue() {
        return Arrays.copyOf(this.values, this.count);
    }

    @Override
    public final int getIntValue() {
        return this.count;
    }

    @Override
    public final void setValue(int i) {
        long[] current = this.values;
        // Grows to at least double the old length: length 4 with request 5 gives 8, and request 20
        // gives 20. count is not changed here.
        if (current.length < i) {
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(current, i);
        }
    }
}
