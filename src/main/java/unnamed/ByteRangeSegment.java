/*
 * Writes a run of raw bytes from a caller's array, starting at a stored offset, into a zxing
 * BitArray, with 5-bit markers and length fields in front; toString prints the inclusive index
 * range.
 */
package unnamed;

public final class ByteRangeSegment extends PayloadWriter {
    public final short offset;
    public final short length;
    
    public ByteRangeSegment(PayloadWriter previous, int offset, int length) {
        super(previous);
        // Offset and length are narrowed to short, so values above 32767 wrap.
        this.offset = (short) offset;
        this.length = (short) length;
    }
    
    @Override
    public final void writeTo(com.google.zxing.common.BitArray bits, byte[] data) {
        int index = 0;
        while (index < this.length) {
            // A 5-bit marker followed by the length is written at the start and again after 31 bytes
            if (index == 0 || index == 31 && this.length <= 62) {
                bits.appendBits(31, 5);
                if (this.length > 62) {
                    bits.appendBits(this.length - 31, 16);
                }
                else if (index == 0) {
                    bits.appendBits(Math.min(this.length, 31), 5);
                }
                else {
                    bits.appendBits(this.length - 31, 5);
                }
            }
            bits.appendBits(data[this.offset + index], 8);
            ++index;
        }
    }
    
    @Override
    public final String toString() {
        short offset = this.offset;
        // Offset 5 and length 3 give "<5::7>".
        return "<" + (int) offset + "::" + (offset + this.length - 1) + ">";
    }
}
