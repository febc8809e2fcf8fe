/*
 * Key that identifies a pooled bitmap by byte size and Bitmap.Config. It is mutable so that it can
 * be reused, and release returns it to the BitmapKeyPool that created it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapKey implements PoolableKey {
    public Bitmap.Config config;
    public int size;
    public final BitmapKeyPool pool;

    public BitmapKey(BitmapKeyPool pool) {
        this.pool = pool;
    }

    @Override
    public final void release() {
        // Hands this instance back to the pool that owns it.
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitmapKey)) {
            return false;
        }
        BitmapKey other = (BitmapKey) o;
        return this.size == other.size && ConnectionFactory2.areEqual(this.config, other.config);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, which agrees with equals: size 4096 with a
        // null config hashes to 4096 * 31 = 126976.
        int i = this.size * 31;
        Bitmap.Config bitmapConfig = this.config;
        return i + (bitmapConfig != null ? bitmapConfig.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return BitmapStrategy.describe(this.size, this.config);
    }
}
