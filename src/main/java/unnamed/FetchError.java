package unnamed;

/**
 * A failed feed fetch: the HTTP status code (0 when no response arrived) and the cause.
 */
public final class FetchError {
    public final int statusCode;
    public final Throwable cause;

    public FetchError(int statusCode, Throwable cause) {
        this.statusCode = statusCode;
        this.cause = cause;
    }

    public String getMessage() {
        return cause != null ? cause.getMessage() : "HTTP " + statusCode;
    }
}
