/*
 * Splits a long into its quotient by ten and its remainder, keeps a separate sign flag beside
 * them, and exposes all three through static getters.
 */
package unnamed;

public final class TimeValue {
    /**
     * Traced through the constructor, INFINITE holds 461168601842738790 whole units and remainder
     * 3, with the flag set.
     */
    public static final TimeValue INFINITE = new TimeValue(4611686018427387903L, true);

    public final long pos;

    public final long pos2;

    public final boolean negative;

    public static final boolean isNegative(TimeValue timeValue) {
        return timeValue.negative;
    }

    public static final long getRemainderUnits(TimeValue timeValue) {
        return timeValue.pos2;
    }

    public static final long getWholeUnits(TimeValue timeValue) {
        return timeValue.pos;
    }

    // Splits the value into its tens and its last decimal digit.
    public TimeValue(long j, boolean negative) {
        // The flag is taken as given, not derived from j. Java division truncates toward zero, so
        // j = -25 gives -2 and -5.
        this.negative = negative;
        this.pos = j / 10;
        this.pos2 = j % 10;
    }
}
