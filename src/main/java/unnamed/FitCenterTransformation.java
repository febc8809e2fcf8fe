/*
 * All instances are interchangeable: equality, hash code and disk cache key depend only on the
 * class. Glide can therefore treat any two instances as the same transformation and reuse results
 * cached under that key.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/** A bitmap transformation that delegates to {@link BitmapUtils#fitCenter}. */
public final class FitCenterTransformation extends BitmapTransformation {
  /**
   * The class-name bytes form the disk cache key, so changing this string means images cached
   * under the old key are no longer found.
   */
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.VECTOR_DRAWABLE_ATTRS);

  @Override
  public final Bitmap transformBitmap(
      BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    return BitmapUtils.fitCenter(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof FitCenterTransformation;
  }

  @Override
  public final int hashCode() {
    // A fixed constant keeps hashCode consistent with the class-only equals.
    return 1572326941;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
