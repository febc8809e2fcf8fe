/*
 * Holds an int code and a long position, filled three ways. parseDecimal reads ASCII digits from a
 * string. The two read methods decode an 8-byte header as a signed 32-bit int followed by an
 * unsigned 32-bit int. Only the two-argument (int, long) constructor checks that position is
 * non-negative.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class ParsedDigits {

    public final int code;

    public final long position;

    public ParsedDigits(int code, long position) {
        // Negative positions are rejected through Preconditions2.checkArgument before any field is
        // set.
        Preconditions2.checkArgument(position >= 0L);
        this.code = code;
        this.position = position;
    }

    // Parses the decimal digits starting at dataSize; null when there are none or the value exceeds Integer.MAX_VALUE.
    public static ParsedDigits parseDecimal(int dataSize, int totalSize, String src) {
        if (dataSize < totalSize) {
            long value = 0L;
            int i;
            for (i = dataSize; i < totalSize; i++) {
                int charAt = src.charAt(i);
                if (charAt < 48 || charAt > 57) {
                    break;
                }
                charAt -= 48;
                value = value * 10L + charAt;
                // The check runs after each digit, so the long never grows past about ten times
                // Integer.MAX_VALUE and cannot overflow.
                if (value > 2147483647L) {
                    return null;
                }
            }
            if (i == dataSize) {
                return null;
            }
            // This selects the (long, int) constructor: position receives the parsed value and
            // code the index after the last digit. Example: "ab123x" from index 2 to 6 gives
            // position 123 and code 5.
            return new ParsedDigits(value, i);
        }
        return null;
    }

    public static ParsedDigits readFromInput(androidx.media3.extractor.ExtractorInput chunkInput, ParsableByteArray byteCursor) throws java.io.IOException {
        // peekFully fills the cursor's first 8 bytes without advancing the input's read position,
        // so the cursor's data must hold at least 8 bytes.
        chunkInput.peekFully(byteCursor.getData(), 0, 8);
        byteCursor.setPosition(0);
        int readInt = byteCursor.readInt();
        long readLong = byteCursor.readUnsignedInt();
        // The unsigned read is never negative, so the unchecked constructor skips no real case.
        return new ParsedDigits(readInt, readLong, false);
    }

    public static ParsedDigits readFromBuffer(ExtractorStream extractorStream, ParsableByteArray bitReader2) {
        // After writeAt, the buffer's first 8 bytes are decoded with the same layout as
        // readFromInput.
        extractorStream.writeAt(0, bitReader2.getData(), 8);
        bitReader2.setPosition(0);
        int readInt = bitReader2.readInt();
        long readLong = bitReader2.readUnsignedInt();
        return new ParsedDigits(readInt, readLong, false);
    }

    public boolean isZeroOrOne() {
        return this.code == 0 || this.code == 1;
    }

    /**
     * The argument order is the reverse of the checked constructor's, and no check runs.
     */
    public ParsedDigits(long position, int code) {
        this.position = position;
        this.code = code;
    }

    /**
     * The flag is ignored; it only gives a distinct signature that skips the position check.
     */
    public ParsedDigits(int code, long position, boolean unchecked) {
        this.code = code;
        this.position = position;
    }
}
