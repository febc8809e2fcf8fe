/*
 * WrappedException subtype that passes its message, cause and int argument unchanged to the parent
 * constructor.
 */
package unnamed;

public final class WrappedException6 extends WrappedException {
    public WrappedException6(String message, Exception exception, int i) {
        super(message, exception, i);
    }
}
