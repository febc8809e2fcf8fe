/*
 * Reads timestamps from raw stream bytes without moving the reader, and converts four bytes into a
 * big-endian int. It also holds flags and timestamp fields, which all start at the same unset
 * value that readScrTimestamp returns on failure.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class ElementaryStreamReader {
    public boolean durationRead;
    public boolean firstTimestampRead;
    public boolean lastTimestampRead;
    public final ParsableByteArray scratchBuffer;
    public final TimestampAdjuster2 dataBuffer = new TimestampAdjuster2();
    public long timestampUs = -9223372036854775807L;
    public long lastTimestampUs = -9223372036854775807L;
    public long unsetTimestampUs = -9223372036854775807L;

    public ElementaryStreamReader(int mode) {
        if (mode != 1) {
            this.scratchBuffer = new ParsableByteArray();
        } else {
            this.scratchBuffer = new ParsableByteArray();
        }
    }

    public static long readScrTimestamp(ParsableByteArray bitReader) {
        int position = bitReader.getPosition();
        // Fewer than nine bytes left means no timestamp can be read. The reader's position is put
        // back after the peek, so callers never lose bytes.
        if (bitReader.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] bytes = new byte[9];
        bitReader.readBytes(0, bytes, 9);
        bitReader.setPosition(position);
        // Fixed marker bits must match; any mismatch returns the unset value.
        if ((bytes[0] & 196) != 68 || (bytes[2] & 4) != 4 || (bytes[4] & 4) != 4 || (bytes[5] & 1) != 1 || (bytes[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        // Builds a 33-bit value. Bits 32–30 come from bits 5–3 of bytes[0] and bits 29–28 from
        // bits 1–0 of bytes[0]. Then bytes[1] gives 27–20, bytes[2] gives 19–15 and 14–13,
        // bytes[3] gives 12–5, and the top five bits of bytes[4] give 4–0.
        return (((bytes[0] & 3L) << 28) | (((bytes[0] & 56L) >> 3) << 30)) | ((bytes[1] & 255L) << 20) | (((bytes[2] & 3L) << 13) | (((bytes[2] & 248L) >> 3) << 15)) | ((bytes[3] & 255L) << 5) | ((bytes[4] & 248L) >> 3);
    }

    public static final int readBigEndianInt(int offset, byte[] bytes) {
        // bytes[offset] is the most significant byte. For example, 00 00 01 BA gives 0x1BA, which
        // is 442.
        return (bytes[offset + 3] & 255) | ((bytes[offset + 2] & 255) << 8) | ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16);
    }

    public void writeStartCode(ExtractorStream extractorStream) {
        int length = Constants5.TOMBSTONE.length;
        // The scratch buffer is pointed at Constants5.TOMBSTONE and durationRead is set before the
        // stream's peek position is reset.
        this.scratchBuffer.reset(0, Constants5.TOMBSTONE);
        durationRead = true;
        extractorStream.resetPeek();
    }
}
