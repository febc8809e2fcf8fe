package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.HomeReferralFooter;

/**
 * Binding for the referral_footer_banner layout with a single variable, data. Title, message and
 * CTA text come from it.
 */
public abstract class ReferralFooterBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MontserratRegularTextView text1;

  /**
   * Read on rebind only. Set it through setData so the change is flagged.
   */
  @Bindable
  protected HomeReferralFooter mData;

  /**
   * The parameter order must match the order the subclass passes views in.
   */
  public ReferralFooterBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, AppCompatImageView image, ConstraintLayout rootView,
      MontserratRegularTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.image = image;
    this.rootView = rootView;
    this.text1 = text1;
  }

  /**
   * Null until setData is called, or when null was passed.
   */
  @Nullable
  public HomeReferralFooter getData() {
    return mData;
  }

  /**
   * Sets the mData field of this binding.
   * @param data The field to bind.
   */
  public abstract void setData(@Nullable HomeReferralFooter data);

  /**
   * Inflates with no parent, so layout_* attributes on the root are not resolved against a
   * container.
   */
  @NonNull
  public static ReferralFooterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ReferralFooterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReferralFooterBannerBinding>inflateInternal(inflater, R.layout.referral_footer_banner, null, false, component);
  }

  /**
   * Pass the eventual parent here so root layout params fit it, even if attachToRoot is false.
   */
  @NonNull
  public static ReferralFooterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ReferralFooterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReferralFooterBannerBinding>inflateInternal(inflater, R.layout.referral_footer_banner, root, attachToRoot, component);
  }

  /**
   * The view must be the root of referral_footer_banner.
   */
  public static ReferralFooterBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static ReferralFooterBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReferralFooterBannerBinding)bind(component, view, R.layout.referral_footer_banner);
  }
}
