/*
 * Declares the binding for the plan-extension layout: fields hold the card, text views and five
 * included sub-layout bindings, and bindable fields hold the variables the layout reads. The
 * setters are abstract, so a subclass decides how a stored value is marked and rebound, while the
 * getters just return the stored field. The static inflate and bind methods all resolve to the
 * fragment_plan_extension layout, and the shorter ones fill in DataBindingUtil's default
 * component.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.dortazo.et.R;
import in.til.subscription.model.feed.PrimePlanExtensionFeed;
import com.dortazo.et.view.databindingadapter.RetryHandler;

public abstract class FragmentPlanExtensionBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final MontserratRegularTextView header;

  /**
   * Included layouts are exposed as their own binding objects, so their views and variables are
   * reached through these fields rather than as plain views.
   */
  @NonNull
  public final LayoutErrorSubsBinding layoutError;

  @NonNull
  public final LayoutUpgradeExtensionErrorBinding layoutExtensionError;

  @NonNull
  public final FragmentUpgradeExtensionLoginBinding layoutLogin;

  @NonNull
  public final LayoutProgressSubsBinding layoutProgress;

  @NonNull
  public final FragmentUpgradeStatusBinding layoutSuccessFailure;

  @NonNull
  public final MontserratMediumTextView payableAmountValue;

  @NonNull
  public final MontserratBoldTextView tvAcceptOffer;

  @NonNull
  public final MontserratRegularTextView tvCancel;

  @NonNull
  public final MontserratRegularTextView tvPlanValue;

  /**
   * These public fields are written by the subclass setters and read directly by the getters
   * below. mFetchStatus starts at 0 and mIsDeeplink is a boxed Boolean that starts null, so a
   * caller of getIsDeeplink must allow for null before unboxing.
   */
  @Bindable
  public int mFetchStatus;

  @Bindable
  public String mNewExpiryDate;

  @Bindable
  public String mErrorString;

  @Bindable
  public String mUpgradeErrorMsg;

  @Bindable
  public RetryHandler mRetryHandler;

  @Bindable
  public PrimePlanExtensionFeed mExtensionData;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public Boolean mIsDeeplink;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * subclass tracks; the view arguments are stored exactly as passed.
   */
  public FragmentPlanExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, MontserratRegularTextView header, LayoutErrorSubsBinding layoutError,
      LayoutUpgradeExtensionErrorBinding layoutExtensionError,
      FragmentUpgradeExtensionLoginBinding layoutLogin, LayoutProgressSubsBinding layoutProgress,
      FragmentUpgradeStatusBinding layoutSuccessFailure,
      MontserratMediumTextView payableAmountValue, MontserratBoldTextView tvAcceptOffer,
      MontserratRegularTextView tvCancel, MontserratRegularTextView tvPlanValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.header = header;
    this.layoutError = layoutError;
    this.layoutExtensionError = layoutExtensionError;
    this.layoutLogin = layoutLogin;
    this.layoutProgress = layoutProgress;
    this.layoutSuccessFailure = layoutSuccessFailure;
    this.payableAmountValue = payableAmountValue;
    this.tvAcceptOffer = tvAcceptOffer;
    this.tvCancel = tvCancel;
    this.tvPlanValue = tvPlanValue;
  }

  /**
   * Abstract so the concrete binding can mark its own dirty bit and request a rebind;
   * getFetchStatus only returns the last stored value.
   */
  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setNewExpiryDate(String newExpiryDate);

  public String getNewExpiryDate() {
    return mNewExpiryDate;
  }

  public abstract void setErrorString(String errorString);

  public String getErrorString() {
    return mErrorString;
  }

  public abstract void setUpgradeErrorMsg(String upgradeErrorMsg);

  public String getUpgradeErrorMsg() {
    return mUpgradeErrorMsg;
  }

  public abstract void setRetryHandler(RetryHandler retryHandler);

  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  public abstract void setExtensionData(PrimePlanExtensionFeed extensionData);

  public PrimePlanExtensionFeed getExtensionData() {
    return mExtensionData;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsDeeplink(Boolean isDeeplink);

  public Boolean getIsDeeplink() {
    return mIsDeeplink;
  }

  /**
   * The non-deprecated inflate overloads forward with DataBindingUtil.getDefaultComponent(); the
   * one without a parent ends up passing null and false, so the view is not attached anywhere.
   */
  @NonNull
  public static FragmentPlanExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlanExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_plan_extension under root and returns it typed as
    // this binding, with attachToRoot deciding whether the view is added to root.
    return ViewDataBinding.<FragmentPlanExtensionBinding>inflateInternal(inflater, R.layout.fragment_plan_extension, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlanExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanExtensionBinding>inflateInternal(inflater, R.layout.fragment_plan_extension, null, false, component);
  }

  public static FragmentPlanExtensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanExtensionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of fragment_plan_extension; both bind overloads
    // end here with that layout id.
    return (FragmentPlanExtensionBinding)bind(component, view, R.layout.fragment_plan_extension);
  }
}
