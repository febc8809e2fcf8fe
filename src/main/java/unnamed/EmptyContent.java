/*
 * Singleton body with no content: it reports a length of zero and treats every EmptyContent as
 * equal to any other.
 */
package unnamed;

public final class EmptyContent extends SerializableBase {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Long contentLength() {
        return 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with all instances being equal.
        return 1450860306;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
