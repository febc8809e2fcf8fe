/*
 * Memory accessor over sun.misc.Unsafe. Boolean and byte access go through UnsafeAccess, which
 * picks its direct or its other path based on one flag. Float and double values are stored and
 * read as their int or long bit patterns through the base class's int and long accessors. The
 * getters take the offset before the target, while most putters take the target first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor4 extends UnsafeAccessor2 {

    public UnsafeMemoryAccessor4(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        return UnsafeAccess.useDirectAccess ?
                UnsafeAccess.getBooleanDirect(offset, target) :
                UnsafeAccess.getBooleanSafe(offset, target);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        // Reads the raw 64 bits and reinterprets them, so the value round-trips exactly with what
        // was written through putDouble.
        return Double.longBitsToDouble(getLong(offset, target));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(getInt(offset, target));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeAccess.useDirectAccess) {
            // A boolean is stored as the byte 1 for true and 0 for false.
            UnsafeAccess.putByteDirect(target, offset, (byte) (value ? 1 : 0));
        } else {
            UnsafeAccess.putByteSafe(target, offset, (byte) (value ? 1 : 0));
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeAccess.useDirectAccess) {
            UnsafeAccess.putByteDirect(target, offset, value);
        } else {
            UnsafeAccess.putByteSafe(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits maps every NaN to one canonical bit pattern, so NaN payloads are not
        // preserved on write.
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // putInt is called with the offset before the target, unlike the other put methods in this
        // class.
        putInt(offset, target, Float.floatToIntBits(value));
    }

    @Override
    public final boolean supportsArrayOperations() {
        // Reports that this accessor offers no array operations.
        return false;
    }
}
