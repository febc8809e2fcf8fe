/*
 * Declares the binding type for the plan-upgrade layout. It holds four included sub-layout
 * bindings as final fields and seven variables as public fields with getters. The setters are
 * abstract, so a concrete subclass decides how a new value is stored and rebound. The static
 * inflate and bind methods build an instance from the fragment_plan_upgrade layout, passing
 * DataBindingUtil's default component when none is given.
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
import com.dortazo.et.model.feed.PrimePlanUpgradeFeed;
import com.dortazo.et.view.databindingadapter.RetryHandler;

public abstract class FragmentPlanUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorSubsBinding layoutError;

  @NonNull
  public final FragmentUpgradeExtensionLoginBinding layoutLogin;

  @NonNull
  public final LayoutProgressSubsBinding layoutProgress;

  @NonNull
  public final LayoutUpgradeExtensionErrorBinding layoutUpgradeError;

  /**
   * The getters read these public fields; assigning one directly runs no setter, so nothing is
   * marked for rebinding.
   */
  public String mUpgradeErrorMsg;

  public RetryHandler mRetryHandler;

  public String mErrorString;

  public View.OnClickListener mClickListener;

  /**
   * This field is a primitive, so it reads 0 until a status is set.
   */
  public int mFetchStatus;

  public Boolean mIsFromDeepLink;

  public PrimePlanUpgradeFeed mPlanUpgradeFeed;

  /**
   * _localFieldCount comes from the subclass, and the four included bindings are stored as given.
   */
  public FragmentPlanUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorSubsBinding layoutError, FragmentUpgradeExtensionLoginBinding layoutLogin,
      LayoutProgressSubsBinding layoutProgress,
      LayoutUpgradeExtensionErrorBinding layoutUpgradeError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.layoutLogin = layoutLogin;
    this.layoutProgress = layoutProgress;
    this.layoutUpgradeError = layoutUpgradeError;
  }

  public abstract void setUpgradeErrorMsg(@Nullable String UpgradeErrorMsg);

  @Nullable
  public String getUpgradeErrorMsg() {
    return mUpgradeErrorMsg;
  }

  public abstract void setRetryHandler(@Nullable RetryHandler RetryHandler);

  @Nullable
  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  public abstract void setErrorString(@Nullable String ErrorString);

  @Nullable
  public String getErrorString() {
    return mErrorString;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setFetchStatus(int FetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setIsFromDeepLink(@Nullable Boolean IsFromDeepLink);

  @Nullable
  public Boolean getIsFromDeepLink() {
    return mIsFromDeepLink;
  }

  public abstract void setPlanUpgradeFeed(@Nullable PrimePlanUpgradeFeed PlanUpgradeFeed);

  @Nullable
  public PrimePlanUpgradeFeed getPlanUpgradeFeed() {
    return mPlanUpgradeFeed;
  }

  @NonNull
  public static FragmentPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with an optional parent, and attachToRoot decides whether the new view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlanUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating fragment_plan_upgrade with the given component.
    return ViewDataBinding.<FragmentPlanUpgradeBinding>inflateInternal(inflater, R.layout.fragment_plan_upgrade, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new view is not attached to anything.
    return ViewDataBinding.<FragmentPlanUpgradeBinding>inflateInternal(inflater, R.layout.fragment_plan_upgrade, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlanUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout, casting the shared bind result to this type.
    return (FragmentPlanUpgradeBinding)bind(component, view, R.layout.fragment_plan_upgrade);
  }
}
