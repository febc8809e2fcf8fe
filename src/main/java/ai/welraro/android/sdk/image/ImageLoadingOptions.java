/*
 * Holds the settings for one image load, built through a fluent Builder that copies every choice
 * into final fields when build() is called. Unset values stay null, except the disk cache
 * strategy, which the Builder starts at SOURCE.
 */
package ai.welraro.android.sdk.image;

import android.service.autofill.ImageTransformation;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Pair;

public final class ImageLoadingOptions {

    /**
     * Where the loaded image may be cached on disk. The Builder uses SOURCE when the caller never
     * sets it.
     */
    public enum DiskCacheStrategy {
        ALL,
        NONE,
        SOURCE,
        RESULT
    }

    public enum ScaleType {
        FIT_CENTER, CENTER_CROP
    }

    /**
     * Package-private final fields, so only classes in this package can read them, and they cannot
     * change after construction.
     */
    final DiskCacheStrategy diskCacheStrategy;
    /**
     * The first element is the width and the second is the height, as passed to Builder.size.
     */
    final Pair<Integer, Integer> size;
    final ScaleType scaleType;
    final ImageTransformation[] transformations;
    final Integer placeholderResId;
    final Drawable placeholderDrawable;
    final Integer errorResId;
    final Drawable errorDrawable;
    /**
     * This is declared as Object because the two model overloads store either a String or a Uri
     * here.
     */
    final Object model;

    /**
     * Copies each field from the Builder, so later Builder calls do not change an options object
     * that was already built.
     */
    private ImageLoadingOptions(Builder builder) {
        diskCacheStrategy = builder.diskCacheStrategy;
        placeholderResId = builder.placeholderResId;
        placeholderDrawable = builder.placeholderDrawable;
        errorResId = builder.errorResId;
        errorDrawable = builder.errorDrawable;
        size = builder.size;
        scaleType = builder.scaleType;
        transformations = builder.transformations;
        model = builder.model;
    }

    public static final class Builder {
        private DiskCacheStrategy diskCacheStrategy;
        private Pair<Integer, Integer> size;
        private ScaleType scaleType;
        private ImageTransformation[] transformations;
        private Integer placeholderResId;
        private Drawable placeholderDrawable;
        private Integer errorResId;
        private Drawable errorDrawable;
        private Object model;

        public Builder() {
            diskCacheStrategy = DiskCacheStrategy.SOURCE; // Default behaviour
        }

        public Builder diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy;
            return this;
        }

        public Builder placeholderRes(Integer placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }

        public Builder placeholderDrawable(Drawable placeholderDrawable) {
            this.placeholderDrawable = placeholderDrawable;
            return this;
        }

        public Builder errorRes(Integer errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        public Builder errorDrawable(Drawable errorDrawable) {
            this.errorDrawable = errorDrawable;
            return this;
        }

        /**
         * The ints are boxed into a Pair. If this is never called, size stays null.
         */
        public Builder size(int width, int height) {
            size = new Pair<>(width, height);
            return this;
        }

        public Builder scaleType(ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }


        /**
         * With separate arguments, Java builds a new array for the call. If the caller passes an
         * existing array, that same array is stored.
         */
        public Builder transformations(ImageTransformation... transformations) {
            this.transformations = transformations;
            return this;
        }

        /**
         * Both model overloads write to the same field, so the last call wins.
         */
        public Builder model(String model) {
            this.model = model;
            return this;
        }

        public Builder model(Uri model) {
            this.model = model;
            return this;
        }

        public ImageLoadingOptions build() {
            return new ImageLoadingOptions(this);
        }
    }
}
