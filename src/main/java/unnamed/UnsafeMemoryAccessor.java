/*
 * Abstract base for typed reads and writes of raw memory and object fields, holding a
 * sun.misc.Unsafe instance for subclasses. Methods that take an Object and a long offset address
 * data relative to that object, and getByte(long) takes an absolute address. copyMemory takes a
 * source offset, a destination byte array, a start index in that array and a byte count. Argument
 * order differs: some methods put the offset first and others the target, so each call must follow
 * its own signature.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeMemoryAccessor {
    public final Unsafe unsafe;

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract byte getByte(long address);

    public abstract double getDouble(long offset, Object target);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract double readDouble(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract boolean getBoolean(Object target, long offset);

    public abstract float readFloat(long offset, Object target);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract float loadFloat(Object target, long offset);

    public abstract void copyMemory(long srcOffset, byte[] target, long targetIndex, long length);

    public abstract void writeByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract void writeBoolean(Object target, long offset, boolean value);

    public abstract double loadDouble(Object target, long offset);

    public abstract void storeByte(Object target, long offset, byte value);

    public abstract void writeFloat(Object target, long offset, float value);

    public abstract void writeDouble(Object target, long offset, double value);

    public abstract boolean readBoolean(long offset, Object target);

    public abstract void storeFloat(Object target, long offset, float value);

    public abstract boolean loadBoolean(long offset, Object target);
}
