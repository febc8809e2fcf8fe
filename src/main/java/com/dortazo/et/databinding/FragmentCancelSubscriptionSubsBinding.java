/*
 * Declares the typed binding for the fragment_cancel_subscription_subs layout: four view
 * references resolved from it, the variables that layout reads, and static factories that inflate
 * or bind it. Values go in through the abstract setters, which a subclass implements. The getters
 * return the last stored field without touching the views. The views are fixed at construction,
 * while the variables may change throughout the binding's life.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.dortazo.et.R;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener;

import java.util.HashMap;

public abstract class FragmentCancelSubscriptionSubsBinding extends ViewDataBinding {
  /**
   * Public view references, assigned once by the constructor and never changed afterwards.
   */
  @NonNull
  public final MontserratSemiBoldTextView membershipDeactivated;

  @NonNull
  public final FaustinaBoldTextView paymentMsg;

  @NonNull
  public final ImageView paymentSuccessfulIv;

  @NonNull
  public final MontserratRegularTextView planEmailSent;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public SubscriptionCancellationListener mContinueReadingListener;

  @Bindable
  public String mEMail;

  @Bindable
  public String mErrorString;

  @Bindable
  public String mExpiryDate;

  @Bindable
  public Boolean mIsInTrialPeriod;

  @Bindable
  public HashMap<String, String> mMessageConfig;

  @Bindable
  public String mRefundAmount;

  @Bindable
  public RetryHandler mRetryHandler;

  /**
   * Primitive, so it reads 0 until setStatus runs and, unlike the other variables, can never be
   * null.
   */
  @Bindable
  public int mStatus;

  /**
   * Stores the four views. _localFieldCount goes to the base class, which sizes its observer slots
   * from it.
   */
  public FragmentCancelSubscriptionSubsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratSemiBoldTextView membershipDeactivated,
      FaustinaBoldTextView paymentMsg, ImageView paymentSuccessfulIv,
      MontserratRegularTextView planEmailSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.membershipDeactivated = membershipDeactivated;
    this.paymentMsg = paymentMsg;
    this.paymentSuccessfulIv = paymentSuccessfulIv;
    this.planEmailSent = planEmailSent;
  }

  /**
   * Abstract setter: the subclass decides whether a change marks the binding dirty and schedules a
   * rebind. The getter only returns the stored field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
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

  public abstract void setExpiryDate(@Nullable String expiryDate);

  @Nullable
  public String getExpiryDate() {
    return mExpiryDate;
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

  public abstract void setStatus(int status);

  public int getStatus() {
    return mStatus;
  }

  /**
   * The non-deprecated overloads add DataBindingUtil's default binding component and delegate to
   * the deprecated overloads, which do the inflation.
   */
  @NonNull
  public static FragmentCancelSubscriptionSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCancelSubscriptionSubsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCancelSubscriptionSubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancelSubscriptionSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_cancel_subscription_subs and returns the binding made for it. The new
    // views are added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCancelSubscriptionSubsBinding>inflateInternal(inflater, R.layout.fragment_cancel_subscription_subs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCancelSubscriptionSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelSubscriptionSubsBinding>inflateInternal(inflater, R.layout.fragment_cancel_subscription_subs, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCancelSubscriptionSubsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_cancel_subscription_subs and casts the binding
    // found for that layout id to this type.
    return (FragmentCancelSubscriptionSubsBinding)bind(component, view, R.layout.fragment_cancel_subscription_subs);
  }
}
