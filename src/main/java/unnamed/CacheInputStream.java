/*
 * Passes reads through to a buffered stream, keeping a running total of delivered bytes in
 * bytesRead next to a fixed capacity value.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class CacheInputStream extends FilterInputStream {
    public final long capacity;
    public long bytesRead;

    public CacheInputStream(BufferedInputStream bufferedInputStream, long capacity) {
        super(bufferedInputStream);
        this.capacity = capacity;
    }

    @Override 
    public final int read() throws IOException {
        int rr = super.read();
        // End of stream (-1) is not counted, so bytesRead equals the bytes actually returned.
        if (rr != -1) {
            this.bytesRead++;
        }
        return rr;
    }

    @Override 
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        // Only the count read is added; -1 at end of stream adds nothing.
        if (read != -1) {
            this.bytesRead += read;
        }
        return read;
    }
}
