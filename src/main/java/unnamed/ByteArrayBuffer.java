package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Byte array wrapped with a read position and a limit, read big-endian unless a method says Le
 * (the extractor copies' parsable byte array; not org.apache.http.util.ByteArrayBuffer). data,
 * position and limit are public because the extractors read them directly.
 */
public final class ByteArrayBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public ByteArrayBuffer() {
        this.data = new byte[0];
    }

    public ByteArrayBuffer(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ByteArrayBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public ByteArrayBuffer(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Resets to a fresh limit, reusing the array when it is large enough. */
    public void reset(int limit) {
        reset(limit, this.data.length < limit ? new byte[limit] : this.data);
    }

    /** Replaces the data, sets the limit and rewinds to position 0. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Same as {@link #reset(int, byte[])}. */
    public void resetData(int limit, byte[] data) {
        reset(limit, data);
    }

    /** Same as {@link #reset(int, byte[])}. */
    public void setData(int limit, byte[] data) {
        reset(limit, data);
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }

    /** Readable size: the bytes left from the current position. */
    public int size() {
        return bytesLeft();
    }

    public int capacity() {
        return this.data.length;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > this.data.length) {
            throw new IllegalArgumentException();
        }
        this.limit = limit;
    }

    public void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    public void skipBytes(int bytes) {
        setPosition(this.position + bytes);
    }

    /** Same as {@link #skipBytes(int)}. */
    public void skip(int bytes) {
        skipBytes(bytes);
    }

    public void skipByte() {
        skipBytes(1);
    }

    /** Skips a 16-bit field the caller does not use. */
    public void skipPadding() {
        skipBytes(2);
    }

    /** Copies length bytes into buffer at offset and advances the position. */
    public void readBytes(int offset, byte[] buffer, int length) {
        System.arraycopy(this.data, this.position, buffer, offset, length);
        this.position += length;
    }

    public int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (this.data[this.position++] & 0xFF) << 8 | (this.data[this.position++] & 0xFF);
    }

    public int readInt() {
        return (this.data[this.position++] & 0xFF) << 24
                | (this.data[this.position++] & 0xFF) << 16
                | (this.data[this.position++] & 0xFF) << 8
                | (this.data[this.position++] & 0xFF);
    }

    public long readUnsignedInt() {
        return (this.data[this.position++] & 0xFFL) << 24
                | (this.data[this.position++] & 0xFFL) << 16
                | (this.data[this.position++] & 0xFFL) << 8
                | (this.data[this.position++] & 0xFFL);
    }

    /** Big-endian unsigned 32-bit value of the next four bytes. */
    public long readUnsignedVarint() {
        return readUnsignedInt();
    }

    public long readUnsignedIntLe() {
        return (this.data[this.position++] & 0xFFL)
                | (this.data[this.position++] & 0xFFL) << 8
                | (this.data[this.position++] & 0xFFL) << 16
                | (this.data[this.position++] & 0xFFL) << 24;
    }

    /** Reads an unsigned 32-bit value that must fit in an int. */
    public int readUnsignedIntToInt() {
        int result = readInt();
        if (result < 0) {
            throw new IllegalStateException("Top bit not zero: " + result);
        }
        return result;
    }

    public long readLong() {
        return (this.data[this.position++] & 0xFFL) << 56
                | (this.data[this.position++] & 0xFFL) << 48
                | (this.data[this.position++] & 0xFFL) << 40
                | (this.data[this.position++] & 0xFFL) << 32
                | (this.data[this.position++] & 0xFFL) << 24
                | (this.data[this.position++] & 0xFFL) << 16
                | (this.data[this.position++] & 0xFFL) << 8
                | (this.data[this.position++] & 0xFFL);
    }

    public long readLongLe() {
        return (this.data[this.position++] & 0xFFL)
                | (this.data[this.position++] & 0xFFL) << 8
                | (this.data[this.position++] & 0xFFL) << 16
                | (this.data[this.position++] & 0xFFL) << 24
                | (this.data[this.position++] & 0xFFL) << 32
                | (this.data[this.position++] & 0xFFL) << 40
                | (this.data[this.position++] & 0xFFL) << 48
                | (this.data[this.position++] & 0xFFL) << 56;
    }

    /** Reads a long stored in UTF-8 style variable-length form (1 to 7 bytes). */
    public long readEncodedLong() {
        int length = 0;
        long value = this.data[this.position];
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int x = this.data[this.position + i];
            if ((x & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (x & 0x3F);
        }
        this.position += length;
        return value;
    }

    /** Reads up to the next NUL byte (consumed) or the limit; null when nothing is left. */
    public String readString() {
        if (bytesLeft() == 0) {
            return null;
        }
        int end = this.position;
        while (end < this.limit && this.data[end] != 0) {
            end++;
        }
        String value = new String(this.data, this.position, end - this.position, StandardCharsets.UTF_8);
        this.position = end;
        if (this.position < this.limit) {
            this.position++;
        }
        return value;
    }

    public String readString(int length, Charset charset) {
        String value = new String(this.data, this.position, length, charset);
        this.position += length;
        return value;
    }

    public void ensureCapacity(int minimumCapacity) {
        if (minimumCapacity > this.data.length) {
            this.data = Arrays.copyOf(this.data, minimumCapacity);
        }
    }
}
