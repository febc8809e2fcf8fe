package unnamed;

/** Exception with a numeric error code (base of MediationException; nothing reads the code yet). */
public class CodedException extends Exception {
    public final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public CodedException(String message, Throwable th) {
        super(message, th);
        this.code = 0;
    }
}
