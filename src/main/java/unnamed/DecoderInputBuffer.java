/*
 * Holds one input sample for a decoder: a growable data buffer, an optional supplemental buffer,
 * flag bits, a timestamp and a crypto holder. The constructor mode h decides how buffers are
 * allocated: 1 gives heap buffers, 2 gives direct buffers, and any other mode throws as soon as a
 * buffer must be created. The expected order is a() to reset, ensureSpaceForWrite before each
 * write, and e() to flip both buffers for reading. Loading the class registers the decoder module
 * with the media library.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DecoderInputBuffer {

    public final int h;
    public androidx.media3.common.Format b;
    public boolean waitingForKeys;

    static {
        androidx.media3.common.MediaLibraryInfo.registerModule("media3.decoder");
    }

    public int flags;

    /**
     * Resets the buffer for reuse. Buffers are cleared, not released, so their capacity survives
     * for the next sample.
     */
    public void a() {
        this.flags = 0;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).clear();
        }
        this.waitingForKeys = false;
    }

    /**
     * True only when every bit of flag is set. For example, with flags 0b11, b(1) and b(3) are
     * true, while with flags 0b01, b(3) is false.
     */
    public final boolean b(int flag) {
        return (this.flags & flag) == flag;
    }


    public final boolean isKeyFrame() {
        return b(1);
    }


    /**
     * Grows data so that length more bytes fit after the current position. With position 10,
     * capacity 16 and length 8, required is 18, so an 18-byte buffer replaces it.
     */
    public final void ensureSpaceForWrite(int length) {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            this.data = g(length);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = byteBuffer.position();
        int required = position + length;
        if (capacity >= required) {
            this.data = byteBuffer;
            return;
        }
        // The replacement keeps the old byte order. The old content is flipped and copied, so the
        // new position equals the old one, here 10.
        ByteBuffer replacementBuffer = g(required);
        replacementBuffer.order(byteBuffer.order());
        if (position > 0) {
            ((Buffer) byteBuffer).flip();
            replacementBuffer.put(byteBuffer);
        }
        this.data = replacementBuffer;
    }


    /**
     * Switches both buffers from writing to reading: limit becomes the written end and position
     * returns to 0.
     */
    public final void e() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).flip();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).flip();
        }
    }


    public final boolean isEncrypted() {
        // Flag bit 30 (1 << 30).
        return b(1073741824);
    }

    public ByteBuffer data;


    public DecoderInputBuffer(int mode) {
        this.h = mode;
    }


    public final CryptoInfoHolder c = new CryptoInfoHolder(2);


    public long timeUs;


    public ByteBuffer supplementalData;


    /**
     * Allocates size bytes in the mode fixed at construction. Any mode other than 1 or 2 throws,
     * and the message reports the current capacity (0 when there is no buffer) against size.
     */
    public final ByteBuffer g(int size) {
        int mode = this.h;
        if (mode == 1) {
            return ByteBuffer.allocate(size);
        } else if (mode == 2) {
            return ByteBuffer.allocateDirect(size);
        } else {
            ByteBuffer byteBuffer = this.data;
            int capacity = byteBuffer == null ? 0 : byteBuffer.capacity();
            throw new SettingsStateException("Buffer too small (" + capacity + " < " + size + ")");
        }
    }
}
