/*
 * Applies a bitmap Transformation2 to a drawable resource. It transforms the bitmap held in the
 * drawable's state, stores the result back there as the frame transformation, and returns the
 * original resource. Equality, hashing and the disk cache key all delegate to the wrapped
 * transformation, so wrappers around equal transformations share cache entries.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class BitmapTransformationWrapper implements Transformation2 {
    public final Transformation2 wrapped;

    public BitmapTransformationWrapper(Transformation2 transformation) {
        Analytics3.checkNotNull(transformation, "Argument must not be null");
        this.wrapped = transformation;
    }

    @Override  // unnamed.Transformation2
    public ValueProvider transform(Context context, ValueProvider resource, int width, int height) {
        SvgDrawableType gifDrawable = (SvgDrawableType)resource.get();
        // Wraps the state's bitmap in a pooled resource so the wrapped transformation can take it
        // as input.
        PooledBitmapResource bitmapResource = new PooledBitmapResource(com.bumptech.glide.Glide.get(context).a, gifDrawable.state.firstTextField.bitmap);
        ValueProvider transformed = this.wrapped.transform(context, bitmapResource, width, height);
        // The temporary input is recycled only when the transformation did not hand it back,
        // because the returned resource is still read on the next lines.
        if(bitmapResource != transformed) {
            bitmapResource.recycle();
        }
        Bitmap bitmap = (Bitmap)transformed.get();
        gifDrawable.state.firstTextField.setFrameTransformation(this.wrapped, bitmap);
        // The caller gets back the same drawable resource; the change lives in the drawable's
        // state.
        return resource;
    }

    @Override  // unnamed.Transformation2
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BitmapTransformationWrapper ? this.wrapped.equals(((BitmapTransformationWrapper)other).wrapped) : false;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }
}
