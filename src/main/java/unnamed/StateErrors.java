package unnamed;

/**
 * Throw helpers shared by generated state machines and lifecycle checks: each one raises an
 * IllegalStateException and never returns normally.
 */
public final class StateErrors {
    private StateErrors() {
    }

    /** Throws an IllegalStateException carrying the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws an IllegalStateException carrying the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Thrown when a single-assignment delegate slot is assigned a second time. */
    public static void throwAlreadySet() {
        throw new IllegalStateException();
    }
}
