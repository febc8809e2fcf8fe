/*
 * Binding type for the fragment_subscription_plans layout. It exposes the included error layout,
 * the progress bar and the pricing RecyclerView as fixed view references, and it holds seven bound
 * variables. Each variable has an abstract setter that the implementation uses to store the value
 * and schedule a rebind, and a getter that returns the stored field. Every static inflate and bind
 * call resolves to ViewDataBinding with this same layout resource.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortazo.et.R;
import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.PrimeETPaySubscriptionFragment;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

public abstract class FragmentSubscriptionPlansBinding extends ViewDataBinding {

  /**
   * Binding of the included error layout. The implementation drives its root view's visibility,
   * and its error string and retry handler, from this binding's variables.
   */
  public final SubsLayoutErrorBinding layoutError;

  public final ProgressBar progressbar;

  public final RecyclerView rvPricingNew;

  public PrimeETPaySubscriptionFragment mSubscriptionFragment;

  public RetryHandler mRetryHandler;

  public boolean mIsPrimeDealApplied;

  public SubscriptionClickListener mSubscribeClickListener;

  public String mErrorString;

  public SubscriptionDetailsFeed mSubscriptionPlans;

  /**
   * Loading state read by the implementation to choose what shows: 0 shows the progress bar, 1 the
   * pricing list and 2 the error layout. Any other value hides all three.
   */
  public int mFetchStatus;

  /**
   * Receives view references already located by the subclass. _localFieldCount is how many
   * observable slots the parent reserves; the implementation passes 1, for the included error
   * binding.
   */
  public FragmentSubscriptionPlansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubsLayoutErrorBinding layoutError, ProgressBar progressbar,
      RecyclerView rvPricingNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.progressbar = progressbar;
    this.rvPricingNew = rvPricingNew;
  }

  public abstract void setSubscriptionFragment(
      PrimeETPaySubscriptionFragment subscriptionFragment);

  /**
   * Each getter returns the last value a setter stored, or the field default (null, false or 0) if
   * no setter has run.
   */
  public PrimeETPaySubscriptionFragment getSubscriptionFragment() {
    return mSubscriptionFragment;
  }

  public abstract void setRetryHandler(RetryHandler retryHandler);

  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  public abstract void setIsPrimeDealApplied(boolean isPrimeDealApplied);

  public boolean getIsPrimeDealApplied() {
    return mIsPrimeDealApplied;
  }

  public abstract void setSubscribeClickListener(
      SubscriptionClickListener subscribeClickListener);

  public SubscriptionClickListener getSubscribeClickListener() {
    return mSubscribeClickListener;
  }

  public abstract void setErrorString(String errorString);

  public String getErrorString() {
    return mErrorString;
  }

  public abstract void setSubscriptionPlans(
      SubscriptionDetailsFeed subscriptionPlans);

  public SubscriptionDetailsFeed getSubscriptionPlans() {
    return mSubscriptionPlans;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated root is not
   * added to it.
   */
  public static FragmentSubscriptionPlansBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSubscriptionPlansBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component. The shorter overloads pass DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  public static FragmentSubscriptionPlansBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentSubscriptionPlansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription_plans, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSubscriptionPlansBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentSubscriptionPlansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription_plans, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_subscription_plans, using the default
   * component.
   */
  public static FragmentSubscriptionPlansBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionPlansBinding bind(View view, Object component) {
    return (FragmentSubscriptionPlansBinding)bind(component, view, R.layout.fragment_subscription_plans);
  }
}
