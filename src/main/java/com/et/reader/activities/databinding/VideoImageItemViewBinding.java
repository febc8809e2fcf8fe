/*
 * Abstract binding for a video image item layout. It holds the card that wraps the image and three
 * bindable strings: the thumbnail address, the duration text and the title. The setters are
 * abstract, so a subclass stores each value and applies it to the views; the getters only return
 * the stored values. Static factories inflate or bind R.layout.video_image_item_view through
 * ViewDataBinding and cast the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class VideoImageItemViewBinding extends ViewDataBinding {

  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final CardView imgContainer;

  /**
   * Null until setThumbnailUrl is called; the getter neither loads nor checks the address.
   */
  @Bindable
  protected String mThumbnailUrl;

  @Bindable
  protected String mVideoTime;

  @Bindable
  protected String mVideoTitle;

  /**
   * Stores the card as given; _localFieldCount tells the base class how many observable fields the
   * subclass watches.
   */
  public VideoImageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContainer = imgContainer;
  }

  public abstract void setThumbnailUrl(@Nullable String ThumbnailUrl);

  @Nullable
  public String getThumbnailUrl() {
    return mThumbnailUrl;
  }

  public abstract void setVideoTime(@Nullable String VideoTime);

  @Nullable
  public String getVideoTime() {
    return mVideoTime;
  }

  public abstract void setVideoTitle(@Nullable String VideoTitle);

  @Nullable
  public String getVideoTitle() {
    return mVideoTitle;
  }

  /**
   * Uses the default component from DataBindingUtil, with no parent and nothing attached.
   */
  @NonNull
  public static VideoImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((VideoImageItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.video_image_item_view, null, false, component));
  }

  /**
   * Uses the default component; with attachToRoot false, root only provides layout params.
   */
  @NonNull
  public static VideoImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and is deprecated like the other component overloads; the
   * cast holds because this layout id maps to this type.
   */
  @Deprecated
  @NonNull
  public static VideoImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((VideoImageItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.video_image_item_view, root, attachToRoot, component));
  }

  /**
   * Expects the root of a view inflated from video_image_item_view, and uses the default
   * component.
   */
  public static VideoImageItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoImageItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return ((VideoImageItemViewBinding)bind(component, view, R.layout.video_image_item_view));
  }
}
