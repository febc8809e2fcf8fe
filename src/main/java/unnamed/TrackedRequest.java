/*
 * Holds a request's start time, enabled flag and value, plus a retry count starting at zero.
 */
package unnamed;

public final class TrackedRequest {

    public final long startTime;
    public final boolean enabled;

    public final Object value;

    public int retryCount = 0;

    public TrackedRequest(long startTime, boolean enabled, long startTime1, Object value) {
        this.startTime = startTime;
        this.enabled = enabled;
        this.value = value;
    }
}
