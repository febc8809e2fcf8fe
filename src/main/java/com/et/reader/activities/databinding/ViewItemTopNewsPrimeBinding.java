/*
 * Declares the binding for the view_item_top_news_prime layout. It holds four view references, set
 * once at construction, and three nullable strings (headline, image URL, minutes read) with
 * getters. Static factories either inflate the layout or attach to an existing view. The setters
 * are abstract: the Impl class stores each value and pushes it to the views, so callers set values
 * after getting the binding from inflate or bind.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

public abstract class ViewItemTopNewsPrimeBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FaustinaBoldTextView headingTV;

  @NonNull
  public final CustomImageView imageView;

  @NonNull
  public final MontserratRegularTextView readTimeWithAuthorNameTV;

  /**
   * Last value passed to setHeadline, null allowed; getHeadline returns this field, not the text
   * currently shown in headingTV.
   */
  @Bindable
  protected String mHeadline;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mMinsRead;

  /**
   * Stores the views already found in the inflated layout; _localFieldCount goes to the base class
   * unchanged.
   */
  public ViewItemTopNewsPrimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FaustinaBoldTextView headingTV, CustomImageView imageView,
      MontserratRegularTextView readTimeWithAuthorNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headingTV = headingTV;
    this.imageView = imageView;
    this.readTimeWithAuthorNameTV = readTimeWithAuthorNameTV;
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

  public abstract void setMinsRead(@Nullable String MinsRead);

  @Nullable
  public String getMinsRead() {
    return mMinsRead;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(). The deprecated
   * overloads let the caller pass a component directly.
   */
  @NonNull
  public static ViewItemTopNewsPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemTopNewsPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; the cast holds only if the binding made for this layout id is this type.
    return (ViewItemTopNewsPrimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_top_news_prime, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewItemTopNewsPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemTopNewsPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the view comes back detached and without parent-derived
    // layout parameters.
    return (ViewItemTopNewsPrimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_top_news_prime, null, false, bindingComponent);
  }

  public static ViewItemTopNewsPrimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemTopNewsPrimeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that already shows view_item_top_news_prime instead of inflating a new one.
    return (ViewItemTopNewsPrimeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_item_top_news_prime);
  }
}
