package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The ad SDK's in-memory bitmap cache, keyed by image URL: the ad views show a cached bitmap at
 * once and only load the URL on a miss. Holds up to an eighth of the heap, counted in bytes.
 */
public final class DelayUtils {

    private static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    private DelayUtils() {
    }

    public static Bitmap getCachedBitmap(String url) {
        return url == null ? null : CACHE.get(url);
    }

    public static void putBitmap(String url, Bitmap bitmap) {
        if (url != null && bitmap != null) {
            CACHE.put(url, bitmap);
        }
    }
}
