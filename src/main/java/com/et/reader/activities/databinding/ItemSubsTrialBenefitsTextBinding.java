/*
 * Declares the binding type for the trial-benefits text item layout, holding one bindable text
 * string that a subclass applies through setText. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_subs_trial_benefits_text, and both bind
 * overloads reach ViewDataBinding's bind with that layout id. The forms without a component pass
 * on DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemSubsTrialBenefitsTextBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mText;

  // constructor
  public ItemSubsTrialBenefitsTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * An implementation must write mText for getText to return the new value.
   */
  public abstract void setText(@Nullable String Text);
  @Nullable
  public String getText() {
    // Null until setText has been called.
    return mText;
  }
  // inflate
  @NonNull
  public static ItemSubsTrialBenefitsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, the default from DataBindingUtil is used, so adapters always
    // come from that provider.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  // inflate
  @Deprecated
  @NonNull
  public static ItemSubsTrialBenefitsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters when non-null.
    return ViewDataBinding.<ItemSubsTrialBenefitsTextBinding>inflateInternal(inflater, R.layout.item_subs_trial_benefits_text, root, attachToRoot, component);
  }
  // inflate
  @NonNull
  public static ItemSubsTrialBenefitsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  // inflate
  @Deprecated
  @NonNull
  public static ItemSubsTrialBenefitsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view comes back detached.
    return ViewDataBinding.<ItemSubsTrialBenefitsTextBinding>inflateInternal(inflater, R.layout.item_subs_trial_benefits_text, null, false, component);
  }
  // bind
  public static ItemSubsTrialBenefitsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  // bind
  @Deprecated
  public static ItemSubsTrialBenefitsTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_subs_trial_benefits_text, and casts the binding that comes
    // back to this type.
    return (ItemSubsTrialBenefitsTextBinding)bind(component, view, R.layout.item_subs_trial_benefits_text);
  }}
