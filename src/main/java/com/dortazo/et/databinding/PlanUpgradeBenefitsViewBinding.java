/*
 * Declares the five text variables of the upgrade-benefits layout and the static ways to obtain a
 * binding for it. The getters return public fields. The setters are abstract so that the subclass
 * can mark each change dirty and rebind. The inflate and bind overloads without a component fall
 * back to DataBindingUtil's default component and funnel into the forms that take one.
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
 * Binding for plan_upgrade_benefits_view: the upgrade benefits header and the TimesPrime / Docubay benefit texts.
 */
public abstract class PlanUpgradeBenefitsViewBinding extends ViewDataBinding {
  /**
   * Writing these fields directly changes what the getters return but raises no dirty bit, so the
   * views update only when something else sets the matching bit.
   */
  public java.lang.String mBenefitsHeader;
  public java.lang.String mTimesPrimeText;
  public java.lang.String mDocubayText;
  public java.lang.String mDocubayBenefits1;
  public java.lang.String mDocubayBenefits2;

  public PlanUpgradeBenefitsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBenefitsHeader(java.lang.String benefitsHeader);

  public java.lang.String getBenefitsHeader() {
    return mBenefitsHeader;
  }

  public abstract void setTimesPrimeText(java.lang.String timesPrimeText);

  public java.lang.String getTimesPrimeText() {
    return mTimesPrimeText;
  }

  public abstract void setDocubayText(java.lang.String docubayText);

  public java.lang.String getDocubayText() {
    return mDocubayText;
  }

  public abstract void setDocubayBenefits1(java.lang.String docubayBenefits1);

  public java.lang.String getDocubayBenefits1() {
    return mDocubayBenefits1;
  }

  public abstract void setDocubayBenefits2(java.lang.String docubayBenefits2);

  public java.lang.String getDocubayBenefits2() {
    return mDocubayBenefits2;
  }

  @NonNull
  public static PlanUpgradeBenefitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanUpgradeBenefitsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanUpgradeBenefitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root receives no layout parameters
    // from a parent.
    return (PlanUpgradeBenefitsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plan_upgrade_benefits_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PlanUpgradeBenefitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PlanUpgradeBenefitsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plan_upgrade_benefits_view, root, attachToRoot, component);
  }

  public static PlanUpgradeBenefitsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanUpgradeBenefitsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout, identified by its layout id.
    return (PlanUpgradeBenefitsViewBinding) bind(component, view, R.layout.plan_upgrade_benefits_view);
  }
}
