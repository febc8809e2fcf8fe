package unnamed;

/**
 * Throw helpers for rejected arguments: each throws IllegalArgumentException, with the given
 * message when there is one.
 */
public final class ArgumentErrors {

    private ArgumentErrors() {
    }

    public static void raise() {
        throw new IllegalArgumentException();
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
