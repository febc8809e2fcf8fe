/*
 * Declares the view references and bindable variables for the student plan details layout, and
 * leaves each setter abstract for a concrete binding class to implement. The seven final view
 * fields are assigned once in the constructor, and the eight protected variables are read back
 * through plain getters. Static inflate and bind methods create a binding for
 * R.layout.student_plan_details or attach one to an existing view. The non-deprecated overloads
 * supply DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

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
import com.et.reader.activities.R;

public abstract class StudentPlanDetailsBinding extends ViewDataBinding {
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

  @Bindable
  protected String mBenefitsText;

  @Bindable
  protected String mDealAmount;

  /**
   * The Boolean flags are boxed, so null is a possible value alongside true and false.
   */
  @Bindable
  protected Boolean mDealApplied;

  @Bindable
  protected String mPlanName;

  @Bindable
  protected String mPlanPrice;

  @Bindable
  protected Boolean mIsLoggedIn;

  @Bindable
  protected Boolean mFormViewOpen;

  @Bindable
  protected String mOfferDiscountMsg;

  /**
   * _localFieldCount passes straight to ViewDataBinding; each view argument is kept as given in
   * its public final field, so callers reach views without a lookup.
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
   * Abstract: the concrete binding decides how storing a value updates the views; the getter only
   * returns what was last stored.
   */
  public abstract void setBenefitsText(@Nullable String BenefitsText);

  @Nullable
  public String getBenefitsText() {
    return mBenefitsText;
  }

  public abstract void setDealAmount(@Nullable String DealAmount);

  @Nullable
  public String getDealAmount() {
    return mDealAmount;
  }

  public abstract void setDealApplied(@Nullable Boolean DealApplied);

  @Nullable
  public Boolean getDealApplied() {
    return mDealApplied;
  }

  public abstract void setPlanName(@Nullable String PlanName);

  @Nullable
  public String getPlanName() {
    return mPlanName;
  }

  public abstract void setPlanPrice(@Nullable String PlanPrice);

  @Nullable
  public String getPlanPrice() {
    return mPlanPrice;
  }

  public abstract void setIsLoggedIn(@Nullable Boolean IsLoggedIn);

  @Nullable
  public Boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  public abstract void setFormViewOpen(@Nullable Boolean FormViewOpen);

  @Nullable
  public Boolean getFormViewOpen() {
    return mFormViewOpen;
  }

  public abstract void setOfferDiscountMsg(@Nullable String OfferDiscountMsg);

  @Nullable
  public String getOfferDiscountMsg() {
    return mOfferDiscountMsg;
  }

  @NonNull
  public static StudentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with a null parent and attachToRoot false, so the inflated view is not added
    // to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; when attachToRoot is true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates student_plan_details through ViewDataBinding.inflateInternal with no parent.
    return ViewDataBinding.<StudentPlanDetailsBinding>inflateInternal(inflater, R.layout.student_plan_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static StudentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentPlanDetailsBinding>inflateInternal(inflater, R.layout.student_plan_details, root, attachToRoot, component);
  }

  public static StudentPlanDetailsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentPlanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from student_plan_details, the layout id passed to bind.
    return (StudentPlanDetailsBinding)bind(component, view, R.layout.student_plan_details);
  }
}
