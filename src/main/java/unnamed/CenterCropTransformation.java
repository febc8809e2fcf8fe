/*
 * Scales a bitmap uniformly so it covers the whole target size, centers it and crops what
 * overflows, as a Glide bitmap transformation. Its equals, hashCode and disk-cache key are
 * constant, so every instance counts as the same transformation for caching.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap bitmap, int targetWidth, int targetHeight) {
        float scale;
        Paint paint = BitmapUtils.PAINT;
        // An input already at the target size is returned as it is, and no pooled bitmap is taken.
        if (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight) {
            return bitmap;
        }
        float dx = 0.0f;
        float dy;
        Matrix matrix = new Matrix();
        // Compares aspect ratios by cross-multiplying, so no division is needed. A source wider
        // than the target is scaled to the target height and shifted left, which crops its sides.
        // For example, 200x100 into 100x100 gives scale 100/100 = 1.0 and dx = (100 - 200*1.0)*0.5
        // = -50.
        if (bitmap.getWidth() * targetHeight > bitmap.getHeight() * targetWidth) {
            scale = (float) targetHeight / bitmap.getHeight();
            dx = (targetWidth - (bitmap.getWidth() * scale)) * 0.5f;
            dy = 0.0f;
        } else {
            scale = (float) targetWidth / bitmap.getWidth();
            dy = (targetHeight - (bitmap.getHeight() * scale)) * 0.5f;
        }
        matrix.setScale(scale, scale);
        // Each offset gets 0.5 added before the int cast.
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        // A source with a null config falls back to ARGB_8888 for the pooled output.
        Bitmap result = bitmapPool.get(targetWidth, targetHeight, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        result.setHasAlpha(bitmap.hasAlpha());
        BitmapUtils.setAlpha(bitmap, result, matrix);
        return result;
    }
}
