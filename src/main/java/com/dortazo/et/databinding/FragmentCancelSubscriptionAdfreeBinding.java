/*
 * Declares the view references and variables of the fragment_cancel_subscription_adfree layout and
 * leaves each setter abstract for the implementing binding. The getters return the public
 * m-prefixed fields that those setters write. The static inflate and bind methods create instances
 * through ViewDataBinding with this layout id, using DataBindingUtil's default component when the
 * caller gives none.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.dortazo.et.R;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener;

import java.util.HashMap;

/**
 * Views arrive through the constructor and are final. Variables stay null, or 0 for mStatus, until
 * a setter runs.
 */
public abstract class FragmentCancelSubscriptionAdfreeBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView membershipDeactivated;

  @NonNull
  public final FaustinaBoldTextView paymentMsg;

  @NonNull
  public final ImageView paymentSuccessfulIv;

  @NonNull
  public final MontserratRegularTextView planEmailSent;

  /**
   * Read by the implementing binding when a click happens, not when views are bound.
   */
  public SubscriptionCancellationListener mContinueReadingListener;

  public View.OnClickListener mClickListener;

  public String mEMail;

  public RetryHandler mRetryHandler;

  public String mExpiryDate;

  public String mErrorString;

  public Boolean mIsInTrialPeriod;

  public String mRefundAmount;

  public HashMap<String,String> mMessageConfig;

  /**
   * A primitive, so it defaults to 0 rather than null.
   */
  public int mStatus;

  public FragmentCancelSubscriptionAdfreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView membershipDeactivated,
      FaustinaBoldTextView paymentMsg, ImageView paymentSuccessfulIv,
      MontserratRegularTextView planEmailSent) {
    // _localFieldCount sizes the superclass's table of observed fields; the implementing binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.membershipDeactivated = membershipDeactivated;
    this.paymentMsg = paymentMsg;
    this.paymentSuccessfulIv = paymentSuccessfulIv;
    this.planEmailSent = planEmailSent;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Each abstract setter is implemented by the binding class for this layout, which decides
   * whether a new value triggers a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setContinueReadingListener(
      @Nullable SubscriptionCancellationListener continueReadingListener);

  public abstract void setEMail(@Nullable String eMail);

  public abstract void setRetryHandler(@Nullable RetryHandler retryHandler);

  public abstract void setExpiryDate(@Nullable String expiryDate);

  public abstract void setErrorString(@Nullable String errorString);

  public abstract void setIsInTrialPeriod(@Nullable Boolean isInTrialPeriod);

  public abstract void setRefundAmount(@Nullable String refundAmount);

  public abstract void setMessageConfig(@Nullable HashMap<String,String> messageConfig);

  public abstract void setStatus(int status);

  @Nullable
  public SubscriptionCancellationListener getContinueReadingListener() {
    return mContinueReadingListener;
  }

  @Nullable
  public String getEMail() {
    return mEMail;
  }

  @Nullable
  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  @Nullable
  public String getExpiryDate() {
    return mExpiryDate;
  }

  @Nullable
  public String getErrorString() {
    return mErrorString;
  }

  @Nullable
  public Boolean getIsInTrialPeriod() {
    return mIsInTrialPeriod;
  }

  @Nullable
  public String getRefundAmount() {
    return mRefundAmount;
  }

  @Nullable
  public HashMap<String,String> getMessageConfig() {
    return mMessageConfig;
  }

  public int getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentCancelSubscriptionAdfreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCancelSubscriptionAdfreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated. The other overloads pass
   * DataBindingUtil.getDefaultComponent() through to them.
   */
  @Deprecated
  @NonNull
  public static FragmentCancelSubscriptionAdfreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelSubscriptionAdfreeBinding>inflateInternal(inflater, R.layout.fragment_cancel_subscription_adfree, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCancelSubscriptionAdfreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentCancelSubscriptionAdfreeBinding>inflateInternal(inflater, R.layout.fragment_cancel_subscription_adfree, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCancelSubscriptionAdfreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelSubscriptionAdfreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind call returns a general binding type, so the result is cast to this
    // layout's binding.
    return (FragmentCancelSubscriptionAdfreeBinding)bind(component, view, R.layout.fragment_cancel_subscription_adfree);
  }
}
