/*
 * Typed holder for the view_item_image_banner layout that exposes two plain views (divider and
 * middleDiv) and the banner image view, and declares two bindable strings, imUrl and imDarkUrl.
 * Both setters are abstract, and each getter returns its protected field, which is null until
 * something writes it. All static bind and inflate methods resolve through ViewDataBinding with
 * this layout resource and cast the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemImageBannerBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final View middleDiv;

  /**
   * All three view fields are final and set once from the mapped layout slots.
   */
  public ViewItemImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView ivBanner, View middleDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivBanner = ivBanner;
    this.middleDiv = middleDiv;
  }

  /**
   * Implemented by a subclass; getImDarkUrl reads mImDarkUrl, so the getter only reflects a set if
   * the implementation writes that field.
   */
  public abstract void setImDarkUrl(@Nullable String imDarkUrl);

  @Nullable
  public String getImDarkUrl() {
    return mImDarkUrl;
  }

  @Bindable
  protected String mImDarkUrl;

  /**
   * Same contract as setImDarkUrl, backed by mImUrl.
   */
  public abstract void setImUrl(@Nullable String imUrl);

  @Nullable
  public String getImUrl() {
    return mImUrl;
  }

  @Bindable
  protected String mImUrl;

  /**
   * Uses the default binding component from DataBindingUtil, so adapters from it apply
   * without being passed in.
   */
  public static ViewItemImageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemImageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or fetches the binding for an already inflated view, checked against this layout id.
    return (ViewItemImageBannerBinding)bind(component, view, R.layout.view_item_image_banner);
  }

  @Deprecated
  @NonNull
  public static ViewItemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to root only when attachToRoot is true.
    return (ViewItemImageBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_image_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, to be added by the caller.
    return (ViewItemImageBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_image_banner, null, false, component);
  }
}
