/*
 * Holds fields for first and last timestamps, a duration and a scratch ByteReader, with the long
 * fields starting at -9223372036854775807. The static helpers decode a big-endian int and a 33-bit
 * timestamp from raw bytes, and readTimestamp leaves the reader where it was. finish points the
 * scratch reader at an empty array, marks durationReadFinished and resets the input's peek
 * position. The variant is stored, and construction and finish do the same work for each variant
 * value.
 */
package unnamed;

public final class PacketParser {
    public boolean durationReadFinished;
    public boolean firstTimestampRead;
    public boolean lastTimestampRead;
    public final int variant;
    public final TimestampCorrector timestampCorrector;
    public long firstTimestamp;
    public long lastTimestamp;
    public long duration;
    public final ByteReader packetBuffer;

    public PacketParser(int i) {
        this.variant = i;
        if (i == 1) {
            this.timestampCorrector = new TimestampCorrector(0L);
            this.firstTimestamp = -9223372036854775807L;
            this.lastTimestamp = -9223372036854775807L;
            this.duration = -9223372036854775807L;
            this.packetBuffer = new ByteReader();
            return;
        }
        this.timestampCorrector = new TimestampCorrector(0L);
        this.firstTimestamp = -9223372036854775807L;
        this.lastTimestamp = -9223372036854775807L;
        this.duration = -9223372036854775807L;
        this.packetBuffer = new ByteReader();
    }

    /**
     * Reads the four bytes at offset i as a big-endian int. The lower three bytes are masked with
     * 255 to stop sign extension. The top byte needs no mask because its extended sign bits shift
     * out past bit 31. Example: the bytes 0x00 0x00 0x01 0x02 give 258.
     */
    public static int readInt(int i, byte[] bArr) {
        return (bArr[i + 3] & 255) | (bArr[i] << 24) | ((bArr[i + 1] & 255) << 16) | ((bArr[i + 2] & 255) << 8);
    }

    // Decodes the timestamp from the next 9 bytes; the read position is restored afterwards.
    public static long readTimestamp(ByteReader buffer) {
        int i = buffer.position;
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] bArr = new byte[9];
        buffer.readBytes(0, bArr, 9);
        buffer.setPosition(i);
        byte b = bArr[0];
        // These checks test fixed marker bits: byte 0 masked with 196 must equal 68, bit 2 of
        // bytes 2 and 4 must be set, bit 0 of byte 5 must be set, and both low bits of byte 8 must
        // be set. Any mismatch returns the sentinel.
        if ((b & 196) != 68) {
            return -9223372036854775807L;
        }
        byte b2 = bArr[2];
        if ((b2 & 4) != 4) {
            return -9223372036854775807L;
        }
        byte b3 = bArr[4];
        if ((b3 & 4) != 4 || (bArr[5] & 1) != 1 || (bArr[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        // Packs the value bits into a 33-bit number and skips the marker bits. Bits 5-3 of byte 0
        // become bits 32-30, and its bits 1-0 become 29-28. Byte 1 fills bits 27-20. Bits 7-3 and
        // 1-0 of byte 2 fill 19-15 and 14-13. Byte 3 fills 12-5, and bits 7-3 of byte 4 fill 4-0.
        return (((b & 56L) >> 3) << 30) | ((b & 3L) << 28) | ((bArr[1] & 255L) << 20) | (((bArr[2] & 248L) >> 3) << 15) | ((bArr[2] & 3L) << 13) | ((bArr[3] & 255L) << 5) | ((bArr[4] & 248L) >> 3);
    }

    public final void finish(MediaInput input) {
        switch (this.variant) {
            case 0:
                ByteReader buffer = this.packetBuffer;
                byte[] bArr = ByteArrays.EMPTY_BYTES;
                buffer.reset(bArr.length, bArr);
                this.durationReadFinished = true;
                input.resetPeekPosition();
                return;
            default:
                ByteReader buffer2 = this.packetBuffer;
                byte[] bArr2 = ByteArrays.EMPTY_BYTES;
                buffer2.reset(bArr2.length, bArr2);
                this.durationReadFinished = true;
                input.resetPeekPosition();
                return;
        }
    }
}
