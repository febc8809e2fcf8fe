/*
 * Static helpers that each build a message and throw, so none returns normally. rethrow lets
 * checked exceptions leave methods that do not declare them.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ThrowHelper2 {
    public static void throwUnchecked() {
        throw rethrow(new InvalidWireTypeException());
    }

    public static void throwLengthTooLarge(int length, int limit) {
        String message = "Length too large: " + length + limit;
        throw new IllegalArgumentException(message);
    }

    public static void throwSubfieldNullAt(int index, int someLength, Object subfield) {
        // The first argument only sets the builder's initial capacity; the message itself shows
        // someLength and subfield.
        StringBuilder sb = new StringBuilder(index);
        sb.append("Source subfield ");
        sb.append(someLength);
        sb.append(" is present but null: ");
        sb.append(subfield);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwSubfieldNull(int index, Object subfield) {
        // Calling toString directly throws NullPointerException when subfield is null, unlike the
        // append calls in the other helpers.
        String message = "Source subfield " + index + " is present but null: " + subfield.toString();
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(int totalLength, Object errorMsg, int length, Object pos, int arrayLength) {
        // totalLength only sets the initial capacity, and a negative value throws
        // NegativeArraySizeException instead. The parts are joined with no separator, so any
        // spacing must come from the object arguments.
        StringBuilder sb = new StringBuilder(totalLength);
        sb.append(errorMsg);
        sb.append(length);
        sb.append(pos);
        sb.append(arrayLength);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwIllegalArgument(long errorCode, Object errorMsg, int totalLength) {
        StringBuilder sb = new StringBuilder(totalLength);
        sb.append(errorMsg);
        sb.append(errorCode);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwGeneralSecurity(String message) {
        throw rethrow(new GeneralSecurityException(message));
    }

    public static void throwNegativeSerializedSize(int totalLength, int someInt) {
        StringBuilder sb = new StringBuilder(totalLength);
        sb.append("serialized size must be non-negative, was ");
        sb.append(someInt);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwCheckedException(String message) throws CheckedException {
        throw new CheckedException(message);
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrow(...); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
