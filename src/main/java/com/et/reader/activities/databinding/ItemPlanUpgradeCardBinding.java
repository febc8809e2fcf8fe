/*
 * Gives typed access to the item_plan_upgrade_card layout: final references to its views, plus six
 * bindable variables (one plan object, four Booleans and one String). Each getter returns the
 * protected field as last stored. The setters are abstract, so storing a value, marking it dirty
 * and scheduling a rebind all happen in the subclass. The static inflate and bind methods create
 * or wrap the layout through ViewDataBinding, using the default binding component unless one is
 * passed in.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import in.til.subscription.plans.model.BFFSubscriptionPlan;

public abstract class ItemPlanUpgradeCardBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor from the array the subclass builds, so it
   * is never null after construction.
   */
  @NonNull
  public final MontserratMediumTextView additionText;

  @NonNull
  public final AppCompatImageView bestValuePlan;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MontserratMediumTextView expiryDate;

  @NonNull
  public final MontserratMediumTextView finalPriceInfo;

  @NonNull
  public final AppCompatImageView infoSymbol;

  /**
   * Card container whose background the subclass switches with the selection state.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final MontserratMediumTextView originalPriceInfo;

  @NonNull
  public final AppCompatImageView planBest;

  @NonNull
  public final MontserratRegularTextView planDescription;

  /**
   * Has no binding expression; the field only exposes the view.
   */
  @NonNull
  public final MontserratMediumTextView planIncluded;

  @NonNull
  public final MontserratBoldTextView planTitle;

  @NonNull
  public final AppCompatImageView radioBottom;

  @NonNull
  public final View topDivider;

  /**
   * Plan whose name, description, nudge logos, expiry and prices fill the card; null is allowed
   * and leaves those values null.
   */
  @Bindable
  protected BFFSubscriptionPlan mData;

  /**
   * The Boolean variables are boxed so they can be null; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mIsBestPlan;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Boolean mPlayStoreFlow;

  @Bindable
  protected Boolean mShowSubPlan;

  /**
   * Text for the secondary line; its visibility is controlled separately through mShowSubPlan.
   */
  @Bindable
  protected String mSubPlan;

  /**
   * Stores each view argument as-is; _localFieldCount is the number of observable fields the base
   * class should track.
   */
  public ItemPlanUpgradeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView additionText, AppCompatImageView bestValuePlan,
      View bottomDivider, MontserratMediumTextView expiryDate,
      MontserratMediumTextView finalPriceInfo, AppCompatImageView infoSymbol,
      ConstraintLayout layoutContainer, MontserratMediumTextView originalPriceInfo,
      AppCompatImageView planBest, MontserratRegularTextView planDescription,
      MontserratMediumTextView planIncluded, MontserratBoldTextView planTitle,
      AppCompatImageView radioBottom, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionText = additionText;
    this.bestValuePlan = bestValuePlan;
    this.bottomDivider = bottomDivider;
    this.expiryDate = expiryDate;
    this.finalPriceInfo = finalPriceInfo;
    this.infoSymbol = infoSymbol;
    this.layoutContainer = layoutContainer;
    this.originalPriceInfo = originalPriceInfo;
    this.planBest = planBest;
    this.planDescription = planDescription;
    this.planIncluded = planIncluded;
    this.planTitle = planTitle;
    this.radioBottom = radioBottom;
    this.topDivider = topDivider;
  }

  /**
   * The view does not change at once: the implementation only marks the value dirty and requests a
   * rebind that runs later.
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

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setPlayStoreFlow(@Nullable Boolean playStoreFlow);

  @Nullable
  public Boolean getPlayStoreFlow() {
    return mPlayStoreFlow;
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

  /**
   * With a parent, root supplies layout params, and attachToRoot decides whether the inflated view
   * is added to it.
   */
  @NonNull
  public static ItemPlanUpgradeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null component behaves like the default-component overload only if the default is
   * also null.
   */
  @Deprecated
  @NonNull
  public static ItemPlanUpgradeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanUpgradeCardBinding>inflateInternal(inflater, R.layout.item_plan_upgrade_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is never attached and gets no parent layout params.
   */
  @NonNull
  public static ItemPlanUpgradeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanUpgradeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlanUpgradeCardBinding>inflateInternal(inflater, R.layout.item_plan_upgrade_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_plan_upgrade_card instead of inflating a new one.
   */
  public static ItemPlanUpgradeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanUpgradeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build; a view from another layout does not
    // produce this type.
    return (ItemPlanUpgradeCardBinding)bind(component, view, R.layout.item_plan_upgrade_card);
  }
}
