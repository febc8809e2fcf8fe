/*
 * JSON writer that prints byte, short, int and long values as unsigned decimals; the unsigned flag
 * selects quoted output through writeQuotedString, and otherwise writeString writes the digits
 * bare.
 */
package unnamed;

public final class UnsignedNumberWriter extends ValueHolder4 {
    public final boolean unsigned;

    public UnsignedNumberWriter(kotlinx.serialization.json.internal.InternalJsonWriter adapterProvider, boolean z) {
        super(adapterProvider, 6, false);
        this.unsigned = z;
    }

    @Override
    public final void writeByte(byte b) {
        if (this.unsigned) {
            ConstructorMarkerHolder constructorMarkerHolder = UnsignedByte.Companion;
            // Masking with 0xff reads the byte as 0 to 255, so (byte) -1 prints 255 instead of -1.
            writeQuotedString(String.valueOf(b & 0xff));
            return;
        }
        ConstructorMarkerHolder constructorMarkerHolder2 = UnsignedByte.Companion;
        writeString(String.valueOf(b & 0xff));
    }

    @Override
    public final void writeInt(int i) {
        if (this.unsigned) {
            UnsignedIntCompanion unsignedIntCompanion = UnsignedInt.Companion;
            // toUnsignedString treats the bits as 0 to 2^32 - 1, so -1 prints 4294967295.
            writeQuotedString(Integer.toUnsignedString(i));
            return;
        }
        UnsignedIntCompanion unsignedIntCompanion2 = UnsignedInt.Companion;
        writeString(Integer.toUnsignedString(i));
    }

    @Override
    public final void writeLong(long j) {
        if (this.unsigned) {
            Counter2 counter2 = CounterRegistry.Companion;
            // Likewise -1L prints 18446744073709551615, the largest unsigned 64-bit value.
            writeQuotedString(Long.toUnsignedString(j));
            return;
        }
        Counter2 counter22 = CounterRegistry.Companion;
        writeString(Long.toUnsignedString(j));
    }

    @Override
    public final void writeShort(short s) {
        if (this.unsigned) {
            ConstructorMarkerHolder3 constructorMarkerHolder3 = UnsignedShort.Companion;
            // Masking with 0xffff widens the short to 0 to 65535, so (short) -1 prints 65535.
            writeQuotedString(String.valueOf(s & 0xffff));
            return;
        }
        ConstructorMarkerHolder3 constructorMarkerHolder32 = UnsignedShort.Companion;
        writeString(String.valueOf(s & 0xffff));
    }
}
