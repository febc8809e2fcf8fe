/*
 * Sortable record of a timestamp, a sequence number and a byte buffer, ordered by timestamp and
 * then by sequence.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class TimedSequence implements Comparable {
    public long sequence;
    /**
     * Starts at Long.MIN_VALUE + 1, so an entry whose timestamp was never set sorts before any
     * real one.
     */
    public long timestamp = -9223372036854775807L;
    public final ParsableByteArray pending = new ParsableByteArray();

    @Override
    public final int compareTo(Object object) {
        TimedSequence pending = (TimedSequence) object;
        int t = Long.compare(this.timestamp, pending.timestamp);
        // Example: equal timestamps 5 and 5 with sequences 2 and 7 fall back to the sequence,
        // putting 2 first.
        return t != 0 ? t : Long.compare(this.sequence, pending.sequence);
    }
}
