/*
 * Holds typed handles to the immersive bottom sheet's six views and the seven values that feed
 * them, leaving every setter abstract so a subclass decides how a new value reaches the views.
 * Every inflate and bind overload ends in the layout immersive_bottom_sheet_fragment, using either
 * a supplied component or the default one from DataBindingUtil. Callers then push values through
 * the setters. The getters only read back the field a setter last stored, which stays null until a
 * setter runs. The view fields are final, so they are fixed once the constructor returns.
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

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;

public abstract class ImmersiveBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView btnViewPlans;

  @NonNull
  public final AppCompatImageView ivBenefits;

  @NonNull
  public final MontserratRegularTextView tvAlreadySubscribed;

  @NonNull
  public final MontserratSemiBoldTextView tvLogin;

  @NonNull
  public final MontserratSemiBoldTextView tvManyMore;

  @NonNull
  public final MontserratSemiBoldTextView tvPriceRisingSoon;

  /**
   * Light and dark image sources are kept as a separate pair; the subclass passes both to a single
   * image adapter call.
   */
  @Bindable
  protected String mBenefitsImg;

  @Bindable
  protected String mBenefitsImgDark;

  /**
   * This is a boxed Boolean, so getIsLoggedIn can return null; unboxing the result without a null
   * check can throw.
   */
  @Bindable
  protected Boolean mIsLoggedIn;

  @Bindable
  protected String mLoginOrRestoreText;

  @Bindable
  protected String mManyMoreText;

  @Bindable
  protected String mOfferText;

  @Bindable
  protected String mViewPlansText;

  /**
   * Each view argument is stored in the field of the same name. The subclass casts these views
   * from a slot array, so the parameter order must match the order it passes them in.
   */
  public ImmersiveBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView btnViewPlans, AppCompatImageView ivBenefits,
      MontserratRegularTextView tvAlreadySubscribed, MontserratSemiBoldTextView tvLogin,
      MontserratSemiBoldTextView tvManyMore, MontserratSemiBoldTextView tvPriceRisingSoon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewPlans = btnViewPlans;
    this.ivBenefits = ivBenefits;
    this.tvAlreadySubscribed = tvAlreadySubscribed;
    this.tvLogin = tvLogin;
    this.tvManyMore = tvManyMore;
    this.tvPriceRisingSoon = tvPriceRisingSoon;
  }

  @Nullable
  public String getBenefitsImg() {
    return mBenefitsImg;
  }

  @Nullable
  public String getBenefitsImgDark() {
    return mBenefitsImgDark;
  }

  @Nullable
  public Boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  @Nullable
  public String getLoginOrRestoreText() {
    return mLoginOrRestoreText;
  }

  @Nullable
  public String getManyMoreText() {
    return mManyMoreText;
  }

  @Nullable
  public String getOfferText() {
    return mOfferText;
  }

  @Nullable
  public String getViewPlansText() {
    return mViewPlansText;
  }

  /**
   * In the subclass shown, most setters record a dirty bit and request a rebind instead of writing
   * to the views straight away.
   */
  public abstract void setBenefitsImg(@Nullable String benefitsImg);

  public abstract void setBenefitsImgDark(@Nullable String benefitsImgDark);

  public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);

  public abstract void setLoginOrRestoreText(@Nullable String loginOrRestoreText);

  public abstract void setManyMoreText(@Nullable String manyMoreText);

  public abstract void setOfferText(@Nullable String offerText);

  public abstract void setViewPlansText(@Nullable String viewPlansText);

  /**
   * Uses the shared default component from DataBindingUtil, so any custom binding
   * adapters it supplies apply to this layout too.
   */
  @NonNull
  public static ImmersiveBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImmersiveBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null root and attachToRoot false, so the view is created detached and
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImmersiveBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; with attachToRoot true the new
    // view is also added to root.
    return ViewDataBinding.<ImmersiveBottomSheetFragmentBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.immersive_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImmersiveBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImmersiveBottomSheetFragmentBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.immersive_bottom_sheet_fragment, null, false, component);
  }

  /**
   * This is for a view that was already inflated from this layout; the lookup goes by layout id,
   * so a view from another layout will not yield this type.
   */
  public static ImmersiveBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImmersiveBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this class.
    return (ImmersiveBottomSheetFragmentBinding)bind(component, view, com.et.reader.activities.R.layout.immersive_bottom_sheet_fragment);
  }
}
