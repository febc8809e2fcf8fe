package unnamed;

/**
 * Always passes 0 as the third LoadException argument; message and cause are forwarded unchanged.
 */
public final class WrappedException2 extends LoadException {
    public WrappedException2(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
