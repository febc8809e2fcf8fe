/*
 * ProtoOutputException subtype whose two constructors only forward a message with a cause, or a
 * cause alone.
 */
package unnamed;

public final class WrappedException7
        extends ProtoOutputException {
    public WrappedException7(String string, Throwable throwable) {
        super(string, throwable);
    }

    public WrappedException7(Throwable throwable) {
        super(throwable);
    }
}
