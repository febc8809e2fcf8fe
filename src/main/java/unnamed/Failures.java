package unnamed;

/**
 * Throw helpers: every method here throws (unexpectedInput instead builds the exception for the
 * caller to throw). Callers that go on after a call only do so to satisfy the compiler.
 */
public final class Failures {
    private Failures() {
    }

    /** Joins the parts into one message, nulls written as "null". */
    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The message is prefix followed by value. */
    public static void fail(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void failWith(Object... parts) {
        throw new IllegalArgumentException(join(parts));
    }

    public static void failMissing() {
        throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static void raise() {
        throw new IllegalStateException();
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The message is prefix followed by value. */
    public static void raise(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void requirementFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static RuntimeException unexpectedInput(Object input) {
        return new IllegalArgumentException("Unexpected input: " + input);
    }
}
