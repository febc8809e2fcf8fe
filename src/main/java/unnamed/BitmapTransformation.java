/*
 * Base for bitmap transforms plugged into Glide: transform resolves the target size, fetches the
 * shared bitmap pool and passes the source bitmap to the subclass's c.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

public abstract class BitmapTransformation implements Transformation2 {
    public abstract Bitmap c(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight);

    @Override // unnamed.Transformation2
    public final ValueProvider transform(Context context, ValueProvider valueProvider, int i, int i2) {
        if (GlideUtil.isValidDimensions(i, i2)) {
            BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
            Bitmap bitmap = (Bitmap) valueProvider.get();
            // Integer.MIN_VALUE means keep the source size: for an 800x600 bitmap with i =
            // MIN_VALUE and i2 = 300, c receives 800 and 300.
            if (i == Integer.MIN_VALUE) {
                i = bitmap.getWidth();
            }
            if (i2 == Integer.MIN_VALUE) {
                i2 = bitmap.getHeight();
            }
            Bitmap transformBitmap = c(bitmapPool, bitmap, i, i2);
            // When c hands back a bitmap equal to the source, the incoming provider is returned as
            // is; otherwise the new bitmap is wrapped together with the pool.
            return bitmap.equals(transformBitmap) ? valueProvider : BitmapResourceFactory.obtain(bitmapPool, transformBitmap);
        }
        IntersectionExtensionTypeInfo.throwIllegalArgument(StringConcatUtils.concatIntPairsWithTail(i, i2, "Cannot apply transformation on width: ", " or height: ", " less than or equal to zero and not Target.SIZE_ORIGINAL"));
        return null;
    }
}
