/*
 * A Reader whose close and read both throw AssertionError, so any use of it fails at once.
 */
package unnamed;

import java.io.Reader;

public final class UnusableReader extends Reader {
    @Override
    public final void close() {
        throw new AssertionError();
    }

    @Override
    public final int read(char[] buffer, int offset, int length) {
        throw new AssertionError();
    }
}
