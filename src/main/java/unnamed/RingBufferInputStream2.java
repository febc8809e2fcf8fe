/*
 * Input stream over the payload of one record stored in a circular file. It starts 4 bytes past
 * the record's position and returns end of stream after record.length bytes. Every position
 * advance goes through wrapPosition, so reads continue from the start of the ring when they pass
 * its end.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class RingBufferInputStream2 extends InputStream {
    public final RingBufferFile buffer;
    public int readPos;
    public int remaining;

    public RingBufferInputStream2(RingBufferFile file, TextRange record) {
        this.buffer = file;
        // The 4 bytes at the record's position are skipped, and the start is wrapped in case those
        // bytes reach the end of the ring.
        this.readPos = file.wrapPosition(record.position + 4);
        this.remaining = record.length;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        if (bytes == null) {
            ErrorHelper.nullPointer("buffer");
            return 0;
        } else if ((offset | length) < 0 || length > bytes.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        } else {
            int available = this.remaining;
            if (available <= 0) {
                return -1;
            }
            // Reads are clamped to what is left of the record. For example, with remaining 10 and
            // length 64, this call returns 10 and the next call returns -1.
            if (length > available) {
                length = available;
            }
            int position = this.readPos;
            RingBufferFile file = this.buffer;
            // ringRead is given the raw position and length, and the wrapping of the read itself
            // is left to it.
            file.ringRead(position, bytes, offset, length);
            this.readPos = file.wrapPosition(this.readPos + length);
            this.remaining -= length;
            return length;
        }
    }

    @Override
    public int read() throws IOException {
        RingBufferFile file = this.buffer;
        RandomAccessFile randomAccessFile = file.file;
        // This path reads one byte straight from the underlying RandomAccessFile at readPos rather
        // than through ringRead. It relies on readPos always having been wrapped.
        if (this.remaining == 0) {
            return -1;
        }
        randomAccessFile.seek((long) this.readPos);
        int read = randomAccessFile.read();
        this.readPos = file.wrapPosition(this.readPos + 1);
        this.remaining--;
        return read;
    }
}
