/*
 * Turns 33-bit timestamps in units of 1/90000 second into microseconds on one continuous timeline.
 * Both unwrap methods choose how many 2^33 wraparounds to add, relative to the last output,
 * convert the result to microseconds and pass it to adjustTimestampInternal. That method adds an
 * offset which is fixed once after each reset. Every method is synchronized on the instance, so
 * state changes are seen consistently across threads.
 */
package unnamed;

public final class TimestampAdjuster2 {

    public final ThreadLocal unwrapLocal = new ThreadLocal<>();
    /**
     * Holds the value given to reset; adjusting a timestamp never changes it.
     */
    public long lastInput;
    public long offsetUs;
    /**
     * The last input to adjustTimestampInternal before the offset is added. The unwrap methods
     * convert it back to 1/90000 units to choose a wraparound.
     */
    public long lastOutput;


    public TimestampAdjuster2() {
        // With lastInput 0, the first adjusted timestamp maps to 0. For example, a first input of
        // 5,000,000 sets the offset to -5,000,000, and a later 5,033,000 yields 33,000.
        reset(0L);
    }


    public final synchronized long adjustTimestampInternal(long timeUs) {
        // The offset is fixed by the first timestamp adjusted after a reset.
        if (this.offsetUs == -9223372036854775807L) {
            long last = this.lastInput;
            // With this marker value, the base comes from the thread-local instead. If no value is
            // stored, "throw null" raises a NullPointerException.
            if (last == 9223372036854775806L) {
                Long stored = (Long) unwrapLocal.get();
                if (stored == null) {
                    throw null;
                }
                last = stored;

            }
            this.offsetUs = last - timeUs;
            // Wakes any threads waiting on this object's monitor now that the offset is known.
            notifyAll();
        }
        this.lastOutput = timeUs;
        return timeUs + this.offsetUs;
    }


    public final synchronized long unwrapTimestampNearest(long timestamp33Bit) {
        if (timestamp33Bit == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (lastOutput != -9223372036854775807L) {
            long lastPts = (lastOutput * 90000L) / 1000000L;
            // Adding 2^32, half a wrap, before dividing rounds to the nearest wraparound. The
            // candidate one wrap lower is then compared too. For example, with lastPts just below
            // 2^33, an input of 1000 becomes 2^33 + 1000.
            long wraparoundCount = (lastPts + 4294967296L) / 8589934592L;
            long nearestNegative = (wraparoundCount - 1L) * 8589934592L + timestamp33Bit;
            timestamp33Bit = wraparoundCount * 8589934592L + timestamp33Bit;
            if (Math.abs(nearestNegative - lastPts) < Math.abs(timestamp33Bit - lastPts)) {
                timestamp33Bit = nearestNegative;
            }
        }

        return adjustTimestampInternal((timestamp33Bit * 1000000L) / 90000L);
    }


    public final synchronized long unwrapTimestampAtLeast(long timestamp33Bit) {
        // Return if the input timestamp is invalid
        if (timestamp33Bit == -9223372036854775807L) return -9223372036854775807L;

        // If this is the first timestamp, return its adjusted value.
        if (lastOutput == -9223372036854775807L) {
            return adjustTimestampInternal((timestamp33Bit * 1000000L) / 90000);
        }
        long lastOutputConverted = (lastOutput * 90000L) / 1000000;
        long relativePts = lastOutputConverted / 8589934592L;
        // If the same wraparound would land before the last output, one more 2^33 is added. For
        // example, with lastPts at 2^33 + 500, an input of 100 becomes 2 × 2^33 + 100, so results
        // never go backwards.
        long numIncreasingWraparoundsThreshold = timestamp33Bit + relativePts * 8589934592L;

        return adjustTimestampInternal(
                (numIncreasingWraparoundsThreshold < lastOutputConverted
                        ? (timestamp33Bit + (relativePts + 1) * 8589934592L)
                        : numIncreasingWraparoundsThreshold) * 1000000L / 90000);
    }


    public final synchronized long getLastTimestamp() {
        // Both marker values of lastInput are reported as unset.
        return lastInput != Long.MAX_VALUE && lastInput != 9223372036854775806L
                ? lastInput : -9223372036854775807L;
    }

    public final synchronized void reset(long firstTimestampUs) {
        lastInput = firstTimestampUs;
        // A reset with Long.MAX_VALUE fixes the offset at 0, so timestamps pass through unchanged.
        // Any other value leaves the offset unset until the next adjustment.
        offsetUs = firstTimestampUs == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        lastOutput = -9223372036854775807L;
    }
}
