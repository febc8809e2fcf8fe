/*
 * Memory-accessor variant that reports no unsafe support. getByteAt(long) and copyMemory throw
 * UnsupportedOperationException. Byte and boolean access on an object goes through UnsafeMemory's
 * big-endian or little-endian helper, chosen by UnsafeMemory.bigEndian. Float and double values
 * are stored as their raw int or long bits through the inherited int and long accessors.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor3 extends UnsafeMemoryAccessor {

    public UnsafeMemoryAccessor3(Unsafe unsafe) {
        super(unsafe);
    }

    public final boolean supportsUnsafe() {
        return false;
    }

    @Override
    public final byte getByteAt(long pos) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putByte(Object target, long pos, byte b) {
        if (UnsafeMemory.bigEndian) {
            UnsafeMemory.putByteBigEndian(target, pos, b);
        } else {
            UnsafeMemory.putByteLittleEndian(target, pos, b);
        }
    }

    public final void copyMemory(long srcPos, long dstPos, byte[] b) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final float getFloat(long pos, Object target) {
        // Reads the stored int bits back as a float.
        return Float.intBitsToFloat(getInt(pos, target));
    }

    @Override
    public final double getDouble(long pos, Object target) {
        return Double.longBitsToDouble(getLong(pos, target));
    }

    @Override
    public final void putFloat(Object target, long pos, float f) {
        // Note that putInt takes the position first and the target second, unlike this method.
        // floatToIntBits maps every NaN to one canonical bit pattern.
        putInt(pos, target, Float.floatToIntBits(f));
    }

    @Override
    public final void putDouble(Object target, long pos, double d) {
        putLong(target, pos, Double.doubleToLongBits(d));
    }

    @Override
    public final byte getByte(long pos, Object target) {
        if (UnsafeMemory.bigEndian) {
            return UnsafeMemory.getByteBigEndian(pos, target);
        }
        return UnsafeMemory.getByteLittleEndian(pos, target);
    }

    @Override
    public final boolean getBoolean(Object object, long pos) {
        if (UnsafeMemory.bigEndian) {
            // Any non-zero byte reads as true; putBoolean writes only 1 or 0.
            return UnsafeMemory.getByteBigEndian(pos, object) != 0;
        }
        return UnsafeMemory.getByteLittleEndian(pos, object) != 0;
    }

    @Override
    public final void putBoolean(Object target, long pos, boolean value) {
        if (UnsafeMemory.bigEndian) {
            UnsafeMemory.putByteBigEndian(target, pos, (byte) (value ? 1 : 0));
        } else {
            UnsafeMemory.putByteLittleEndian(target, pos, (byte) (value ? 1 : 0));
        }
    }
}
