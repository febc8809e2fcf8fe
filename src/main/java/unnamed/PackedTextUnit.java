package unnamed;

/**
 * Bit helpers for a packed Compose TextUnit: the unit type sits in bits 32..39 (0x1_0000_0000 = Sp,
 * 0x2_0000_0000 = Em) and the value's float bits in the low 32 bits.
 */
public abstract class PackedTextUnit {

    public static final long unitOf(long packed) {
        return packed & 0xFF00000000L;
    }

    public static final float valueOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static final long pack(long unitType, float value) {
        return unitType | (((long) Float.floatToRawIntBits(value)) & 0xFFFFFFFFL);
    }
}
