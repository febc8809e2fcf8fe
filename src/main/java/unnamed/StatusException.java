package unnamed;

/**
 * Passes the length and cause straight to UnsatisfiableRangeException and adds no state of its
 * own.
 */
public final class StatusException extends UnsatisfiableRangeException {

    public StatusException(int length, Exception error) {
        super(length, error);
    }
}
