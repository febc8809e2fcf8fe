/*
 * Declares the typed binding for the cancel-subscription screen layout. It holds three kinds of
 * member: final references to six views and included layouts found in that layout, the variables
 * the layout reads, and static factories that inflate or bind the layout. Callers get an instance
 * from inflate or bind, then push values through the abstract setters, which a subclass
 * implements. The getters only read back the last stored field and never touch the views. View
 * references are fixed at construction, while the variables can change throughout the binding's
 * life.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.dortazo.et.R;
import com.dortazo.et.model.feed.CancelReasonSubscriptionFeed;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener;

import java.util.HashMap;

public abstract class FragmentCancelSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cancelContainer;

  @NonNull
  public final MontserratRegularTextView cancelDescription;

  @NonNull
  public final MontserratBoldTextView cancelTitle;

  /**
   * Binding of the included error layout. In the subclass, its root visibility, error text and
   * retry handler are driven from this binding's variables.
   */
  @NonNull
  public final LayoutErrorSubsBinding layoutError;

  @NonNull
  public final LayoutProgressSubsBinding layoutProgress;

  @NonNull
  public final RecyclerView rvPrimeBenefits;

  /**
   * Bindable variables, readable through the getters below. Every reference-typed one may hold
   * null.
   */
  @Bindable
  public View.OnClickListener mCancelClickListener;

  @Bindable
  public CancelReasonSubscriptionFeed mCancelSubscriptionFeed;

  @Bindable
  public SubscriptionCancellationListener mContinueReadingListener;

  @Bindable
  public String mEMail;

  @Bindable
  public String mErrorString;

  @Bindable
  public String mExpirePlan;

  @Bindable
  public String mExpiryDate;

  /**
   * Primitive, so it reads 0 until setFetchStatus runs. In the subclass, 0 is the status that
   * makes the progress layout visible, so a first bind with no status set shows progress.
   */
  @Bindable
  public int mFetchStatus;

  @Bindable
  public Boolean mIsInTrialPeriod;

  @Bindable
  public HashMap<String, String> mMessageConfig;

  @Bindable
  public String mRefundAmount;

  @Bindable
  public RetryHandler mRetryHandler;

  @Bindable
  public String mTrialDate;

  /**
   * Stores the view references resolved by the subclass. _localFieldCount goes to the base class,
   * which sizes its slots for observed local fields from it.
   */
  public FragmentCancelSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cancelContainer, MontserratRegularTextView cancelDescription,
      MontserratBoldTextView cancelTitle, LayoutErrorSubsBinding layoutError,
      LayoutProgressSubsBinding layoutProgress, RecyclerView rvPrimeBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelContainer = cancelContainer;
    this.cancelDescription = cancelDescription;
    this.cancelTitle = cancelTitle;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.rvPrimeBenefits = rvPrimeBenefits;
  }

  /**
   * Setters are abstract, so whether a change marks the binding dirty and schedules a rebind is
   * decided per variable by the subclass. The paired getters never cause a rebind.
   */
  public abstract void setCancelClickListener(@Nullable View.OnClickListener cancelClickListener);

  @Nullable
  public View.OnClickListener getCancelClickListener() {
    return mCancelClickListener;
  }

  public abstract void setCancelSubscriptionFeed(
      @Nullable CancelReasonSubscriptionFeed cancelSubscriptionFeed);

  @Nullable
  public CancelReasonSubscriptionFeed getCancelSubscriptionFeed() {
    return mCancelSubscriptionFeed;
  }

  public abstract void setContinueReadingListener(
      @Nullable SubscriptionCancellationListener continueReadingListener);

  @Nullable
  public SubscriptionCancellationListener getContinueReadingListener() {
    return mContinueReadingListener;
  }

  public abstract void setEMail(@Nullable String eMail);

  @Nullable
  public String getEMail() {
    return mEMail;
  }

  public abstract void setErrorString(@Nullable String errorString);

  @Nullable
  public String getErrorString() {
    return mErrorString;
  }

  public abstract void setExpirePlan(@Nullable String expirePlan);

  @Nullable
  public String getExpirePlan() {
    return mExpirePlan;
  }

  public abstract void setExpiryDate(@Nullable String expiryDate);

  @Nullable
  public String getExpiryDate() {
    return mExpiryDate;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setIsInTrialPeriod(@Nullable Boolean isInTrialPeriod);

  @Nullable
  public Boolean getIsInTrialPeriod() {
    return mIsInTrialPeriod;
  }

  public abstract void setMessageConfig(@Nullable HashMap<String, String> messageConfig);

  @Nullable
  public HashMap<String, String> getMessageConfig() {
    return mMessageConfig;
  }

  public abstract void setRefundAmount(@Nullable String refundAmount);

  @Nullable
  public String getRefundAmount() {
    return mRefundAmount;
  }

  public abstract void setRetryHandler(@Nullable RetryHandler retryHandler);

  @Nullable
  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  public abstract void setTrialDate(@Nullable String trialDate);

  @Nullable
  public String getTrialDate() {
    return mTrialDate;
  }

  /**
   * The non-deprecated overloads add the library's default binding component and delegate to the
   * deprecated overloads below, which do the actual inflation.
   */
  @NonNull
  public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached: root is null and attachToRoot is
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already holds this layout instead of inflating a new one. The view is
   * expected to come from fragment_cancel_subscription.
   */
  @NonNull
  public static FragmentCancelSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_cancel_subscription into root, adding the views to it only
    // when attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<FragmentCancelSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_cancel_subscription, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_cancel_subscription, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCancelSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic binding looked up for this layout id is cast to this type.
    return (FragmentCancelSubscriptionBinding)bind(component, view, R.layout.fragment_cancel_subscription);
  }
}
