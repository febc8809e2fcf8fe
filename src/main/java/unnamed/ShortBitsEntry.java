package unnamed;

// Token holding a short value and its bit count; writes both to a BitWriter.
public final class ShortBitsEntry extends PayloadWriter {

    public final short value;

    public final short bitCount;

    public ShortBitsEntry(PayloadWriter payloadWriter, int i, int i2) {
        super(payloadWriter);
        this.value = (short) i;
        this.bitCount = (short) i2;
    }

    @Override
    public final void writeTo(com.google.zxing.common.BitArray bitWriter, byte[] bArr) {
        bitWriter.appendBits(this.value, this.bitCount);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("<");
        short bits = this.bitCount;
        // Sets a leading marker bit so that substring(1) keeps the leading zeros.
        sb.append(Integer.toBinaryString(value & (1 << bits) - 1 | 1 << bits | 1 << bits).substring(1));
        sb.append('>');
        return sb.toString();
    }
}
