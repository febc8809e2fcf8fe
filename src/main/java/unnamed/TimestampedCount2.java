/*
 * Immutable pair of a long timeMillis and an int count, fixed at construction.
 */
package unnamed;

public final class TimestampedCount2 {
    public final long timeMillis;
    public final int count;

    public TimestampedCount2(long timeMillis, int count) {
        this.timeMillis = timeMillis;
        this.count = count;
    }
}
