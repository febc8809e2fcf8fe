/*
 * Declares the typed base binding for the ad-free subscription plans layout. It holds the three
 * views taken from the layout and the fields for seven bound variables, and it leaves the
 * assignment of those variables to subclasses through the abstract setters. Static inflate and
 * bind methods create a binding for R.layout.fragment_adfree_subscription_plans or attach one to a
 * view. Some overloads fall back to the default component from DataBindingUtil.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

public abstract class FragmentAdfreeSubscriptionPlansBinding extends ViewDataBinding {
  @NonNull
  public final SubsLayoutErrorBinding layoutError;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvPricingNew;

  /**
   * Backing fields for the bound variables; each getter returns its field as last set, and
   * mFetchStatus is 0 until a value is set.
   */
  public String mErrorString;

  public int mFetchStatus;

  public Boolean mIsGooglePlay;

  public SubscriptionInterfaces.OrderNowClickListener mOrderNowClickListener;

  public RetryHandler mRetryHandler;

  public SubscriptionClickListener mSubscribeClickListener;

  public SubscriptionDetailsFeed mSubscriptionPlans;

  /**
   * _localFieldCount tells the base class how many observed fields to track, and the view
   * arguments are the views already mapped from the layout.
   */
  public FragmentAdfreeSubscriptionPlansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubsLayoutErrorBinding layoutError, ProgressBar progressbar,
      RecyclerView rvPricingNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.progressbar = progressbar;
    this.rvPricingNew = rvPricingNew;
  }

  public abstract void setErrorString(@Nullable String errorString);

  @Nullable
  public String getErrorString() {
    return mErrorString;
  }

  /**
   * Takes an int, so the status can never be null.
   */
  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setIsGooglePlay(@Nullable Boolean isGooglePlay);

  public abstract void setOrderNowClickListener(
      @Nullable SubscriptionInterfaces.OrderNowClickListener orderNowClickListener);

  public abstract void setRetryHandler(@Nullable RetryHandler retryHandler);

  @Nullable
  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  public abstract void setSubscribeClickListener(
      @Nullable SubscriptionClickListener subscribeClickListener);

  public abstract void setSubscriptionPlans(@Nullable SubscriptionDetailsFeed subscriptionPlans);

  @Nullable
  public Boolean getIsGooglePlay() {
    return mIsGooglePlay;
  }

  @Nullable
  public SubscriptionInterfaces.OrderNowClickListener getOrderNowClickListener() {
    return mOrderNowClickListener;
  }

  @Nullable
  public SubscriptionClickListener getSubscribeClickListener() {
    return mSubscribeClickListener;
  }

  @Nullable
  public SubscriptionDetailsFeed getSubscriptionPlans() {
    return mSubscriptionPlans;
  }

  @NonNull
  public static FragmentAdfreeSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdfreeSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdfreeSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; when attachToRoot is false, the
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentAdfreeSubscriptionPlansBinding>inflateInternal(inflater, R.layout.fragment_adfree_subscription_plans, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAdfreeSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentAdfreeSubscriptionPlansBinding>inflateInternal(inflater, R.layout.fragment_adfree_subscription_plans, null, false, component);
  }

  public static FragmentAdfreeSubscriptionPlansBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdfreeSubscriptionPlansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (FragmentAdfreeSubscriptionPlansBinding)bind(component, view, R.layout.fragment_adfree_subscription_plans);
  }
}
