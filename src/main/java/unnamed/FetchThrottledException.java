/*
 * Exception for a throttled fetch, with either a default message or one the caller supplies.
 */
package unnamed;

public final class FetchThrottledException extends AppException {
    public FetchThrottledException() {
        super("Fetch was throttled.");
    }

    public FetchThrottledException(String detailMessage) {
        super(detailMessage);
    }
}
