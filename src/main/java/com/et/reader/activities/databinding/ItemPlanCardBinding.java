/*
 * Declares the typed handle for the item_plan_card layout. It holds thirteen view references fixed
 * at construction, among them a barrier, several price and discount text views and three image
 * views. It also holds ten nullable bindable values that describe one BFFSubscriptionPlan and how
 * it is shown. Each value has a getter that returns its field and an abstract setter that a
 * subclass implements to store the value and schedule a rebind. Instances are created through the
 * static inflate methods or attached to an existing view with bind, all keyed to
 * R.layout.item_plan_card; the forms lacking a component use DataBindingUtil's default.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import in.til.subscription.plans.model.BFFSubscriptionPlan;

public abstract class ItemPlanCardBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper rather than a visible view: it positions siblings relative to the
   * views it references and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView bestValuePlan;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final MontserratMediumTextView planAmount;

  @NonNull
  public final MontserratMediumTextView planAmountOld;

  @NonNull
  public final AppCompatImageView planBest;

  @NonNull
  public final MontserratRegularTextView planDescription;

  @NonNull
  public final MontserratMediumTextView planDiscount;

  @NonNull
  public final MontserratMediumTextView planIncluded;

  @NonNull
  public final AppCompatTextView planPrice;

  @NonNull
  public final MontserratRegularTextView planSubTitle;

  @NonNull
  public final MontserratBoldTextView planTitle;

  @NonNull
  public final AppCompatImageView radioBottom;

  /**
   * The plan shown by this card. It is null until a subclass setter stores one, and getData
   * returns whatever was last stored, including null.
   */
  @Bindable
  protected BFFSubscriptionPlan mData;

  /**
   * The Boolean flags are boxed, so each can be null as well as true or false, and a subclass
   * decides how null is shown.
   */
  @Bindable
  protected Boolean mIsBestPlan;

  @Bindable
  protected Boolean mIsPlanTypeOld;

  @Bindable
  protected Boolean mIsSelected;

  /**
   * No format is enforced here: any string, including null, is kept as given until a subclass
   * reads it.
   */
  @Bindable
  protected String mPlanGroup;

  @Bindable
  protected String mPlanType;

  @Bindable
  protected Boolean mShowDiscount;

  @Bindable
  protected Boolean mShowRadioButton;

  @Bindable
  protected Boolean mShowSubPlan;

  @Bindable
  protected String mSubPlan;

  /**
   * All thirteen view arguments are stored as final fields in declaration order. Several types
   * repeat, so swapping two MontserratMediumTextView or AppCompatImageView arguments would compile
   * but wire the wrong views.
   */
  public ItemPlanCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatImageView bestValuePlan, ConstraintLayout layoutContainer,
      MontserratMediumTextView planAmount, MontserratMediumTextView planAmountOld,
      AppCompatImageView planBest, MontserratRegularTextView planDescription,
      MontserratMediumTextView planDiscount, MontserratMediumTextView planIncluded,
      AppCompatTextView planPrice, MontserratRegularTextView planSubTitle,
      MontserratBoldTextView planTitle, AppCompatImageView radioBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bestValuePlan = bestValuePlan;
    this.layoutContainer = layoutContainer;
    this.planAmount = planAmount;
    this.planAmountOld = planAmountOld;
    this.planBest = planBest;
    this.planDescription = planDescription;
    this.planDiscount = planDiscount;
    this.planIncluded = planIncluded;
    this.planPrice = planPrice;
    this.planSubTitle = planSubTitle;
    this.planTitle = planTitle;
    this.radioBottom = radioBottom;
  }

  /**
   * Abstract, so the concrete binding decides which views read the plan. This class only returns
   * the stored mData through getData.
   */
  public abstract void setData(@Nullable BFFSubscriptionPlan data);

  @Nullable
  public BFFSubscriptionPlan getData() {
    return mData;
  }

  public abstract void setIsBestPlan(@Nullable Boolean isBestPlan);

  @Nullable
  public Boolean getIsBestPlan() {
    return mIsBestPlan;
  }

  public abstract void setIsPlanTypeOld(@Nullable Boolean isPlanTypeOld);

  @Nullable
  public Boolean getIsPlanTypeOld() {
    return mIsPlanTypeOld;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setPlanGroup(@Nullable String planGroup);

  @Nullable
  public String getPlanGroup() {
    return mPlanGroup;
  }

  public abstract void setPlanType(@Nullable String planType);

  @Nullable
  public String getPlanType() {
    return mPlanType;
  }

  public abstract void setShowDiscount(@Nullable Boolean showDiscount);

  @Nullable
  public Boolean getShowDiscount() {
    return mShowDiscount;
  }

  public abstract void setShowRadioButton(@Nullable Boolean showRadioButton);

  @Nullable
  public Boolean getShowRadioButton() {
    return mShowRadioButton;
  }

  public abstract void setShowSubPlan(@Nullable Boolean showSubPlan);

  @Nullable
  public Boolean getShowSubPlan() {
    return mShowSubPlan;
  }

  public abstract void setSubPlan(@Nullable String subPlan);

  @Nullable
  public String getSubPlan() {
    return mSubPlan;
  }

  @NonNull
  public static ItemPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form uses DataBindingUtil's default component, and root may be null when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanCardBinding>inflateInternal(inflater, R.layout.item_plan_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemPlanCardBinding>inflateInternal(inflater, R.layout.item_plan_card, null, false, component);
  }

  public static ItemPlanCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, keyed by the item_plan_card layout id, and casts the
    // result to this type.
    return (ItemPlanCardBinding)bind(component, view, R.layout.item_plan_card);
  }
}
