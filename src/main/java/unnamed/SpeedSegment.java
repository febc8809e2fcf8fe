/*
 * Immutable time range in milliseconds paired with a speed divisor, compared and hashed by all
 * three values.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class SpeedSegment {
    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    public SpeedSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
        // The start must come strictly before the end: (2, 0, 1000) passes, while equal times such
        // as (2, 1000, 1000) fail the check.
        Preconditions2.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SpeedSegment other = (SpeedSegment) o;
        return startTimeMs == other.startTimeMs
                && endTimeMs == other.endTimeMs
                && speedDivisor == other.speedDivisor;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal segments hash alike.
        return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
    }

    @Override
    public String toString() {
        int utilValue = androidx.media3.common.util.Util.SDK_INT;
        Locale locale = Locale.US;
        // Example: (2, 0, 1000) prints "Segment: startTimeMs=0, endTimeMs=1000, speedDivisor=2".
        return "Segment: startTimeMs=" + startTimeMs + ", endTimeMs=" + endTimeMs + ", speedDivisor="
                + speedDivisor;
    }
}
