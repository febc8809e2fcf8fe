/*
 * Immutable holder of a retry count, a millisecond timestamp and an enabled flag, fixed at
 * construction.
 */
package unnamed;

public final class TimestampedFlag {
    public final long timestampMillis;
    public final boolean isEnabled;
    public final int retryCount;

    public TimestampedFlag(int retryCount, long timestampMillis, boolean isEnabled) {
        this.timestampMillis = timestampMillis;
        this.isEnabled = isEnabled;
        this.retryCount = retryCount;
    }
}
