/*
 * IOException that only wraps a cause. Through the IOException(Throwable) constructor, its message
 * is taken from the cause.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException2 extends IOException {
    public WrappedIoException2(Throwable cause) {
        super(cause);
    }
}
