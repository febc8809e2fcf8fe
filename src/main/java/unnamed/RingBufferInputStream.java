/*
 * Streams one element's bytes out of an EventQueueFile. Positions pass through wrapPosition, so a
 * read can run past the file's end and continue at the wrapped position. The constructor starts
 * just after the element's length header and sets remaining to the element length. Both read
 * methods return -1 once remaining reaches zero.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class RingBufferInputStream extends InputStream {
    public final EventQueueFile buffer;
    public int remaining;
    public int readPosition;

    public RingBufferInputStream(EventQueueFile queueFile, SelectionRange selection) {
        this.buffer = queueFile;
        // Element data starts after its 4-byte length header
        this.readPosition = queueFile.wrapPosition(selection.position + 4);

        this.remaining = selection.length;
    }

    @Override
    public final int read(byte[] buffer, final int offset, int count) throws IOException {
        if (buffer == null) {
            ErrorHelper.nullPointer("buffer");
            return 0;
        } else if ((offset | count) < 0 || count > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        } else if (this.remaining <= 0) return -1;
        else {
            // The count is clamped to what is left: with 3 bytes remaining, a request for 10
            // returns 3 and the next call returns -1.
            if (count > this.remaining) count = this.remaining;
            this.buffer.ringRead(this.readPosition, buffer, offset, count);
            this.readPosition = this.buffer.wrapPosition(this.readPosition + count);
            this.remaining -= count;
            return count;
        }
    }

    @Override
    public final int read() throws IOException {
        final EventQueueFile toWrite = this.buffer;
        final RandomAccessFile toRead = toWrite.raf;

        if (this.remaining == 0) {
            return -1;
        }

        // Reads one byte directly from the file at the current position; the result is 0 to 255,
        // or -1 at the file's end.
        toRead.seek(this.readPosition);
        final int b = toRead.read();

        this.readPosition = toWrite.wrapPosition(this.readPosition + 1);
        --this.remaining;

        return b;
    }
}
