/*
 * Applies a bitmap-level Transformation2 to drawable resources. It converts the incoming drawable
 * to a bitmap resource using Glide's bitmap pool, runs the wrapped transformation on that bitmap,
 * and wraps any changed result back in a DrawableResource. The disk cache key, equals and hashCode
 * come only from the wrapped transformation, so the required flag never affects them.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class DrawableTransformation implements Transformation2 {
    public final Transformation2 transformation;
    /**
     * Chooses what happens when the drawable cannot be converted: false returns the input
     * unchanged, true reports the failure.
     */
    public final boolean required;

    public DrawableTransformation(Transformation2 transformation2, boolean z) {
        this.transformation = transformation2;
        this.required = z;
    }

    @Override
    public final ValueProvider transform(Context context, ValueProvider valueProvider, int i, int i2) {
        BitmapPool bitmapPool = Glide.get(context).a;
        Drawable drawable = (Drawable) valueProvider.get();
        DrawableResource converted = DrawableConverter.convert(bitmapPool, drawable, i, i2);
        // A null result from DrawableConverter.convert means the drawable could not be turned into
        // a bitmap resource.
        if (converted != null) {
            ValueProvider a2 = this.transformation.transform(context, converted, i, i2);
            // An equal result means the wrapped transformation changed nothing. The unused
            // converted resource is reset and the original drawable resource is returned, so no
            // second wrapper is built around an identical bitmap.
            if (!a2.equals(converted)) {
                return new DrawableResource(context.getResources(), a2);
            }
            a2.reset();
            return valueProvider;
        } else if (!this.required) {
            return valueProvider;
        } else {
            // Reached only when conversion failed and required is true; null is returned if
            // Logger4.fail comes back.
            Logger4.fail("Unable to convert ", drawable, " to a Bitmap");
            return null;
        }
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.transformation.updateDiskCacheKey(messageDigest);
    }

    /**
     * Only the wrapped transformation is compared, so two instances that differ only in required
     * are equal, matching hashCode and the cache key.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableTransformation) {
            return this.transformation.equals(((DrawableTransformation) obj).transformation);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.transformation.hashCode();
    }
}
