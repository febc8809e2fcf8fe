/*
 * InputStream that reads a series of ByteBuffers one after another. The buffers come from
 * bufferIterator, and bufferIndex reaching bufferCount marks the end. The public fields must
 * already describe a current buffer before the first read. Each read takes bytes from the current
 * buffer only, then advancePosition switches to the next buffer once the limit is reached. For
 * example, with bufferCount 2 and bufferIndex 0 on the first buffer, draining both buffers brings
 * the index to 2, and reads then return -1.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {

    public int currentPosition;
    public ByteBuffer currentBuffer;
    public byte[] currentArray;
    public boolean currentHasArray;
    public int arrayOffset;
    public long addressOffset;
    public Iterator bufferIterator;
    public int bufferIndex;
    public int bufferCount;

    public final void advancePosition(int numBytesRead) {
        currentPosition += numBytesRead;
        // The switch happens eagerly, as soon as the last byte is consumed, so the next read never
        // sees a spent buffer.
        if (currentPosition == currentBuffer.limit()) {
            advanceBuffer();
        }
    }

    public final boolean advanceBuffer() {
        // The index grows even when the iterator is exhausted, which is how it reaches
        // bufferCount.
        bufferIndex++;
        if (bufferIterator.hasNext()) {
            currentBuffer = (ByteBuffer) bufferIterator.next();
            currentPosition = currentBuffer.position();
            if (currentBuffer.hasArray()) {
                currentHasArray = true;
                currentArray = currentBuffer.array();
                arrayOffset = currentBuffer.arrayOffset();
            } else {
                currentHasArray = false;
                addressOffset = 0; // protobuf UnsafeUtil (package-private): direct buffers are read by absolute index
                currentArray = null;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int read() {
        if (bufferIndex == bufferCount) {
            return -1;
        } else if (currentHasArray) {
            // Masking maps a signed byte into 0..255, so a 0xFF byte returns 255 and -1 stays
            // reserved for end of stream.
            int result = currentArray[currentPosition + arrayOffset] & 0xFF;
            advancePosition(1);
            return result;
        } else {
            // An absolute get, so the buffer's own position is not moved.
            byte b = currentBuffer.get((int) (currentPosition + addressOffset));
            int i = b & 0xFF;
            advancePosition(1);
            return i;
        }
    }

    @Override
    public final int read(byte[] bytes, int off, int len) {
        if (bufferIndex == bufferCount) {
            return -1;
        } else {
            // Despite its name, this holds the bytes left in the current buffer. The read stops at
            // that buffer's end and may return fewer than len, which InputStream allows. For
            // example, with 3 bytes left and len 10, it returns 3.
            int bytesRead = currentBuffer.limit() - currentPosition;
            if (len > bytesRead) {
                len = bytesRead;
            }

            if (currentHasArray) {
                System.arraycopy(currentArray, currentPosition + arrayOffset, bytes, off, len);
                advancePosition(len);
            } else {
                // A relative bulk get moves the buffer's position, so the position is saved and
                // restored. This leaves the buffer's position unchanged; progress is tracked only
                // by currentPosition.
                int originalPosition = currentBuffer.position();
                currentBuffer.position(currentPosition);
                currentBuffer.get(bytes, off, len);
                currentBuffer.position(originalPosition);
                advancePosition(len);
            }
            return len;
        }
    }
}
