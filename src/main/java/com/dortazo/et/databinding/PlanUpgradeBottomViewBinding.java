/*
 * Abstract data binding for layout plan_upgrade_bottom_view, holding eight variables for the
 * upgrade offer: prices, auto-renew details, flags and a click listener. Each variable has a
 * public field and a getter here. The subclass implements the setters, which write the field and
 * schedule a rebind. The static inflate and bind methods build the binding through
 * ViewDataBinding, always for that layout.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.R;

/**
 * Binding for plan_upgrade_bottom_view: upgrade price, auto-renew details, payable amount and the CTA click listener.
 */
public abstract class PlanUpgradeBottomViewBinding extends ViewDataBinding {
  /**
   * The subclass setters assign these before marking the variable dirty, so a getter sees a new
   * value at once, before any rebind runs.
   */
  public java.lang.String mUpgradePrice;
  public android.view.View.OnClickListener mClickListener;
  public java.lang.Boolean mIsFromDeepLink;
  public java.lang.String mAutoRenewDate;
  public java.lang.String mAutoRenewPlanName;
  /**
   * Boxed Double and Boolean fields stay null until a setter is called, so readers must allow
   * null.
   */
  public java.lang.Double mAutoRenewPrice;
  public java.lang.Double mPayableAmount;
  public java.lang.Boolean mIsRecurring;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public PlanUpgradeBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUpgradePrice(java.lang.String upgradePrice);

  public java.lang.String getUpgradePrice() {
    return mUpgradePrice;
  }

  public abstract void setClickListener(android.view.View.OnClickListener clickListener);

  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsFromDeepLink(java.lang.Boolean isFromDeepLink);

  public java.lang.Boolean getIsFromDeepLink() {
    return mIsFromDeepLink;
  }

  public abstract void setAutoRenewDate(java.lang.String autoRenewDate);

  public java.lang.String getAutoRenewDate() {
    return mAutoRenewDate;
  }

  public abstract void setAutoRenewPlanName(java.lang.String autoRenewPlanName);

  public java.lang.String getAutoRenewPlanName() {
    return mAutoRenewPlanName;
  }

  public abstract void setAutoRenewPrice(java.lang.Double autoRenewPrice);

  public java.lang.Double getAutoRenewPrice() {
    return mAutoRenewPrice;
  }

  public abstract void setPayableAmount(java.lang.Double payableAmount);

  public java.lang.Double getPayableAmount() {
    return mPayableAmount;
  }

  public abstract void setIsRecurring(java.lang.Boolean isRecurring);

  public java.lang.Boolean getIsRecurring() {
    return mIsRecurring;
  }

  @NonNull
  public static PlanUpgradeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanUpgradeBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanUpgradeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view has no parent and the caller
    // must add it to one.
    return (PlanUpgradeBottomViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plan_upgrade_bottom_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PlanUpgradeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; a non-null root also supplies its
    // layout params.
    return (PlanUpgradeBottomViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plan_upgrade_bottom_view, root, attachToRoot, component);
  }

  public static PlanUpgradeBottomViewBinding bind(@NonNull View view) {
    // view must be the root of an inflated plan_upgrade_bottom_view layout; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanUpgradeBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlanUpgradeBottomViewBinding) bind(component, view, R.layout.plan_upgrade_bottom_view);
  }
}
