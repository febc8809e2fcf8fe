/*
 * Unchecked exception whose message comes from a numeric kind, an HTTP response, a reflection
 * failure or a caller's string; it can be rewrapped as a protobuf parse exception.
 */
package unnamed;

import java.util.Objects;

public class RuntimeFailure extends RuntimeException {

    public RuntimeFailure(int kind) {
        super(messageFor(kind));
    }

    /**
     * Only kinds 11, 14 and 27 have their own text; every other value, including 0 and negatives,
     * gets the save-abandoned message.
     */
    private static String messageFor(int kind) {
        switch (kind) {
            case 11: return "Context cannot be null";
            case 14: return "Message was missing required fields.  (Lite runtime could not determine which fields were missing).";
            case 27: return "Failed to bind to the service.";
            default: return "Save body abandoned";
        }
    }

    /**
     * The new exception carries the message only; this exception is not attached as its cause.
     */
    public com.google.protobuf.InvalidProtocolBufferException toErrorModel() {
        return new com.google.protobuf.InvalidProtocolBufferException(getMessage());
    }

    public RuntimeFailure(String message) {
        super(message);
    }

    public RuntimeFailure(ReflectiveOperationException cause) {
        super("Unable to create ParcelFactory Type", cause);
    }

    public RuntimeFailure(ApiResponse response) {
        super(describeResponse(response));
    }

    private static String describeResponse(ApiResponse response) {
        // A null response fails here with the message "response == null" rather than later, when
        // the raw response is read.
        Objects.requireNonNull(response, "response == null");
        okhttp3.Response raw = response.rawResponse;
        // A 404 response with reason "Not Found" gives "HTTP 404 Not Found".
        return "HTTP " + raw.code() + " " + raw.message();
    }

    public RuntimeFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public RuntimeFailure(Throwable cause) {
        super(cause);
    }

    public RuntimeFailure(String message, Exception cause) { super(message, cause); }
    /**
     * The int argument enters neither the message nor the exception.
     */
    public RuntimeFailure(String message, int arg) { super(message); }
    public RuntimeFailure(Throwable cause, int arg) { super(cause); }
}
