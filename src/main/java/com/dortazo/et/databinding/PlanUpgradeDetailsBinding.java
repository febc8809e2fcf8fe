/*
 * Declares the typed binding for the plan_upgrade_details layout. It holds the six inputs of an
 * upgrade summary card: the current plan's name, price, duration, duration unit and expiry, plus
 * an UpgradedPlansDetail. It also exposes the card view at the layout root. Every inflate and bind
 * factory funnels into the ViewDataBinding helpers with R.layout.plan_upgrade_details, after which
 * callers push values through the abstract setters. The getters only read back the stored fields,
 * so each returns null until its setter has run.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.R;
import com.dortazo.et.model.feed.UpgradedPlansDetail;

public abstract class PlanUpgradeDetailsBinding extends ViewDataBinding {
  /**
   * Last value handed to the matching setter, read back unchanged by its getter; assigning these
   * public fields directly skips the dirty-flag bookkeeping, so it does not by itself schedule a
   * view refresh.
   */
  public Integer mCurrentPlanDuration;

  public String mCurrentPlanDurationUnit;

  public String mCurrentPlanExpiry;

  public String mCurrentPlanName;

  public Double mCurrentPlanPrice;

  public UpgradedPlansDetail mUpgradeDetails;

  /**
   * Root of the layout; the implementation fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final CardView upgradeCardView;

  public PlanUpgradeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView upgradeCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeCardView = upgradeCardView;
  }

  public abstract void setCurrentPlanDuration(Integer currentPlanDuration);

  public abstract void setCurrentPlanDurationUnit(String currentPlanDurationUnit);

  public abstract void setCurrentPlanExpiry(String currentPlanExpiry);

  public abstract void setCurrentPlanName(String currentPlanName);

  public abstract void setCurrentPlanPrice(Double currentPlanPrice);

  public abstract void setUpgradeDetails(UpgradedPlansDetail upgradeDetails);

  public Integer getCurrentPlanDuration() {
    return mCurrentPlanDuration;
  }

  public String getCurrentPlanDurationUnit() {
    return mCurrentPlanDurationUnit;
  }

  public String getCurrentPlanExpiry() {
    return mCurrentPlanExpiry;
  }

  public String getCurrentPlanName() {
    return mCurrentPlanName;
  }

  public Double getCurrentPlanPrice() {
    return mCurrentPlanPrice;
  }

  public UpgradedPlansDetail getUpgradeDetails() {
    return mUpgradeDetails;
  }

  @NonNull
  public static PlanUpgradeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // parameters and the caller must add getRoot() to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanUpgradeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanUpgradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PlanUpgradeDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plan_upgrade_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PlanUpgradeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PlanUpgradeDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plan_upgrade_details, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PlanUpgradeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanUpgradeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlanUpgradeDetailsBinding)bind(component, view, R.layout.plan_upgrade_details);
  }
}
