/*
 * Bitmap memory cache contract keyed by coil's MemoryCache.Key, with get, put and trimMemory.
 */
package unnamed;

import com.bumptech.glide.load.engine.cache.MemoryCache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache.Key;

import java.util.Map;

public interface ImageMemoryCache {
    void trimMemory(int level);

    BitmapWithExtras get(Key memoryCache$Key);

    void put(Key memoryCache$Key, Bitmap bitmap, Map map, int i);
}
