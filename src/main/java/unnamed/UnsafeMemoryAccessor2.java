/*
 * Provides byte, boolean, float and double field access over sun.misc.Unsafe for UnsafeAccessor.
 * Byte and boolean operations pick UnsafeUtil's big- or little-endian helper by IS_BIG_ENDIAN, and
 * booleans are written as byte 1 or 0. Floats and doubles move as raw int and long bit patterns
 * through Unsafe's int and long accessors, so the offset must address a 4- or 8-byte slot.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessor
{
    @Override
    public final void putByte(final Object obj, final long offset, final byte b) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(obj, offset, b);
        }
        else {
            UnsafeUtil.putByteLittleEndian(obj, offset, b);
        }
    }
    
    @Override
    public final boolean getBoolean(final Object obj, final long offset) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            return UnsafeUtil.getBooleanBigEndian(obj, offset);
        }
        return UnsafeUtil.getBooleanLittleEndian(obj, offset);
    }
    
    @Override
    public final void putBoolean(final Object obj, final long offset, final boolean b) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(obj, offset, b ? ((byte)1) : ((byte)0));
        }
        else {
            UnsafeUtil.putByteLittleEndian(obj, offset, b ? ((byte)1) : ((byte)0));
        }
    }
    
    @Override
    public final float getFloatAtOffset(final Object o, final long offset) {
        return Float.intBitsToFloat(this.unsafe.getInt(o, offset));
    }
    
    @Override
    public final void putFloat(final Object o, final long offset, final float value) {
        // floatToIntBits maps every NaN to one canonical pattern, so NaN payloads are not kept;
        // 1.0f is written as the int 0x3F800000.
        this.unsafe.putInt(o, offset, Float.floatToIntBits(value));
    }
    
    @Override
    public final double getDoubleAtOffset(final Object o, final long offset) {
        return Double.longBitsToDouble(this.unsafe.getLong(o, offset));
    }
    
    @Override
    public final void putDouble(final Object o, final long offset, final double value) {
        // Same bit-pattern scheme over 8 bytes; doubleToLongBits also maps every NaN to one
        // pattern.
        this.unsafe.putLong(o, offset, Double.doubleToLongBits(value));
    }
    
    public UnsafeMemoryAccessor2(final Unsafe unsafe) {
        super(unsafe);
    }
}
