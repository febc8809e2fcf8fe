/*
 * Exception carrying either a numeric code and message, or a message and cause.
 */
package unnamed;

public class MediationException extends CodedException {
    public MediationException(int code, String message) {
        super(code, message);
    }

    public MediationException(String message, Throwable th) {
        super(message, th);
    }
}
