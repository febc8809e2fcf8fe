/*
 * Declares the binding for the plan_assisted_buying_view layout: four view fields, four bindable
 * string variables (CTA text, image URL, subtitle and title), and static inflate and bind
 * factories. Setters are abstract, so the concrete subclass decides how a new value marks views
 * for update. Getters return the last value that subclass stored. The factories forward the
 * default binding component and this layout's resource id to the ViewDataBinding library.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public abstract class PlanAssistedBuyingViewBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView cta;

  @NonNull
  public final MontserratRegularTextView planDesc;

  @NonNull
  public final AppCompatImageView planImage;

  @NonNull
  public final MontserratSemiBoldTextView planTitle;

  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mTitle;

  public PlanAssistedBuyingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratRegularTextView cta, MontserratRegularTextView planDesc,
      AppCompatImageView planImage, MontserratSemiBoldTextView planTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
    this.planDesc = planDesc;
    this.planImage = planImage;
    this.planTitle = planTitle;
  }

  /**
   * Implementations store the value in mCtaText and schedule a rebind; a null value is passed
   * through to the binding adapter.
   */
  public abstract void setCtaText(@Nullable String ctaText);

  @Nullable
  public String getCtaText() {
    // Returns what the last setter call stored, or null if none has run; it does not read the
    // view's text.
    return mCtaText;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Reflects the variable, not the displayed text, which may lag until the pending rebind runs.
    return mTitle;
  }

  @NonNull
  public static PlanAssistedBuyingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanAssistedBuyingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters of the inflated view.
    return ViewDataBinding.<PlanAssistedBuyingViewBinding>inflateInternal(inflater, R.layout.plan_assisted_buying_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanAssistedBuyingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanAssistedBuyingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanAssistedBuyingViewBinding>inflateInternal(inflater, R.layout.plan_assisted_buying_view, null, false, component);
  }

  public static PlanAssistedBuyingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanAssistedBuyingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a plan_assisted_buying_view layout for the cast to succeed.
    return (PlanAssistedBuyingViewBinding)bind(component, view, R.layout.plan_assisted_buying_view);
  }
}
