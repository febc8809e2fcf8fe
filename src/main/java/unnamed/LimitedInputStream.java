/*
 * Wraps an InputStream so that at most remaining bytes can be read or skipped. Each amount
 * consumed is subtracted from the counter. Once the counter reaches zero, reads report end of
 * stream (-1).
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public int remaining;

    public LimitedInputStream(final int remaining, final InputStream inputStream) {
        super(inputStream);
        this.remaining = remaining;
    }

    @Override
    public final int available() throws IOException {
        // Reports no more than the bytes left under the limit, even if the wrapped stream has
        // more.
        return Math.min(super.available(), this.remaining);
    }

    @Override
    public final int read() throws IOException {
        // Stops before touching the wrapped stream once the limit is used up.
        if (this.remaining <= 0) {
            return -1;
        }
        final int read = super.read();
        if (read >= 0) {
            --this.remaining;
        }
        return read;
    }

    @Override
    public final int read(final byte[] array, final int n, final int n2) throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        // Asks for no more than the limit: with remaining 5 and n2 10, up to 5 bytes are read, and
        // remaining drops by the actual count.
        final int read = super.read(array, n, Math.min(n2, this.remaining));
        if (read >= 0) {
            this.remaining -= read;
        }
        return read;
    }

    @Override
    public final long skip(final long val) throws IOException {
        // Skips at most remaining bytes and subtracts the number the wrapped stream reports as
        // skipped.
        final int n = (int)super.skip(Math.min(val, this.remaining));
        if (n >= 0) {
            this.remaining -= n;
        }
        return n;
    }
}
