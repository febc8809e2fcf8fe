/*
 * Reads and writes primitive values at an offset within an object through sun.misc.Unsafe. Doubles
 * and floats travel as their raw long and int bits. Booleans and bytes go through MemoryUtil,
 * using putByte or getBooleanFromAddress when MemoryUtil.isSupported is set and the other method
 * otherwise.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor5 extends UnsafeAccessor {
    /**
     * The getters take (offset, object), while the setters take (object, offset).
     */
    @Override
    public final double getDouble(long j, Object obj) {
        // Reinterprets the stored 64 bits, so values written by putDouble come back exactly,
        // except that any NaN comes back as the canonical NaN.
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (MemoryUtil.isSupported) {
            // true is stored as byte 1 and false as 0.
            MemoryUtil.putByte(obj, j, z ? (byte) 1 : 0);
        } else {
            MemoryUtil.putByteSafe(obj, j, z ? (byte) 1 : 0);
        }
    }

    @Override
    public final void putByteVolatile(Object obj, long j, byte b) {
        if (MemoryUtil.isSupported) {
            MemoryUtil.putByte(obj, j, b);
        } else {
            MemoryUtil.putByteSafe(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloatVolatile(Object obj, long j, float f) {
        // floatToIntBits collapses every NaN to one canonical bit pattern before storing.
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final boolean getBooleanVolatile(long j, Object obj) {
        if (MemoryUtil.isSupported) {
            return MemoryUtil.getBooleanFromAddress(j, obj);
        }
        return MemoryUtil.getBooleanFromObject(obj, j);
    }

    public UnsafeMemoryAccessor5(Unsafe unsafe) {
        super(unsafe);
    }
}
