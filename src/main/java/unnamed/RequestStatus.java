/*
 * Pairs an enabled flag with an optional error.
 */
package unnamed;

public final class RequestStatus {
    public static RequestStatus OFF = null;
    public static RequestStatus ON = null;
    public final boolean enabled;
    public final Throwable error;

    static {
        RequestStatus requestStatus;
        RequestStatus requestStatus2;
        // When ReleaseFlags.DEBUG is true both shared OFF and ON stay null, so readers must handle
        // null; otherwise they hold disabled and enabled instances without an error.
        boolean skipShared = ReleaseFlags.DEBUG;
        if (!skipShared) {
            requestStatus = new RequestStatus(false, null);
        } else {
            requestStatus = null;
        }
        OFF = requestStatus;
        if (!skipShared) {
            requestStatus2 = new RequestStatus(true, null);
        } else {
            requestStatus2 = null;
        }
        ON = requestStatus2;
    }

    public RequestStatus(boolean enabled, Throwable error) {
        this.enabled = enabled;
        this.error = error;
    }
}
