/*
 * Declares the binding for the view_item_top_news_slideshow layout. It holds a heading text view
 * and an image view as final fields, plus nullable headline and image URL values with getters.
 * Static factories inflate the layout or attach to an existing view. The setters are abstract and
 * implemented by the slideshow Impl class, which stores each value and schedules a rebind.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

public abstract class ViewItemTopNewsSlideshowBinding extends ViewDataBinding {
  @NonNull
  public final FaustinaMediumTextView headingTV;

  @NonNull
  public final CustomImageView imgView;

  /**
   * Last value given to setHeadline; the getter returns this field, not the text shown in
   * headingTV.
   */
  @Bindable
  protected String mHeadline;

  @Bindable
  protected String mImageUrl;

  /**
   * Receives the two views the Impl constructor takes from its slot array: the heading from slot 1
   * and the image from slot 2.
   */
  public ViewItemTopNewsSlideshowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FaustinaMediumTextView headingTV, CustomImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingTV = headingTV;
    this.imgView = imgView;
  }

  public abstract void setHeadline(@Nullable String Headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  public abstract void setImageUrl(@Nullable String ImageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ViewItemTopNewsSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemTopNewsSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; the cast assumes the binding for this
    // layout id is this class.
    return (ViewItemTopNewsSlideshowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_top_news_slideshow, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewItemTopNewsSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemTopNewsSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewItemTopNewsSlideshowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_top_news_slideshow, null, false, bindingComponent);
  }

  public static ViewItemTopNewsSlideshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemTopNewsSlideshowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view rather than inflating one; the view has to be the root of
    // view_item_top_news_slideshow.
    return (ViewItemTopNewsSlideshowBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_item_top_news_slideshow);
  }
}
