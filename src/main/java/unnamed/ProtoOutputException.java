/*
 * IOException for coded-output failures. One constructor wraps an IndexOutOfBoundsException in an
 * out-of-space message built from position, limit and length. Another copies a cause's message and
 * allows a null cause.
 */
package unnamed;

import java.io.IOException;

public class ProtoOutputException extends IOException {
    public ProtoOutputException(long position, long limit, int length, IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(CompatHelpers.builderWithLong(position, "Pos: ", ", limit: ").append(limit).append(", len: ").append(length).toString()), cause);
    }

    public ProtoOutputException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }

    public ProtoOutputException(String message, Throwable cause) {
        super(message, cause);
    }
}
