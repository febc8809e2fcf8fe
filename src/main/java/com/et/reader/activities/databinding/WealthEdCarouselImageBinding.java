/*
 * Exposes no views of the wealth_ed_carousel_image layout, only two bindable strings, imageUrl and
 * imageUrlDark. Each string has an abstract setter for a subclass and a getter that returns the
 * stored field. The static factories either inflate that layout or bind a view that already
 * exists. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding. Because every field is nullable, readers of
 * the getters must handle null before a setter has run.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class WealthEdCarouselImageBinding extends ViewDataBinding {
  /**
   * Null until setImageUrl is called.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Held apart from mImageUrl and set only through its own setter.
   */
  @Bindable
  protected String mImageUrlDark;

  public WealthEdCarouselImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setImageUrlDark(@Nullable String imageUrlDark);

  @Nullable
  public String getImageUrlDark() {
    return mImageUrlDark;
  }

  @NonNull
  public static WealthEdCarouselImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WealthEdCarouselImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<WealthEdCarouselImageBinding>inflateInternal(inflater, R.layout.wealth_ed_carousel_image, root, attachToRoot, component);
  }

  @NonNull
  public static WealthEdCarouselImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WealthEdCarouselImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view tree.
    return ViewDataBinding.<WealthEdCarouselImageBinding>inflateInternal(inflater, R.layout.wealth_ed_carousel_image, null, false, component);
  }

  public static WealthEdCarouselImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WealthEdCarouselImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for a view of wealth_ed_carousel_image to this type.
    return (WealthEdCarouselImageBinding)bind(component, view, R.layout.wealth_ed_carousel_image);
  }
}
