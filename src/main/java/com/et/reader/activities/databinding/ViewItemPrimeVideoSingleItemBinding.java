/*
 * Declares the binding contract for view_item_prime_video_single_item: five views (a play icon, a
 * video image inside a CardView, and headline and duration text views) plus three nullable string
 * properties for duration, headline and image URL. The setters are abstract, so storing a value
 * and refreshing the views falls to a subclass. The getters return the protected fields directly.
 * The static factories inflate or bind that layout by resource id, defaulting the component
 * through DataBindingUtil.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemPrimeVideoSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPlayIcon;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final CardView ivVideoParent;

  @NonNull
  public final MontserratRegularTextView tvHeadline;

  @NonNull
  public final MontserratRegularTextView tvTimeDuration;

  /**
   * These fields start null, and the getters hand them back as stored, with no defaulting.
   */
  @Bindable
  protected String mDuration;

  @Bindable
  protected String mHeadline;

  @Bindable
  protected String mImgUrl;

  /**
   * Takes the views already located in the tree; the field count goes to ViewDataBinding
   * unchanged.
   */
  public ViewItemPrimeVideoSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPlayIcon, AppCompatImageView ivVideo,
      CardView ivVideoParent, MontserratRegularTextView tvHeadline,
      MontserratRegularTextView tvTimeDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayIcon = ivPlayIcon;
    this.ivVideo = ivVideo;
    this.ivVideoParent = ivVideoParent;
    this.tvHeadline = tvHeadline;
    this.tvTimeDuration = tvTimeDuration;
  }

  /**
   * Null is an accepted value, so callers may pass null to clear the duration.
   */
  public abstract void setDuration(@Nullable String Duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setHeadline(@Nullable String Headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  /**
   * Only declares the value here; nothing in this class loads the URL into ivVideo.
   */
  public abstract void setImgUrl(@Nullable String ImgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static ViewItemPrimeVideoSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemPrimeVideoSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPrimeVideoSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the layout by its resource id, so the layout's views must match the
    // fields declared above.
    return ViewDataBinding.<ViewItemPrimeVideoSingleItemBinding>inflateInternal(inflater, R.layout.view_item_prime_video_single_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemPrimeVideoSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemPrimeVideoSingleItemBinding>inflateInternal(inflater, R.layout.view_item_prime_video_single_item, null, false, component);
  }

  public static ViewItemPrimeVideoSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPrimeVideoSingleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is view_item_prime_video_single_item.
    return (ViewItemPrimeVideoSingleItemBinding)bind(component, view, R.layout.view_item_prime_video_single_item);
  }
}
