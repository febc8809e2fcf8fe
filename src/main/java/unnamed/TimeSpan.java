/*
 * Immutable pairing of a source object with start and end times in milliseconds, stored as given.
 */
package unnamed;

public final class TimeSpan {
    public final long endMillis;
    public final Object source;
    public final long startMillis;

    public TimeSpan(Object source, long startMillis, long endMillis) {
        this.source = source;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

}
