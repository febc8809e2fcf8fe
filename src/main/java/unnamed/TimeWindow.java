/*
 * Immutable value pairing an untyped source with start and end times, which the constructor stores
 * unchecked.
 */
package unnamed;

public final class TimeWindow {
    public final Object source;
    public final long startTime;
    public final long endTime;

    public TimeWindow(Object source, long startTime, long endTime) {
        this.source = source;
        this.startTime= startTime;
        this.endTime = endTime;
    }
}
