/*
 * Reads integers of one to eight bytes whose byte count is marked by the first set bit, counting
 * from the top, of the first byte. Both read methods share buffer, state and length. The first
 * byte is read only when state is 0, and state 1 keeps the stored length. Every finishing path
 * resets state to 0, so a read that throws after the first byte resumes on the next call.
 * readVarintFromInput fills the tail with ExtractorInput.readFully, and readVarintFromStream fills
 * it through ExtractorStream.writeFrom.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

// decodes an unsigned variable-length integer from the input stream
public final class VarintReader {
    public int state;
    public static final long[] prefixMasks = {128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
    public static final long[] suffixMasks = {128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
    public final byte[] buffer;
    public int length;

    public final long readVarintFromStream(ExtractorStream stream, boolean eof, boolean flag, int maxSize) {

        byte[] byteArray = this.buffer;
        if (state == 0) {

            if (!stream.readFully(byteArray, 0, 1, eof)) return -1L;

            long firstByte = byteArray[0] & 0xFF;

            int marker = -1;
            // The first matching mask fixes the length: 0x80 gives 1 byte, 0x40 gives 2, down to
            // 0x01 giving 8. A first byte of 0x1A has top set bit 0x10, so it means 4 bytes.
            for (int j = 0; j < 8; j++) {
                long mask = suffixMasks[j];
                if ((firstByte & mask) != 0L) {
                    marker = j + 1;
                    break;
                }
            }
            length = marker;
            // A zero first byte matches no mask and is reported through
            // ThrowHelper.throwIllegalStateMessage.
            if (marker == -1) {
                ThrowHelper.throwIllegalStateMessage("No valid varint length mask found");
                return 0L;
            }
            state = 1;
        }

        if (length <= maxSize) {

            if (length != 1) {
                int offset = 1;
                int remaining = length - offset;
                stream.writeFrom(offset, byteArray, remaining);
            }

            state = 0;
            return decodeVarintAlt(length, flag, byteArray);
        }

        state = 0;
        return -2L;
    }

    public final long readVarintFromInput(ExtractorInput input, boolean eof, boolean flag, int maxSize) {

        byte[] byteArray = buffer;
        if (state == 0) {

            boolean read = input.readFully(byteArray, 0, 1, eof);
            // readFully returns false only at end of input when eof allows it, which this method
            // reports as -1.
            if (!read) return -1L;

            long firstByte = byteArray[0] & 0xFF;

            int marker = -1;
            for (int j = 0; j < 8; j++) {

                long mask = prefixMasks[j];
                if ((firstByte & mask) != 0L) {
                    marker = j + 1;
                    break;
                }
            }
            length = marker;
            if (marker == -1) {
                ThrowHelper.throwIllegalStateMessage("No valid varint length mask found");
                return 0L;
            }
            state = 1;
        }

        // Lengths over maxSize return -2 with state reset and the tail bytes left unread.
        if (length <= maxSize) {

            if (length != 1) input.readFully(byteArray, 1, length - 1);

            state = 0;
            return decodeVarint(length, flag, byteArray);
        }

        state = 0;
        return -2L;
    }

    public static final long decodeVarint(int length, boolean flag, byte[] buffer) {

        int offset = 0;
        long firstByte = buffer[offset];
        long result = firstByte & 255L;

        if (flag) {
            // With flag set, the marker bit is removed. Bytes 0x40 0x05 then give 5, while without
            // the flag they give 0x4005 = 16389.
            result &= ~prefixMasks[length - 1];
        }

        for (int i = 1; i < length; ++i) {

            result = result << 8 | (buffer[i] & 255L);
        }

        return result;
    }

    public static final long decodeVarintAlt(int length, boolean flag, byte[] buffer) {

        int offset = 0;
        long firstByte = buffer[offset];
        long result = firstByte & 255L;

        if (flag) {
            result &= ~suffixMasks[length - 1];
        }

        for (int i = 1; i < length; ++i) {

            result = result << 8 | (buffer[i] & 255L);
        }

        return result;
    }

    public VarintReader(int type) {
        this.state = 0;
        byte[] buffer = null;

        // Both types allocate 8 bytes, the longest length a mask can yield.
        switch (type) {
            case 1:
                buffer = new byte[8];
                break;
            default:
                buffer = new byte[8];
                break;
        }

        this.buffer = buffer;
    }

    /**
     * Restores a reader in the middle of a read. State 1 makes the next call skip the first-byte
     * step and use length.
     */
    public VarintReader(byte[] buffer, int state, int length) {
        this.state = state;
        this.buffer = buffer;
        this.length = length;
    }
}
