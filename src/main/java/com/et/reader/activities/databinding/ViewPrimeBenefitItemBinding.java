/*
 * Abstract binding for the prime benefit item layout, exposing an image view and a text view and
 * holding two bindable strings: the feature image URL and the feature text. The concrete subclass
 * implements the setters and the view updates. The static inflate and bind overloads tie the
 * layout view_prime_benefit_item to a binding instance. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public abstract class ViewPrimeBenefitItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView primeBenefitsImg;

  @NonNull
  public final MontserratRegularTextView primeBenefitsText;

  /**
   * Protected so the subclass setters can write it. The getter returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected String mFeatureImgUrl;

  @Bindable
  protected String mFeatureText;

  /**
   * Only stores the two views. The subclass resolves them from the inflated layout before calling
   * this.
   */
  public ViewPrimeBenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView primeBenefitsImg, MontserratRegularTextView primeBenefitsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primeBenefitsImg = primeBenefitsImg;
    this.primeBenefitsText = primeBenefitsText;
  }

  public abstract void setFeatureImgUrl(@Nullable String featureImgUrl);

  @Nullable
  public String getFeatureImgUrl() {
    return mFeatureImgUrl;
  }

  public abstract void setFeatureText(@Nullable String featureText);

  @Nullable
  public String getFeatureText() {
    return mFeatureText;
  }

  @NonNull
  public static ViewPrimeBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPrimeBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrimeBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates view_prime_benefit_item into the given parent, attaching it only
    // when attachToRoot is true.
    return ViewDataBinding.<ViewPrimeBenefitItemBinding>inflateInternal(inflater, R.layout.view_prime_benefit_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewPrimeBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned view is not attached to any hierarchy.
    return ViewDataBinding.<ViewPrimeBenefitItemBinding>inflateInternal(inflater, R.layout.view_prime_benefit_item, null, false, bindingComponent);
  }

  public static ViewPrimeBenefitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimeBenefitItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already-inflated view of view_prime_benefit_item instead of inflating a new one.
    return (ViewPrimeBenefitItemBinding)bind(bindingComponent, view, R.layout.view_prime_benefit_item);
  }
}
