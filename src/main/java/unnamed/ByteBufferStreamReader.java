/*
 * Reads bytes, unsigned values and skipped spans from a wrapped ByteBuffer, and each read moves
 * the buffer's position forward. acquire rewinds that position to 0 and returns the same buffer,
 * and reset does nothing. updateDigest uses the buffer as scratch space for one int, which it
 * writes and then digests. The no-argument constructor allocates a 4-byte buffer for that purpose.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class ByteBufferStreamReader implements ResettableSupplier, DataReader, DigestUpdater {
    public final ByteBuffer buffer;

    @Override
    public final int readUnsignedByte() throws ReadException {
        // Reads two bytes and joins them with the high byte first, since Java evaluates the left
        // call first. For example, 0x12 then 0x34 gives 0x1234, so the result ranges from 0 to
        // 65535.
        return this.readShort() << 8 | this.readShort();
    }

    @Override
    public final Object acquire() {
        final ByteBuffer buffer = this.buffer;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int readInto(final int n, final byte[] array) {
        final int min = Math.min(n, this.buffer.remaining());
        // Returns -1 both at the end of the buffer and when n is 0, because min is 0 in either
        // case.
        if (min == 0) {
            return -1;
        }
        this.buffer.get(array, 0, min);
        return min;
    }

    @Override
    public final short readShort() throws ReadException {
        // Returns one byte widened without its sign, 0 to 255, and throws ReadException once no
        // bytes remain.
        if (this.buffer.remaining() < 1) {
            throw new ReadException("Unexpectedly reached end of a file");
        }
        return (short)(this.buffer.get() & 0xFF);
    }

    @Override
    public final void updateDigest(final byte[] array, final Object o, final MessageDigest messageDigest) {
        final Integer n = (Integer)o;
        // A null tag adds nothing to the digest, not even the array.
        if (n == null) {
            return;
        }
        messageDigest.update(array);
        // The int overwrites the buffer at position 0 and then the whole backing array is
        // digested. With the 4-byte buffer, that is exactly the int's four bytes in the buffer's
        // byte order. The lock stops two callers from interleaving their writes.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            messageDigest.update(this.buffer.putInt((int)n).array());
        }
    }

    @Override
    public final long skip(final long a) {
        // Never moves past the limit: with 3 bytes remaining and a request of 10, it advances 3
        // and returns 3.
        final int min = (int)Math.min(this.buffer.remaining(), a);
        ((Buffer) this.buffer).position(this.buffer.position() + min);
        return min;
    }

    public ByteBufferStreamReader(final ByteBuffer buffer, final int n) {
        // Only n == 1 forces big-endian order; every other value keeps the buffer's existing
        // order.
        switch(n) {
            default: {
                this.buffer = buffer;
                break;
            }
            case 1: {
                (this.buffer = buffer).order(ByteOrder.BIG_ENDIAN);
            }
        }
    }

    public ByteBufferStreamReader() {
        this.buffer = ByteBuffer.allocate(4);
    }
}
