package com.et.reader.glide.module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * The entry point for interacting with Glide for Applications integrating the annotation processor
 * and Generated API.
 *
 * @see com.bumptech.glide.Glide
 */
public final class GlideApp {

  /**
   * Static entry point only. It is never instantiated.
   */
  private GlideApp() { }

  /**
   * @see com.bumptech.glide.Glide#getPhotoCacheDir(android.content.Context)
   */
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    // Returns null when the platform gives no cache directory.
    return Glide.getPhotoCacheDir(context);
  }

  /**
   * @see com.bumptech.glide.Glide#getPhotoCacheDir(android.content.Context, java.lang.String)
   */
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * @see com.bumptech.glide.Glide#get(android.content.Context)
   */
  @NonNull
  public static Glide get(@NonNull Context context) {
    return Glide.get(context);
  }

  /**
   * Get a {@link GlideRequests} object for the given context that can be used to load resources.
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // Each with() cast holds only when the registered request manager factory builds
    // GlideRequests. Otherwise it throws ClassCastException at the call site.
    return (GlideRequests) Glide.with(context);
  }

  /**
   * Get a {@link GlideRequests} object to load resources for the given {@link View}.
   *
   * @see com.bumptech.glide.Glide#with(View)
   */
  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }

  /**
   * @see com.bumptech.glide.Glide#with(Activity)
   */
  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * @see com.bumptech.glide.Glide#with(FragmentActivity)
   */
  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * @see com.bumptech.glide.Glide#with(Fragment)
   */
  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * @see com.bumptech.glide.Glide#with(android.app.Fragment)
   */
  @SuppressWarnings("deprecation")
  @NonNull
  @Deprecated
  public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    // Kept for the deprecated platform Fragment. New code should pass an androidx Fragment or
    // FragmentActivity.
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * Equivalent to {@link com.bumptech.glide.Glide#init(com.bumptech.glide.Glide)}.
   */
  @VisibleForTesting
   @Deprecated
  @SuppressLint("VisibleForTests")
  public static void init(@NonNull Glide glide) {
    // Replaces the process-wide Glide singleton with the given instance. Meant for tests.
    Glide.init(glide);
  }

  /**
   * Equivalent to {@link com.bumptech.glide.Glide#init(Context, GlideBuilder)}.
   */
  @VisibleForTesting
  @SuppressLint("VisibleForTests")
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    // Builds the singleton from the given builder instead of the default configuration. Meant for
    // tests.
    Glide.init(context, builder);
  }

  /**
   * Equivalent to {@link com.bumptech.glide.Glide#tearDown()}.
   */
  @VisibleForTesting
  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    // Releases the singleton, so the next get() or with() builds a fresh one.
    Glide.tearDown();
  }
}
