/*
 * Declares the view handles and variables for the cancel-subscription success layout, plus the
 * static entry points that inflate or bind it. A subclass implements the abstract setters, and
 * each getter returns whatever the last setter stored in the matching public m-field. inflate and
 * bind both resolve to the layout resource fragment_cancel_subscription_success through
 * ViewDataBinding, and the short overloads pass DataBindingUtil's default component.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener;

import java.util.HashMap;

public abstract class FragmentCancelSubscriptionSuccessBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The view handles are final and are set once, by the constructor, from the views found in the
     * layout.
     */
    @Nullable
    public final com.et.fonts.MontserratRegularTextView backToPrime;
    @Nullable
    public final com.et.fonts.MontserratRegularTextView confirmation;
    @Nullable
    public final com.et.fonts.MontserratMediumTextView email;
    @Nullable
    public final com.et.fonts.MontserratBoldTextView paymentMsg;
  /**
   * Backing fields for the layout variables. They are public and written by the subclass setters;
   * the boxed Boolean can be null, while mStatus defaults to 0.
   */
  public Boolean mIsInTrialPeriod;
  public String mRefundAmount;
  public int mStatus;
  public com.dortazo.et.view.databindingadapter.RetryHandler mRetryHandler;
  public String mExpiryDate;
  public String mErrorString;
  public String mExpirePlan;
  public com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener mContinueReadingListener;
  public View.OnClickListener mClickListener;
  public String mEMail;
  public HashMap<String, String> mMessageConfig;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The four views must be passed in the order
   * backToPrime, confirmation, email, paymentMsg, because the constructor assigns them by
   * position.
   */
  public FragmentCancelSubscriptionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.et.fonts.MontserratRegularTextView backToPrime
      , com.et.fonts.MontserratRegularTextView confirmation
      , com.et.fonts.MontserratMediumTextView email
      , com.et.fonts.MontserratBoldTextView paymentMsg
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToPrime = backToPrime;
    this.confirmation = confirmation;
    this.email = email;
    this.paymentMsg = paymentMsg;
  }
  /**
   * The setters are abstract so each concrete binding decides which changes trigger a rebind; the
   * getters only read their field and never cause a rebind.
   */
  public abstract void setIsInTrialPeriod(@Nullable java.lang.Boolean IsInTrialPeriod);
  public Boolean getIsInTrialPeriod() {
    return mIsInTrialPeriod;
  }
  public abstract void setRefundAmount(@Nullable java.lang.String RefundAmount);
  public String getRefundAmount() {
    return mRefundAmount;
  }
  public abstract void setStatus(int Status);
  public int getStatus() {
    return mStatus;
  }
  public abstract void setRetryHandler(@Nullable com.dortazo.et.view.databindingadapter.RetryHandler RetryHandler);
  public com.dortazo.et.view.databindingadapter.RetryHandler getRetryHandler() {
    return mRetryHandler;
  }
  public abstract void setExpiryDate(@Nullable java.lang.String ExpiryDate);
  public String getExpiryDate() {
    return mExpiryDate;
  }
  public abstract void setErrorString(@Nullable java.lang.String ErrorString);
  public String getErrorString() {
    return mErrorString;
  }
  public abstract void setExpirePlan(@Nullable java.lang.String ExpirePlan);
  public String getExpirePlan() {
    return mExpirePlan;
  }
  public abstract void setContinueReadingListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener ContinueReadingListener);
  public SubscriptionCancellationListener getContinueReadingListener() {
    return mContinueReadingListener;
  }
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
  public abstract void setEMail(@Nullable java.lang.String EMail);
  public String getEMail() {
    return mEMail;
  }
  public abstract void setMessageConfig(@Nullable HashMap<String, String> MessageConfig);
  public HashMap<String, String> getMessageConfig() {
    return mMessageConfig;
  }
  @NonNull
  public static FragmentCancelSubscriptionSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentCancelSubscriptionSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCancelSubscriptionSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    // inflateInternal inflates the layout resource and returns the binding built for it, typed as
    // this class.
    return androidx.databinding.ViewDataBinding.<FragmentCancelSubscriptionSuccessBinding>inflateInternal(inflater, com.dortazo.et.R.layout.fragment_cancel_subscription_success, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragmentCancelSubscriptionSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentCancelSubscriptionSuccessBinding>inflateInternal(inflater, com.dortazo.et.R.layout.fragment_cancel_subscription_success, null, false, component);
  }
  /**
   * Expects a view that was already inflated from fragment_cancel_subscription_success, and binds
   * it with the default component.
   */
  public static FragmentCancelSubscriptionSuccessBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCancelSubscriptionSuccessBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
    return (FragmentCancelSubscriptionSuccessBinding)bind(component, view, com.dortazo.et.R.layout.fragment_cancel_subscription_success);
  }
}
