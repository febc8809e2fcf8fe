/*
 * Typed handle for the activity_free_trial_onboarding layout, exposing one FrameLayout and no
 * bindable values. Instances come from the static inflate and bind methods, which pass the fixed
 * layout id to ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ActivityFreeTrialOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFreeTrial;

  /**
   * Stores the frame passed in; the layout declares no variables, so there are no setters or
   * getters.
   */
  public ActivityFreeTrialOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFreeTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFreeTrial = contentFreeTrial;
  }

  /**
   * Uses the default component from DataBindingUtil. The layout id is always
   * activity_free_trial_onboarding.
   */
  @NonNull
  public static ActivityFreeTrialOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that takes an explicit component; it attaches to root only when attachToRoot is
   * true.
   */
  @Deprecated
  @NonNull
  public static ActivityFreeTrialOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeTrialOnboardingBinding>inflateInternal(inflater, R.layout.activity_free_trial_onboarding, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static ActivityFreeTrialOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeTrialOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeTrialOnboardingBinding>inflateInternal(inflater, R.layout.activity_free_trial_onboarding, null, false, component);
  }

  public static ActivityFreeTrialOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_free_trial_onboarding.
   */
  @Deprecated
  public static ActivityFreeTrialOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFreeTrialOnboardingBinding)bind(component, view, R.layout.activity_free_trial_onboarding);
  }
}
