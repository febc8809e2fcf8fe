/*
 * Declares the views and bindable values of the fragment_prime_mandate layout. The constructor
 * receives four include bindings, and eight values have abstract setters that a subclass supplies,
 * with getters that return the public fields. The static inflate and bind methods reach the
 * concrete binding through ViewDataBinding's inflateInternal and bind. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.R;
import in.til.subscription.model.feed.PrimePlanExtensionFeed;
import com.dortazo.et.view.databindingadapter.RetryHandler;

public abstract class FragmentPrimeMandateBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorSubsBinding layoutError;

  @NonNull
  public final FragmentUpgradeExtensionLoginBinding layoutLogin;

  @NonNull
  public final LayoutProgressSubsBinding layoutProgress;

  @NonNull
  public final LayoutUpgradeExtensionErrorBinding layoutUpgradeError;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public String mErrorString;

  @Bindable
  public PrimePlanExtensionFeed mExtensionData;

  /**
   * A primitive int, so it reads 0 until a setter stores a value.
   */
  @Bindable
  public int mFetchStatus;

  /**
   * A boxed Boolean, so unlike mFetchStatus it can be null before it is set.
   */
  @Bindable
  public Boolean mIsDeeplink;

  @Bindable
  public String mNewExpiryDate;

  @Bindable
  public RetryHandler mRetryHandler;

  @Bindable
  public String mUpgradeErrorMsg;

  public FragmentPrimeMandateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorSubsBinding layoutError, FragmentUpgradeExtensionLoginBinding layoutLogin,
      LayoutProgressSubsBinding layoutProgress,
      LayoutUpgradeExtensionErrorBinding layoutUpgradeError) {
    // _localFieldCount is the number of observed fields that the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.layoutLogin = layoutLogin;
    this.layoutProgress = layoutProgress;
    this.layoutUpgradeError = layoutUpgradeError;
  }

  /**
   * Each getter only returns its field, so a concrete setter must store the value there for the
   * getter to see it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setErrorString(@Nullable String errorString);

  @Nullable
  public String getErrorString() {
    return mErrorString;
  }

  public abstract void setExtensionData(@Nullable PrimePlanExtensionFeed extensionData);

  @Nullable
  public PrimePlanExtensionFeed getExtensionData() {
    return mExtensionData;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setIsDeeplink(@Nullable Boolean isDeeplink);

  @Nullable
  public Boolean getIsDeeplink() {
    return mIsDeeplink;
  }

  public abstract void setNewExpiryDate(@Nullable String newExpiryDate);

  @Nullable
  public String getNewExpiryDate() {
    return mNewExpiryDate;
  }

  public abstract void setRetryHandler(@Nullable RetryHandler retryHandler);

  @Nullable
  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  public abstract void setUpgradeErrorMsg(@Nullable String upgradeErrorMsg);

  @Nullable
  public String getUpgradeErrorMsg() {
    return mUpgradeErrorMsg;
  }

  @NonNull
  public static FragmentPrimeMandateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrimeMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<FragmentPrimeMandateBinding>inflateInternal(inflater, R.layout.fragment_prime_mandate, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPrimeMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrimeMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPrimeMandateBinding>inflateInternal(inflater, R.layout.fragment_prime_mandate, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects a view already inflated from fragment_prime_mandate. The result is cast to this type.
   */
  public static FragmentPrimeMandateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrimeMandateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentPrimeMandateBinding)bind(bindingComponent, view, R.layout.fragment_prime_mandate);
  }
}
