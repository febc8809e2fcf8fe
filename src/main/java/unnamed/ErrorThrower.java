package unnamed;

public final class ErrorThrower implements ElementFactory {
    @Override
    public final Object fail(Object obj) {
        throw CompatHelpers.newCastException(obj);
    }

    /** Throws IllegalArgumentException with the message. */
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IndexOutOfBoundsException with the message. */
    public static void indexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** An IOException from appending to a StringBuilder cannot happen; it is rethrown as an AssertionError. */
    public static void ioError(java.io.IOException e) {
        throw new AssertionError(e);
    }
}
