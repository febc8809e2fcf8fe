/*
 * Glide request options whose static factories each build a fresh instance, apply a single option
 * (a disk cache strategy, a placeholder resource id or a placeholder drawable) and cast the result
 * back to this type. equals matches only other instances of this class whose base options are
 * equal.
 */
package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

import android.graphics.drawable.Drawable;

public final class CenterCropRequestOptions extends BaseRequestOptions {

    public static CenterCropRequestOptions cachedCenterCrop;

    public static CenterCropRequestOptions cachedCenterInside;

    public static CenterCropRequestOptions diskCacheStrategyOf(
            com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (CenterCropRequestOptions) new CenterCropRequestOptions().diskCacheStrategy(diskCacheStrategy);
    }

    public static CenterCropRequestOptions placeholderResOf(
            int placeholderResId) {
        return (CenterCropRequestOptions) new CenterCropRequestOptions().placeholder(placeholderResId);
    }

    public static CenterCropRequestOptions placeholderDrawableOf(
            Drawable placeholderDrawable) {
        return (CenterCropRequestOptions) new CenterCropRequestOptions().placeholder(placeholderDrawable);
    }

    @Override
    public final boolean equals(Object o) {
        // Checking the class first keeps a plain BaseRequestOptions with the same settings from
        // comparing equal to this one.
        return o instanceof CenterCropRequestOptions && super.equals(o);
    }

    public CenterCropRequestOptions() {
    }
}
