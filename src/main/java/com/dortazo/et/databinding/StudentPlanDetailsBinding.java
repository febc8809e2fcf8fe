/*
 * Declares the binding for a plan-details layout. It holds final references to the container and
 * to the plan name, price, benefits, deal amount, deal message and login views. It also holds
 * nullable @Bindable values for those texts and three Boolean switches: dealApplied, formViewOpen
 * and isLoggedIn. The setters are abstract and must be supplied by a subclass, while each getter
 * only returns the last stored field, which is null until set. The static inflate and bind helpers
 * forward to deprecated overloads that take a component, substituting DataBindingUtil's default
 * one.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.dortazo.et.R;

public abstract class StudentPlanDetailsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Every view reference is assigned once in the constructor and cannot be reassigned afterwards.
   */
  @NonNull
  public final ConstraintLayout clParentPlanDetail;

  @NonNull
  public final MontserratRegularTextView studentPlanBenefits;

  @NonNull
  public final MontserratExtraBoldTextView studentPlanDealAmount;

  @NonNull
  public final MontserratSemiBoldTextView studentPlanDealMsg;

  @NonNull
  public final MontserratBoldTextView studentPlanLogin;

  @NonNull
  public final MontserratSemiBoldTextView studentPlanName;

  @NonNull
  public final MontserratRegularTextView studentPlanPrice;

  /**
   * Writing an m-field directly bypasses the subclass setter, so nothing marks the value as
   * changed.
   */
  @Bindable
  public String mBenefitsText;

  @Bindable
  public String mDealAmount;

  /**
   * The Boolean values are boxed, so null is a possible state distinct from true and false.
   */
  @Bindable
  public Boolean mDealApplied;

  @Bindable
  public String mOfferDiscountMsg;

  @Bindable
  public String mPlanName;

  @Bindable
  public String mPlanPrice;

  @Bindable
  public Boolean mFormViewOpen;

  @Bindable
  public Boolean mIsLoggedIn;

  /**
   * The subclass must pass the views in this exact order; _localFieldCount tells the base class
   * how many observable fields are watched.
   */
  public StudentPlanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentPlanDetail, MontserratRegularTextView studentPlanBenefits,
      MontserratExtraBoldTextView studentPlanDealAmount,
      MontserratSemiBoldTextView studentPlanDealMsg, MontserratBoldTextView studentPlanLogin,
      MontserratSemiBoldTextView studentPlanName, MontserratRegularTextView studentPlanPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentPlanDetail = clParentPlanDetail;
    this.studentPlanBenefits = studentPlanBenefits;
    this.studentPlanDealAmount = studentPlanDealAmount;
    this.studentPlanDealMsg = studentPlanDealMsg;
    this.studentPlanLogin = studentPlanLogin;
    this.studentPlanName = studentPlanName;
    this.studentPlanPrice = studentPlanPrice;
  }

  /**
   * Each setter is left to the subclass; the paired getter reads back only what that setter
   * stored.
   */
  public abstract void setBenefitsText(@Nullable String benefitsText);

  @Nullable
  public String getBenefitsText() {
    return mBenefitsText;
  }

  public abstract void setDealAmount(@Nullable String dealAmount);

  @Nullable
  public String getDealAmount() {
    return mDealAmount;
  }

  public abstract void setDealApplied(@Nullable Boolean dealApplied);

  @Nullable
  public Boolean getDealApplied() {
    return mDealApplied;
  }

  public abstract void setOfferDiscountMsg(@Nullable String offerDiscountMsg);

  @Nullable
  public String getOfferDiscountMsg() {
    return mOfferDiscountMsg;
  }

  public abstract void setPlanName(@Nullable String planName);

  @Nullable
  public String getPlanName() {
    return mPlanName;
  }

  public abstract void setPlanPrice(@Nullable String planPrice);

  @Nullable
  public String getPlanPrice() {
    return mPlanPrice;
  }

  public abstract void setFormViewOpen(@Nullable Boolean formViewOpen);

  @Nullable
  public Boolean getFormViewOpen() {
    return mFormViewOpen;
  }

  public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);

  @Nullable
  public Boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static StudentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudentPlanDetailsBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated student_plan_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with the student_plan_details layout id.
    return ViewDataBinding.<StudentPlanDetailsBinding>inflateInternal(inflater, R.layout.student_plan_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudentPlanDetailsBinding>inflateInternal(inflater, R.layout.student_plan_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static StudentPlanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns a general ViewDataBinding, so the result is cast to this type.
    return (StudentPlanDetailsBinding)bind(component, view, R.layout.student_plan_details);
  }
}
