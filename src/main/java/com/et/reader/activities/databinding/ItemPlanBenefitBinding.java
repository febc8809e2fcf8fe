/*
 * Declares the typed handle for the item_plan_benefit layout. It holds eight view references fixed
 * at construction and four nullable bindable values: a BenefitsData item, a hide-divider flag, a
 * mid-title text and a show-mid-title flag. The getters only return the stored fields. The
 * abstract setters are where a subclass records a change and schedules a rebind. Instances come
 * from the static inflate and bind methods, which resolve a binding for R.layout.item_plan_benefit
 * through ViewDataBinding; the forms lacking a component use DataBindingUtil's default.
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

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

import in.til.subscription.plans.model.BenefitsData;

public abstract class ItemPlanBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout benefitView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatImageView itemNext;

  @NonNull
  public final MontserratSemiBoldTextView itemTitle;

  @NonNull
  public final ConstraintLayout midTitle;

  @NonNull
  public final MontserratMediumTextView planMid;

  /**
   * Source of the icon URLs, title and subtitle in the subclass. If it stays null, those views are
   * bound with null.
   */
  @Bindable
  protected BenefitsData mData;

  /**
   * The subclass treats null as false, so the divider stays visible until this is set to true.
   */
  @Bindable
  protected Boolean mHideDivider;

  @Bindable
  protected String mMidTitleText;

  /**
   * The subclass treats null as false, which keeps the mid-title container hidden.
   */
  @Bindable
  protected Boolean mShowMidTitle;

  /**
   * Each view argument is stored once in a final field, so these references stay fixed for the
   * life of the binding.
   */
  public ItemPlanBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout benefitView, View divider, View divider1, AppCompatImageView itemIcon,
      AppCompatImageView itemNext, MontserratSemiBoldTextView itemTitle,
      ConstraintLayout midTitle, MontserratMediumTextView planMid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitView = benefitView;
    this.divider = divider;
    this.divider1 = divider1;
    this.itemIcon = itemIcon;
    this.itemNext = itemNext;
    this.itemTitle = itemTitle;
    this.midTitle = midTitle;
    this.planMid = planMid;
  }

  public abstract void setData(@Nullable BenefitsData data);

  @Nullable
  public BenefitsData getData() {
    return mData;
  }

  public abstract void setHideDivider(@Nullable Boolean hideDivider);

  @Nullable
  public Boolean getHideDivider() {
    return mHideDivider;
  }

  public abstract void setMidTitleText(@Nullable String midTitleText);

  @Nullable
  public String getMidTitleText() {
    return mMidTitleText;
  }

  public abstract void setShowMidTitle(@Nullable Boolean showMidTitle);

  @Nullable
  public Boolean getShowMidTitle() {
    return mShowMidTitle;
  }

  @NonNull
  public static ItemPlanBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Pass attachToRoot as true only when root should
    // receive the inflated view at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanBenefitBinding>inflateInternal(inflater, R.layout.item_plan_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemPlanBenefitBinding>inflateInternal(inflater, R.layout.item_plan_benefit, null, false, component);
  }

  public static ItemPlanBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with the item_plan_benefit layout id and casts the result to this type, so the
    // view must come from that layout.
    return (ItemPlanBenefitBinding)bind(component, view, R.layout.item_plan_benefit);
  }
}
