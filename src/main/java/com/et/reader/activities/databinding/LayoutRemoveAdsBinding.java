/*
 * Declares the views and the bindable removeAd string for the remove-ads layout and provides
 * static inflate and bind factories for it. The setter is abstract, so a concrete subclass holds
 * the logic that moves the string into removeAdText. Each factory casts the ViewDataBinding result
 * for R.layout.layout_remove_ads to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutRemoveAdsBinding extends ViewDataBinding {

  /**
   * All three view fields are final and are set once from the views the subclass maps: adHeader,
   * the inner llRemoveAd container and the removeAdText label.
   */
  @NonNull
  public final MontserratRegularTextView adHeader;
  @NonNull
  public final ConstraintLayout llRemoveAd;
  @NonNull
  public final MontserratSemiBoldTextView removeAdText;
  /**
   * Written by the subclass setter and read back by getRemoveAd.
   */
  @Bindable
  protected String mRemoveAd;

  /**
   * The subclass passes 0 for _localFieldCount because it does not observe any fields.
   */
  public LayoutRemoveAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView adHeader, ConstraintLayout llRemoveAd,
      MontserratSemiBoldTextView removeAdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHeader = adHeader;
    this.llRemoveAd = llRemoveAd;
    this.removeAdText = removeAdText;
  }

  public abstract void setRemoveAd(@Nullable String RemoveAd);

  @Nullable
  public String getRemoveAd() {
    return mRemoveAd;
  }

  @NonNull
  public static LayoutRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil. The deprecated overloads let
    // callers pass their own component or null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return (LayoutRemoveAdsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_remove_ads, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root; the returned binding still
    // wraps the layout's own root view.
    return (LayoutRemoveAdsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_remove_ads, root, attachToRoot, _bindingComponent);
  }

  /**
   * Expects a view inflated from layout_remove_ads, because the result is cast to this type.
   */
  public static LayoutRemoveAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoveAdsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (LayoutRemoveAdsBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_remove_ads);
  }
}
