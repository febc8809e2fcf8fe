/*
 * Application exception that carries an integer code next to its message; the message-only form
 * uses -1 as the code.
 */
package unnamed;

public final class CodedException3 extends AppException {
    public final int code;

    public CodedException3(String message) {
        super(message);
        this.code = -1;
    }

    public CodedException3(int code, String message, CodedException3 cause) {
        super(message, cause);
        this.code = code;
    }

    /**
     * The extra argument is not kept in any field.
     */
    public CodedException3(int code, int extra, String message) {
        super(message);
        this.code = code;
    }

    public CodedException3(int code, String message) {
        super(message);
        this.code = code;
    }
}
