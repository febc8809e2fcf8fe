/*
 * Declares the two text views of the plan-policy layout and the static factories that create a
 * binding for it, either over an existing view (bind) or by inflating R.layout.plan_policy_view
 * (inflate). The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads. Those call ViewDataBinding's bind or inflateInternal and cast the
 * result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public abstract class PlanPolicyViewBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView policyDesc;

  @NonNull
  public final MontserratSemiBoldTextView policyTitle;

  /**
   * A subclass passes in views it has already located, and _localFieldCount is the number of
   * observed fields it tracks.
   */
  public PlanPolicyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView policyDesc, MontserratSemiBoldTextView policyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyDesc = policyDesc;
    this.policyTitle = policyTitle;
  }

  public static PlanPolicyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanPolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanPolicyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties this binding to plan_policy_view.
    return (PlanPolicyViewBinding)bind(component, view, R.layout.plan_policy_view);
  }

  @Deprecated
  @NonNull
  public static PlanPolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PlanPolicyViewBinding)inflateInternal(inflater, R.layout.plan_policy_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanPolicyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanPolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back detached, and the
    // caller must add it to a parent.
    return (PlanPolicyViewBinding)inflateInternal(inflater, R.layout.plan_policy_view, null, false, component);
  }
}
