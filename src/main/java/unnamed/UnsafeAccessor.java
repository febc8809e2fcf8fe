/*
 * Abstract wrapper over an Unsafe instance that declares typed reads and writes of bytes,
 * booleans, floats and doubles. They come in plain, volatile and at-offset forms, and one method
 * copies raw memory into a byte array. Subclasses supply every operation.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Argument order differs between methods: some take the address or offset first and the object
     * second, others the reverse. Check the order before calling or overriding.
     */
    public abstract byte getByte(long address);
    public abstract double getDouble(long address, Object object);
    public abstract void putByte(Object obj, long addr, byte b);
    public abstract double getDoubleVolatile(long address, Object object);
    public abstract float getFloat(long address, Object object);
    public abstract boolean getBoolean(Object object, long offset);
    public abstract float getFloatVolatile(long address, Object object);
    public abstract void putBoolean(Object object, long offset, boolean value);
    public abstract float getFloatAtOffset(Object object, long offset);
    public abstract void copyMemoryToArray(long src, byte[] dst, long dstBase, long numBytes);
    public abstract void putByteVolatile(Object obj, long addr, byte b);
    public abstract void putDouble(Object object, long offset, double value);
    public abstract void putFloat(Object object, long offset, float value);
    public abstract void putBooleanVolatile(Object obj, long addr, boolean b);
    public abstract double getDoubleAtOffset(Object object, long offset);
    public abstract void putByteAtOffset(Object object, long offset, byte value);
    public abstract void putFloatVolatile(Object obj, long addr, float f);
    public abstract void putDoubleVolatile(Object obj, long addr, double d);
    public abstract boolean getBooleanVolatile(long address, Object object);
    public abstract void putFloatAtOffset(Object object, long offset, float value);
    public abstract boolean getBooleanAtOffset(long address, Object object);
}
