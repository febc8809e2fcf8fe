/*
 * Checked exception carrying a message and, optionally, the underlying cause.
 */
package unnamed;

public final class DataException extends Exception {

    public DataException(final String msg) {
        super(msg);
    }

    public DataException(final String msg, Throwable e) {
        super(msg, e);
    }
}
