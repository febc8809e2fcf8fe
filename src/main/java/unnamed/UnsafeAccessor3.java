/*
 * Wraps sun.misc.Unsafe behind a small accessor. The int, long and object reads and writes
 * delegate directly, while subclasses supply the byte, boolean, float and double ones. Offsets
 * must come from Unsafe, for example element i of an int array at arrayBaseOffset(int[].class) + i
 * * arrayIndexScale(int[].class).
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor3 {

    public final Unsafe unsafe;

    public abstract void putByte(Object obj, long j, byte b);

    public abstract boolean getBoolean(Object obj, long j);

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract float getFloat(Object obj, long j);

    public abstract void putFloat(Object obj, long j, float f);

    public abstract double getDouble(Object obj, long j);

    public abstract void putDouble(Object obj, long j, double d);

    public UnsafeAccessor3(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final void objectFieldOffset(Field field) {
        this.unsafe.objectFieldOffset(field);
    }

    public final int arrayBaseOffset(Class cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    public final int arrayIndexScale(Class cls) {
        return this.unsafe.arrayIndexScale(cls);
    }

    /**
     * The getters take the offset first and swap the two arguments back into Unsafe's order of
     * object, then offset.
     */
    public final int getInt(long j, Object obj) {
        return this.unsafe.getInt(obj, j);
    }

    public final void putInt(long j, Object obj, int i) {
        this.unsafe.putInt(obj, j, i);
    }

    public final long getLong(long j, Object obj) {
        return this.unsafe.getLong(obj, j);
    }

    /**
     * putLong, putObject and the abstract setters instead keep Unsafe's order of object, offset,
     * then value.
     */
    public final void putLong(Object obj, long j, long j2) {
        this.unsafe.putLong(obj, j, j2);
    }

    public final Object getObject(long j, Object obj) {
        return this.unsafe.getObject(obj, j);
    }

    public final void putObject(Object obj, long j, Object obj2) {
        this.unsafe.putObject(obj, j, obj2);
    }
}
