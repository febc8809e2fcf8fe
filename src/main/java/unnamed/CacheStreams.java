package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes the primitive fields of a cache record. Ints and longs are little-endian;
 * a string is its UTF-8 byte length as a long followed by the bytes.
 */
public final class CacheStreams {
    private CacheStreams() {
    }

    /** Reads one byte, throwing EOFException at the end of the stream. */
    private static int read(InputStream is) throws IOException {
        int c = is.read();
        if (c == -1) {
            throw new EOFException();
        }
        return c;
    }

    public static void writeInt(OutputStream os, int n) throws IOException {
        os.write((n >> 0) & 0xff);
        os.write((n >> 8) & 0xff);
        os.write((n >> 16) & 0xff);
        os.write((n >> 24) & 0xff);
    }

    public static int readInt(InputStream is) throws IOException {
        int n = 0;
        n |= (read(is) << 0);
        n |= (read(is) << 8);
        n |= (read(is) << 16);
        n |= (read(is) << 24);
        return n;
    }

    public static void writeLong(OutputStream os, long n) throws IOException {
        os.write((byte) (n >>> 0));
        os.write((byte) (n >>> 8));
        os.write((byte) (n >>> 16));
        os.write((byte) (n >>> 24));
        os.write((byte) (n >>> 32));
        os.write((byte) (n >>> 40));
        os.write((byte) (n >>> 48));
        os.write((byte) (n >>> 56));
    }

    public static long readLong(InputStream is) throws IOException {
        long n = 0;
        n |= ((read(is) & 0xFFL) << 0);
        n |= ((read(is) & 0xFFL) << 8);
        n |= ((read(is) & 0xFFL) << 16);
        n |= ((read(is) & 0xFFL) << 24);
        n |= ((read(is) & 0xFFL) << 32);
        n |= ((read(is) & 0xFFL) << 40);
        n |= ((read(is) & 0xFFL) << 48);
        n |= ((read(is) & 0xFFL) << 56);
        return n;
    }

    /** Fails a header read with the message (DiskBasedCache "readHeaderList size=" check). */
    public static void ioFailure(String message) throws IOException {
        throw new IOException(message);
    }

    public static void writeString(OutputStream os, String s) throws IOException {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        writeLong(os, b.length);
        os.write(b, 0, b.length);
    }

    /**
     * A length that is negative, larger than the bytes left in the record, or not an int throws
     * IOException before anything is read.
     */
    public static String readString(CacheInputStream cis) throws IOException {
        long length = readLong(cis);
        long maxLength = cis.capacity - cis.bytesRead;
        if (length < 0 || length > maxLength || (int) length != length) {
            throw new IOException("streamToBytes length=" + length + ", maxLength=" + maxLength);
        }
        byte[] bytes = new byte[(int) length];
        new DataInputStream(cis).readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
