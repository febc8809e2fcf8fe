/*
 * Creates timestamps from the current wall-clock time in milliseconds.
 */
package unnamed;

public final class TimeSource2 {
    public static final TimeSource2 INSTANCE = new TimeSource2();

    public static Timestamp2 now() {
        return new Timestamp2(System.currentTimeMillis());
    }
}
