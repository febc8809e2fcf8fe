/*
 * Collects the bytes of one chunk type into a growable array whose first three bytes are a fixed
 * header, with byte 2 set to 1. A start call arms collection only when the chunk type equals
 * expectedType and puts writing at offset 3. Append calls then copy bytes while armed, and a
 * finish call pulls writeOffset back by a given count and marks the chunk ended. Appends and
 * finishes made outside a started chunk do nothing.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkBuffer {

    public byte[] buffer;
    public final int expectedType;
    public int writeOffset;
    public boolean started;
    public boolean ended;

    public ChunkBuffer(int expectedType, int unused) {
        this.expectedType = expectedType;
        this.buffer = new byte[131];
        this.buffer[2] = 1;
    }

    public void append(int i, byte[] b, int end) {
        if (!started) {
            return;
        }
        // Copies b from index i up to but not including end; growth doubles the needed size, so
        // with writeOffset 3 and 200 bytes the 131-byte array becomes 406.
        int expandSize = end - i;
        if (buffer.length < writeOffset + expandSize) {
            buffer = Arrays.copyOf(buffer, (writeOffset + expandSize) * 2);
        }
        System.arraycopy(b, i, buffer, writeOffset, expandSize);
        writeOffset += expandSize;
    }

    public boolean rewind(int backward) {
        if (!started) {
            return false;
        }
        // Drops the last backward bytes from the collected length; ended stays true until reset,
        // clear or a matching start.
        writeOffset -= backward;
        ended = true;
        started = false;
        return true;
    }

    public void reset() {
        started = false;
        ended = false;
    }

    public void startIfMatch(int chunkType) {
        Checks.checkState(!started);
        boolean isExpectedType = chunkType == expectedType;
        started = isExpectedType;
        if (isExpectedType) {
            writeOffset = 3;
            ended = false;
        }
    }

    public void appendBytes(int i, byte[] b, int end) {
        if (!started) {
            return;
        }
        int expandSize = end - i;
        if (buffer.length < writeOffset + expandSize) {
            buffer = Arrays.copyOf(buffer, (writeOffset + expandSize) + (writeOffset + expandSize));
        }
        System.arraycopy(b, i, buffer, writeOffset, expandSize);
        writeOffset += expandSize;
    }

    public void clear() {
        started = false;
        ended = false;
    }

    public void beginIfMatch(int chunkType) {
        AppUtils5.checkArgumentFlag(!started);
        boolean isExpectedType = chunkType == expectedType;
        started = isExpectedType;
        if (isExpectedType) {
            writeOffset = 3;
            ended = false;
        }
    }

    public boolean finish(int backward) {
        if (!started) {
            return false;
        }
        writeOffset -= backward;
        started = false;
        ended = true;
        return true;
    }

}
