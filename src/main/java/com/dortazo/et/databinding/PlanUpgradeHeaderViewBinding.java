/*
 * Declares the typed binding for plan_upgrade_header_view, a heading text with a separator view on
 * each side. Its only input is the string mHeading, stored by the abstract setHeading and shown in
 * headingUpgrades. The three views are exposed as final fields. The inflate and bind factories
 * route to the ViewDataBinding helpers with R.layout.plan_upgrade_header_view, using the default
 * binding component unless one is passed.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.dortazo.et.R;

public abstract class PlanUpgradeHeaderViewBinding extends ViewDataBinding {
  /**
   * Last value given to setHeading, null until then; assigning it directly does not schedule a
   * refresh of the text.
   */
  public String mHeading;

  @NonNull
  public final MontserratBoldTextView headingUpgrades;

  @NonNull
  public final View leftSeparatorHeading;

  @NonNull
  public final View rightSeparatorHeading;

  public PlanUpgradeHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView headingUpgrades, View leftSeparatorHeading, View rightSeparatorHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingUpgrades = headingUpgrades;
    this.leftSeparatorHeading = leftSeparatorHeading;
    this.rightSeparatorHeading = rightSeparatorHeading;
  }

  public abstract void setHeading(String heading);

  public String getHeading() {
    return mHeading;
  }

  @NonNull
  public static PlanUpgradeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanUpgradeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanUpgradeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PlanUpgradeHeaderViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plan_upgrade_header_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PlanUpgradeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PlanUpgradeHeaderViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plan_upgrade_header_view, root, attachToRoot, component);
  }

  public static PlanUpgradeHeaderViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanUpgradeHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlanUpgradeHeaderViewBinding)bind(component, view, R.layout.plan_upgrade_header_view);
  }
}
