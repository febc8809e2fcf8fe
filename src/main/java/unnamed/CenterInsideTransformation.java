/*
 * Glide bitmap transformation that leaves an image alone when it already fits the target box and
 * otherwise scales it with BitmapUtils.fitCenter; every instance compares equal and writes the
 * same cache key.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BitmapTransformation {
    /**
     * Only this constant goes into the disk cache key, so the key doesn't vary by instance.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheKey.CHARSET);

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        digest.update(ID_BYTES);
    }
    @Override
    public final Bitmap transformBitmap(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        Paint paint = BitmapUtils.DEFAULT_PAINT;
        // Returns the input when both sides fit: 100x50 into 200x200 is kept as is, while 400x100
        // into 200x200 goes to fitCenter.
        if (bitmap.getWidth() <= outWidth && bitmap.getHeight() <= outHeight) {
            if(Log.isLoggable("TransformationUtils", 2)) {
            }

            return bitmap;
        } else {
            if(Log.isLoggable("TransformationUtils", 2)) {
            }

            return BitmapUtils.fitCenter(pool, bitmap, outWidth, outHeight);
        }
    }
    @Override
    public final boolean equals(Object other) {
        return other instanceof CenterInsideTransformation;
    }
    @Override
    public final int hashCode() {
        return -670243078;
    }
}
