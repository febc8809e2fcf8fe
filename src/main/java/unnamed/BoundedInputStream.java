/*
 * Wraps an InputStream and passes reads, skips and close straight through. available() reports a
 * fixed large count until some read reaches end of stream, and 0 after that.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends InputStream {

    public final InputStream source;

    /**
     * Starts at 1073741824 (2^30) and only ever changes to 0. It is not reduced as bytes are read
     * or skipped, so it is a hint that more may follow, not a real count.
     */
    public int availableBytes;

    public BoundedInputStream(InputStream in) {
        this.source = in;
        this.availableBytes = 1073741824;
    }

    @Override
    public final int available() {
        return this.availableBytes;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        int read = this.source.read();
        // A -1 result from any of the three read overloads marks end of stream. From then on
        // available() returns 0.
        if (read == -1) {
            this.availableBytes = 0;
        }
        return read;
    }

    @Override
    public final long skip(long j) throws IOException {
        return this.source.skip(j);
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int read = this.source.read(bArr);
        if (read == -1) {
            this.availableBytes = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.source.read(bArr, i, i2);
        if (read == -1) {
            this.availableBytes = 0;
        }
        return read;
    }
}
