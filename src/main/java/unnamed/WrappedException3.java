/*
 * Checked exception whose only content is the cause it wraps.
 */
package unnamed;

public final class WrappedException3 extends Exception {
    public WrappedException3(Throwable cause) {
        super(cause);
    }
}
