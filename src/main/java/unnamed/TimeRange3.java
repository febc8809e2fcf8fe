/*
 * Immutable pair of start and end times in milliseconds. Their order is not checked.
 */
package unnamed;

public final class TimeRange3 {
    public final long endMillis;
    public final long startMillis;

    public TimeRange3(long j, long j2) {
        this.startMillis = j;
        this.endMillis = j2;
    }
}
