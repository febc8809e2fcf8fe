/*
 * Extends Glide's RequestOptions so that every chained option call returns GlideOptions instead of
 * the base type. Each static "...Of" factory starts from a new instance and applies one option,
 * letting a caller begin a chain from a single setting. The argument-free factories instead hand
 * out one shared instance per kind, created on first use and wrapped with autoClone, so callers
 * who keep chaining work on a copy rather than the shared object. Each instance override delegates
 * to the superclass and casts the result, relying on it being this object or a clone of it.
 */
package com.et.reader.glide.module;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The entry point for generating default {@link RequestOptions} options for
 * Applications integrating the annotation processor.
 */
@SuppressWarnings({"unused", "WeakerAccess", "deprecation", "Deprecated"})
public final class GlideOptions extends RequestOptions {
  // Lazily filled caches, one per shared factory below; each holds an autoClone'd instance, so it
  // can be handed to many callers without their changes leaking into it.
  private static GlideOptions centerCropOptions;

  private static GlideOptions centerInsideOptions;

  private static GlideOptions fitCenterOptions;

  private static GlideOptions circleCropOptions;

  private static GlideOptions noTransformationOptions;

  private static GlideOptions noAnimationOptions;

  @CheckResult
  @NonNull
  public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value) {
    // Scales the target size; for example, 0.5 on a 400x200 target decodes at 200x100, and the
    // annotation limits the value to 0.0 through 1.0.
    return new GlideOptions().sizeMultiplier(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy value) {
    // Returns a fresh instance on every call, unlike the cached factories further down, so the
    // result can be changed freely.
    return new GlideOptions().diskCacheStrategy(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions priorityOf(@NonNull Priority value) {
    // Orders this request against other queued requests when Glide schedules loads.
    return new GlideOptions().priority(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholderOf(@Nullable Drawable value) {
    return new GlideOptions().placeholder(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholderOf(@DrawableRes int value) {
    return new GlideOptions().placeholder(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions errorOf(@Nullable Drawable value) {
    return new GlideOptions().error(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions errorOf(@DrawableRes int value) {
    return new GlideOptions().error(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions skipMemoryCacheOf(boolean value) {
    // When true, this load bypasses the in-memory cache; disk caching is still governed by the
    // disk cache strategy.
    return new GlideOptions().skipMemoryCache(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions overrideOf(int value) {
    // A single value applies to both width and height, so overriding with 300 requests a 300x300
    // image.
    return new GlideOptions().override(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions overrideOf(int width, int height) {
    return new GlideOptions().override(width, height);
  }

  @CheckResult
  @NonNull
  public static GlideOptions signatureOf(@NonNull Key value) {
    return new GlideOptions().signature(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions decodeTypeOf(@NonNull Class<?> value) {
    // Restricts the load to decoding into the given resource class.
    return new GlideOptions().decode(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions formatOf(@NonNull DecodeFormat value) {
    return new GlideOptions().format(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions frameOf(@IntRange(from = 0) long value) {
    // The value is the time position of the frame to extract from a video; the annotation requires
    // it to be non-negative.
    return new GlideOptions().frame(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions downsampleOf(@NonNull DownsampleStrategy value) {
    return new GlideOptions().downsample(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat value) {
    return new GlideOptions().encodeFormat(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
    // Quality from 0 to 100, used when encoding with the compression format chosen by
    // encodeFormat.
    return new GlideOptions().encodeQuality(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
    return new GlideOptions().timeout(value);
  }

  @CheckResult
  @NonNull
  public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
    // General entry for any Option key without a dedicated factory; the value's type must match
    // the option's type parameter.
    return new GlideOptions().set(option, value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> value) {
    return new GlideOptions().transform(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions noAnimation() {
    // The first call builds and stores the instance, and later calls return the same object;
    // dontAnimate turns off the transition animation.
    if (noAnimationOptions == null) {
      noAnimationOptions = new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimationOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions noTransformation() {
    if (noTransformationOptions == null) {
      // dontTransform clears any transformations, so the decoded image is used without cropping or
      // fitting.
      noTransformationOptions = new GlideOptions().dontTransform().autoClone();
    }
    return noTransformationOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerCropTransform() {
    if (centerCropOptions == null) {
      centerCropOptions = new GlideOptions().centerCrop().autoClone();
    }
    return centerCropOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerInsideTransform() {
    if (centerInsideOptions == null) {
      // centerInside only shrinks images larger than the target, keeps the aspect ratio and never
      // crops.
      centerInsideOptions = new GlideOptions().centerInside().autoClone();
    }
    return centerInsideOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions fitCenterTransform() {
    if (fitCenterOptions == null) {
      fitCenterOptions = new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions circleCropTransform() {
    if (circleCropOptions == null) {
      circleCropOptions = new GlideOptions().circleCrop().autoClone();
    }
    return circleCropOptions;
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions sizeMultiplier(
      @FloatRange(from = 0.0, to = 1.0) float value) {
    // The cast holds because the superclass returns this object, or its clone when auto-cloned,
    // and both have the runtime type GlideOptions.
    return (GlideOptions) super.sizeMultiplier(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions useUnlimitedSourceGeneratorsPool(
      boolean flag) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions onlyRetrieveFromCache(boolean flag) {
    // When true, the load fails instead of fetching from the source if the image is not already
    // cached.
    return (GlideOptions) super.onlyRetrieveFromCache(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions placeholder(@DrawableRes int id) {
    return (GlideOptions) super.placeholder(id);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fallback(@Nullable Drawable drawable) {
    // The fallback is shown when the model being loaded is null, separately from error, which
    // covers failed loads.
    return (GlideOptions) super.fallback(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fallback(@DrawableRes int id) {
    return (GlideOptions) super.fallback(id);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions error(@DrawableRes int id) {
    return (GlideOptions) super.error(id);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions skipMemoryCache(boolean flag) {
    return (GlideOptions) super.skipMemoryCache(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions override(int width, int height) {
    // A fixed width and height in pixels replace the target's measured size.
    return (GlideOptions) super.override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions override(int size) {
    return (GlideOptions) super.override(size);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions signature(@NonNull Key key) {
    // The key is mixed into the cache key, so changing it stops earlier cached entries for the
    // same model from being reused.
    return (GlideOptions) super.signature(key);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions theme(@Nullable Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions disallowHardwareConfig() {
    // Prevents decoding into hardware bitmaps, which matters when pixels must be read or drawn in
    // software.
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions format(@NonNull DecodeFormat format) {
    // Picks the bitmap config; for example, RGB_565 uses 16 bits per pixel against 32 for
    // ARGB_8888.
    return (GlideOptions) super.format(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions frame(@IntRange(from = 0) long value) {
    return (GlideOptions) super.frame(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    // The strategy decides how source dimensions are reduced toward the target size while
    // decoding.
    return (GlideOptions) super.downsample(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
    return (GlideOptions) super.encodeQuality(value);
  }

  @Override
  @CheckResult
  @NonNull
  public <T> GlideOptions set(@NonNull Option<T> option, @NonNull T value) {
    return (GlideOptions) super.set(option, value);
  }

  @SuppressWarnings({"unchecked", "varargs"})
  @Override
  @CheckResult
  @NonNull
  @Deprecated
  @SafeVarargs
  public final GlideOptions transforms(
      @NonNull Transformation<Bitmap>... transformations) {
    // Deprecated varargs form; @SafeVarargs is only allowed on methods that cannot be overridden,
    // which is why this one is final.
    return (GlideOptions) super.transforms(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalTransform(
      @NonNull Transformation<Bitmap> transformation) {
    // Optional variant: the transformation applies where it fits and is skipped for resource types
    // it cannot handle, instead of being required as with transform.
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions optionalTransform(
      @NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.transform(resourceClass, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    // Marks the bitmap transformation as required for this load.
    return (GlideOptions) super.transform(transformation);
  }

  @SuppressWarnings({"unchecked", "varargs"})
  @Override
  @CheckResult
  @NonNull
  @SafeVarargs
  public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    // Several bitmap transformations are applied in the order given, for example centerCrop and
    // then circleCrop.
    return (GlideOptions) super.transform(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions circleCrop() {
    // circleCrop crops to a circle inscribed in the center of the image.
    return (GlideOptions) super.circleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions timeout(@IntRange(from = 0) int value) {
    // Timeout in milliseconds for network fetches; the annotation excludes negative values.
    return (GlideOptions) super.timeout(value);
  }

  @Override
  @NonNull
  public GlideOptions autoClone() {
    // After this call, any later modification acts on a clone instead of this object, which is
    // what lets the cached shared instances above be reused.
    return (GlideOptions) super.autoClone();
  }

  @Override
  @NonNull
  public GlideOptions apply(@NonNull BaseRequestOptions<?> other) {
    // Copies the options set on other onto this instance; where both set the same value, other's
    // value takes precedence.
    return (GlideOptions) super.apply(other);
  }

  @Override
  @NonNull
  public GlideOptions lock() {
    // Locked options reject further changes by throwing, so clone a locked instance before
    // changing it.
    return (GlideOptions) super.lock();
  }

  @Override
  @NonNull
  public GlideOptions clone() {
    // The copy is unlocked and independent, so changes to it leave this instance untouched.
    return (GlideOptions) super.clone();
  }
}
