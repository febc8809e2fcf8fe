/*
 * Declares the views and bindable values for the student-plan part of the subscription screen: a
 * header, a discount line, a buy-link line and an image, plus the SubscriptionClickListener that
 * handles taps. The static inflate and bind methods all resolve to
 * R.layout.item_subscription_student_plan_part, and the two-argument forms use DataBindingUtil's
 * default component. The setters are abstract; a subclass must store each value and refresh the
 * views, while the getters return the stored fields.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.dortazo.et.R;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

public abstract class ItemSubscriptionStudentPlanPartBinding extends ViewDataBinding {
  /**
   * The four view fields are final and are set once by the constructor.
   */
  @NonNull
  public final MontserratMediumTextView studentProfileBuyPlan;

  @NonNull
  public final MontserratMediumTextView studentProfileDiscount;

  @NonNull
  public final MontserratBoldTextView studentProfileHeader;

  @NonNull
  public final AppCompatImageView studentProfileIv;

  /**
   * Each bindable field holds the last value passed to its setter and stays null until a value is
   * set.
   */
  @Bindable
  public String mDiscountText;

  @Bindable
  public String mHeading;

  @Bindable
  public String mBuyLinkText;

  /**
   * The listener is kept here and read when a tap happens, not when binding runs.
   */
  @Bindable
  public SubscriptionClickListener mSubscriptionClickListener;

  /**
   * Stores the views after the superclass setup, which receives _localFieldCount as its count of
   * observable fields.
   */
  public ItemSubscriptionStudentPlanPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratMediumTextView studentProfileBuyPlan,
      MontserratMediumTextView studentProfileDiscount, MontserratBoldTextView studentProfileHeader,
      AppCompatImageView studentProfileIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studentProfileBuyPlan = studentProfileBuyPlan;
    this.studentProfileDiscount = studentProfileDiscount;
    this.studentProfileHeader = studentProfileHeader;
    this.studentProfileIv = studentProfileIv;
  }

  public abstract void setDiscountText(@Nullable String discountText);

  @Nullable
  public String getDiscountText() {
    return mDiscountText;
  }

  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setBuyLinkText(@Nullable String buyLinkText);

  @Nullable
  public String getBuyLinkText() {
    return mBuyLinkText;
  }

  /**
   * Implementations store the listener; setting null makes later taps do nothing.
   */
  public abstract void setSubscriptionClickListener(
      @Nullable SubscriptionClickListener subscriptionClickListener);

  @Nullable
  public SubscriptionClickListener getSubscriptionClickListener() {
    return mSubscriptionClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the result is not added to
   * it.
   */
  @NonNull
  public static ItemSubscriptionStudentPlanPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionStudentPlanPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and does not attach the result.
   */
  @Deprecated
  @NonNull
  public static ItemSubscriptionStudentPlanPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionStudentPlanPartBinding>inflateInternal(inflater, R.layout.item_subscription_student_plan_part, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionStudentPlanPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionStudentPlanPartBinding>inflateInternal(inflater, R.layout.item_subscription_student_plan_part, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionStudentPlanPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionStudentPlanPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this same layout.
    return (ItemSubscriptionStudentPlanPartBinding)bind(component, view, R.layout.item_subscription_student_plan_part);
  }
}
