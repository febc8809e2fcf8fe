/*
 * Pooled lookup key that pairs an array class with a size. Equality and hashing use both values,
 * and release hands the key back to the pool it was built with so that it can be reused.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable;

public final class ArrayKey implements Poolable {
    public Class arrayClass;
    public final ArrayPool pool;
    public int size;

    public ArrayKey(ArrayPool arrayPool) {
        this.pool = arrayPool;
    }

    @Override
    public final void release() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ArrayKey)) {
            return false;
        }
        ArrayKey arrayKey = (ArrayKey) other;
        if (this.size != arrayKey.size || this.arrayClass != arrayKey.arrayClass) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is size times 31 plus the class hash, or plus 0 when no class is set. For
        // example, size 4 with no class gives 124.
        int hash = this.size * 31;
        Class arrayType = this.arrayClass;
        return hash + (arrayType != null ? arrayType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
