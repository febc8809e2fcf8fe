/*
 * Abstract reader for protocol buffer wire data. Subclasses read tags and typed field values,
 * while the shared code here skips fields, limits nesting and decodes varints and ZigZag values.
 * Callers read a tag, then either read a typed value or skip the field. pushLimit and popLimit
 * keep reads inside a nested message's length. recursionDepth is shared state that skipMessage
 * raises around each skipped field, and checkRecursionLimit rejects any depth of 100 or more.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class ProtoReader2 {
    public int recursionDepth;
    public ParseContext inputBuffer;

    /** Reads a field tag; zero means the end of the input. */
    public abstract int readTag() throws IOException;

    public abstract void checkLastTagWas(int value);

    /** Skips one field with the given tag; returns {@code false} on an end-group tag. */
    public abstract boolean skipField(int tag) throws IOException;

    /** Skips fields until the end of the input or an end-group tag. */
    public final void skipMessage() throws IOException {
        boolean more;
        do {
            // The loop stops at end of input (tag 0) or when skipField reports an end-group tag.
            final int tag = readTag();
            if (tag == 0) {
                return;
            }
            checkRecursionLimit();
            // Depth is raised only for the skipField call, so nested groups that skip their own
            // contents count toward the limit and the count is restored after each field.
            recursionDepth++;
            more = skipField(tag);
            recursionDepth--;
        } while (more);
    }

    public final void checkRecursionLimit() throws InvalidProtocolException {
        // With depth at 100 or more, the exception is thrown before any deeper field is read.
        if (recursionDepth >= 100) {
            throw new InvalidProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
    }

    public abstract double readDouble() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract boolean readBool() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract void readGroup(
            final int fieldNumber,
            final MessageBuilder builder,
            final ExtensionRegistry2 extensionRegistry)
            throws InvalidProtocolException;

    public abstract void readMessage(
            final MessageBuilder builder, final ExtensionRegistry2 extensionRegistry)
            throws IOException;

    public abstract r51 readBytes() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract int readRawVarint32() throws IOException;

    public abstract boolean isAtEnd() throws IOException;

    public abstract int getTotalBytesRead();

    /**
     * Reads the rest of a varint whose first byte is already known. Bits beyond 32 are
     * read and discarded.
     */
    public static int readRawVarint32(final int firstByte, final InputStream input)
            throws IOException {
        // A clear high bit means the value fits in the first byte. For example, 0x05 returns 5.
        if ((firstByte & 0x80) == 0) {
            return firstByte;
        }
        // Each byte adds seven bits. For 150, sent as 0x96 0x01, this gives 0x16 = 22, and the
        // next byte adds 1 << 7 to make 150.
        int result = firstByte & 0x7f;
        int offset;
        // Offsets 7, 14, 21 and 28 read up to four more bytes, which is enough for 32 bits.
        for (offset = 7; offset < 32; offset += 7) {
            final int read = input.read();
            if (read == -1) {
                throw InvalidProtocolException.truncatedMessage();
            }
            result |= (read & 0x7f) << offset;
            if ((read & 0x80) == 0) {
                return result;
            }
        }
        // Offsets 35 through 63 read up to five more bytes without adding them to the result,
        // which lets a 64-bit varint of up to ten bytes be read as a 32-bit one.
        for (; offset < 64; offset += 7) {
            final int read = input.read();
            if (read == -1) {
                throw InvalidProtocolException.truncatedMessage();
            }
            if ((read & 0x80) == 0) {
                return result;
            }
        }
        // This point is reached only when the tenth byte still has its continuation bit set.
        throw InvalidProtocolException.malformedVarint();
    }

    /** @return the old limit. */
    public abstract int pushLimit(final int byteLimit) throws InvalidProtocolException;

    public abstract void popLimit(final int oldLimit);

    public abstract int getBytesUntilLimit();

    /**
     * Wraps the given byte array slice; the end of the slice is pushed as the limit.
     */
    public static ArrayProtoReader newInstance(
            final byte[] buf, final int off, final int len, final boolean bufferIsImmutable) {
        final ArrayProtoReader result = new ArrayProtoReader(buf, off, len, bufferIsImmutable);
        try {
            // Pushing len as the limit keeps reads from going past the end of the slice.
            result.pushLimit(len);
            return result;
        } catch (InvalidProtocolException ex) {
            // The exception is handed to ErrorHelper.illegalArgumentCause, and null is returned if
            // that call returns.
            ErrorHelper.illegalArgumentCause(ex);
            return null;
        }
    }

    /**
     * Wraps the given InputStream; a null stream reads as empty input.
     */
    public static ProtoReader2 newStreamReader(final InputStream input) {
        return input == null
                ? newInstance(com.google.protobuf.Internal.EMPTY_BYTE_ARRAY, 0, com.google.protobuf.Internal.EMPTY_BYTE_ARRAY.length, false)
                : new StreamProtoReader(input);
    }

    /** Decodes a ZigZag-encoded 32-bit value. */
    public static int decodeZigZag32(final int n) {
        // Even inputs map to non-negative values and odd inputs to negative ones. For example, 4
        // gives 2 ^ 0 = 2, and 3 gives 1 ^ -1 = -2.
        return (n >>> 1) ^ -(n & 1);
    }

    /** Decodes a ZigZag-encoded 64-bit value. */
    public static long decodeZigZag64(final long n) {
        // Same mapping as the 32-bit form. For example, 1 gives 0 ^ -1 = -1.
        return (n >>> 1) ^ -(n & 1);
    }
}
