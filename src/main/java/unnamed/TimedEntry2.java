/*
 * Holds a list of entries and a microsecond timestamp, and orders instances by that timestamp,
 * ascending.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedEntry2 implements Comparable<TimedEntry2> {

    public final ArrayList entries = new ArrayList<>();
    // Long.MIN_VALUE + 1 marks an unset time
    public long timestampUs = -9223372036854775807L;

    @Override
    public final int compareTo(TimedEntry2 that) {
        // Long.compare avoids subtraction overflow, so an unset time sorts first.
        return Long.compare(this.timestampUs, that.timestampUs);
    }
}
