/*
 * Declares the binding type for the item_subs_trial_benefits_text layout, with a single String
 * variable, text, whose setter is left to the subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.R;

public abstract class ItemSubsTrialBenefitsTextBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setText; null until assigned.
   */
  public String mText;

  public ItemSubsTrialBenefitsTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(String Text);

  public String getText() {
    return mText;
  }

  public static ItemSubsTrialBenefitsTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubsTrialBenefitsTextBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ItemSubsTrialBenefitsTextBinding>inflateInternal(inflater, R.layout.item_subs_trial_benefits_text, null, false, bindingComponent);
  }

  public static ItemSubsTrialBenefitsTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubsTrialBenefitsTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ItemSubsTrialBenefitsTextBinding>inflateInternal(inflater, R.layout.item_subs_trial_benefits_text, root, attachToRoot, bindingComponent);
  }

  public static ItemSubsTrialBenefitsTextBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubsTrialBenefitsTextBinding bind(View view,
      Object bindingComponent) {
    return (ItemSubsTrialBenefitsTextBinding)bind(bindingComponent, view, R.layout.item_subs_trial_benefits_text);
  }
}
