/*
 * Checked exception that carries only the message passed to its constructor.
 */
package unnamed;

public final class ShareDialogException extends Exception {
    public ShareDialogException(final String message) {
        super(message);
    }
}
