package unnamed;

/**
 * A clock. Implementers give the current time from now() (TilSdkBridge: elapsed realtime,
 * MediaSourceHelper: wall time); readers that hold it as a clock call getTime(), which is the
 * same reading.
 */
public interface TimeSource {
    long now();

    default long getTime() {
        return now();
    }
}
