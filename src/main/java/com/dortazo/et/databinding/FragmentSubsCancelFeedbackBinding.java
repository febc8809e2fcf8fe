/*
 * Wraps the layout fragment_subs_cancel_feedback: it holds typed references to that layout's views
 * and included child bindings, plus the current value of each layout variable with a getter. The
 * setters are abstract, so whether a new value refreshes any view is decided by the concrete
 * subclass. Every inflate and bind entry point passes the same layout resource to ViewDataBinding,
 * using the default binding component unless one is given.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.R;
import com.dortazo.et.model.feed.CancelReasonSubscriptionFeed;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.PrimeSubscriptionCancellationFragment;
import com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener;
import com.dortazo.et.view.widget.ArialBoldCustomTextView;
import com.dortazo.et.view.widget.ArialCustomTextInputEditText;

import java.util.HashMap;

public abstract class FragmentSubsCancelFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cancelContainer;

  @NonNull
  public final ArialBoldCustomTextView cancelTitle;

  @NonNull
  public final LinearLayout cancellationReasonsContainer;

  @NonNull
  public final ArialCustomTextInputEditText etSuggestions;

  /**
   * A nested binding for an included layout rather than a view. Its root view is reached through
   * getRoot(), and the subclass pushes values into it and runs its bindings in the same pass.
   */
  @NonNull
  public final LayoutErrorSubsBinding layoutError;

  @NonNull
  public final LayoutProgressSubsBinding layoutProgress;

  @NonNull
  public final ArialBoldCustomTextView proceedWithCancellation;

  @NonNull
  public final RadioGroup radioGroupCancellationReason;

  @NonNull
  public final ArialBoldCustomTextView suggestions;

  /**
   * The m-prefixed fields hold the current values of the layout variables. Assigning them directly
   * bypasses the setters, which in the subclass set a dirty bit and request a rebind, so the views
   * would keep showing the old value.
   */
  public View.OnClickListener mCancelClickListener;

  public CancelReasonSubscriptionFeed mCancelSubscriptionFeed;

  public PrimeSubscriptionCancellationFragment mCancellationFragment1;

  public SubscriptionCancellationListener mContinueReadingListener;

  public String mEMail;

  public String mErrorString;

  public String mExpiryDate;

  /**
   * A primitive, so it starts at 0 rather than null. The subclass reads the values 0 to 3 to
   * choose which of four panels is visible.
   */
  public int mFetchStatus;

  public Boolean mIsInTrialPeriod;

  public HashMap<String, String> mMessageConfig;

  public String mRefundAmount;

  public RetryHandler mRetryHandler;

  public String mTrialDate;

  /**
   * The view arguments arrive already looked up from the inflated hierarchy, so this constructor
   * only stores them. _localFieldCount tells the base class how many observable sources it tracks;
   * the subclass passes 2.
   */
  public FragmentSubsCancelFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cancelContainer, ArialBoldCustomTextView cancelTitle,
      LinearLayout cancellationReasonsContainer, ArialCustomTextInputEditText etSuggestions,
      LayoutErrorSubsBinding layoutError, LayoutProgressSubsBinding layoutProgress,
      ArialBoldCustomTextView proceedWithCancellation, RadioGroup radioGroupCancellationReason,
      ArialBoldCustomTextView suggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelContainer = cancelContainer;
    this.cancelTitle = cancelTitle;
    this.cancellationReasonsContainer = cancellationReasonsContainer;
    this.etSuggestions = etSuggestions;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.proceedWithCancellation = proceedWithCancellation;
    this.radioGroupCancellationReason = radioGroupCancellationReason;
    this.suggestions = suggestions;
  }

  /**
   * Each setter is left abstract so the subclass decides whether a new value marks views for
   * refresh. The matching getter only returns the stored field.
   */
  public abstract void setCancelClickListener(@Nullable View.OnClickListener cancelClickListener);

  @Nullable
  public View.OnClickListener getCancelClickListener() {
    return mCancelClickListener;
  }

  public abstract void setCancelSubscriptionFeed(@Nullable CancelReasonSubscriptionFeed cancelSubscriptionFeed);

  @Nullable
  public CancelReasonSubscriptionFeed getCancelSubscriptionFeed() {
    return mCancelSubscriptionFeed;
  }

  public abstract void setCancellationFragment1(@Nullable PrimeSubscriptionCancellationFragment cancellationFragment1);

  @Nullable
  public PrimeSubscriptionCancellationFragment getCancellationFragment1() {
    return mCancellationFragment1;
  }

  public abstract void setContinueReadingListener(@Nullable SubscriptionCancellationListener continueReadingListener);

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

  /**
   * Takes a plain int, so a value routed through setVariable arrives boxed and is unboxed before
   * it reaches here.
   */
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
   * Uses the process-wide default component from DataBindingUtil. When attachToRoot is true the
   * inflated view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSubsCancelFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentSubsCancelFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads hand the fixed layout resource to inflateInternal, which
   * builds the binding for it. The explicit component here replaces the default one that the other
   * overloads fetch.
   */
  @Deprecated
  @NonNull
  public static FragmentSubsCancelFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubsCancelFeedbackBinding>inflateInternal(inflater, R.layout.fragment_subs_cancel_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubsCancelFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubsCancelFeedbackBinding>inflateInternal(inflater, R.layout.fragment_subs_cancel_feedback, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSubsCancelFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubsCancelFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, so this cast relies on the view having been
    // inflated from fragment_subs_cancel_feedback.
    return (FragmentSubsCancelFeedbackBinding)bind(component, view, R.layout.fragment_subs_cancel_feedback);
  }
}
