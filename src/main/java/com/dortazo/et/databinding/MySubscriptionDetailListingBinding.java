/*
 * Declares the binding surface for a subscription listing screen. The screen is a list with
 * included error and progress sub-layouts. Each bindable field has a public getter and an abstract
 * setter that the implementing class fills in to mark the value dirty and request a rebind. The
 * static inflate and bind methods all resolve to the my_subscription_detail_listing layout, using
 * DataBindingUtil's default component unless one is passed in.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortazo.et.R;
import com.dortazo.et.view.databindingadapter.RetryHandler;

public abstract class MySubscriptionDetailListingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorSubsBinding layoutError;

  @NonNull
  public final LayoutProgressSubsBinding layoutProgress;

  @Bindable
  public RetryHandler mRetryHandler;

  @Bindable
  public Boolean mShowOnlyErrorMessage;

  @Bindable
  public String mErrorString;

  /**
   * Selects which of the list, progress and error views is shown; the implementing class maps the
   * values 0, 1 and 2.
   */
  @Bindable
  public int mFetchStatus;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public LinearLayoutManager mLayoutManager;

  @Bindable
  public boolean mIsNestedScrollingEnabled;

  @Bindable
  public RecyclerView.ItemDecoration mItemDecoration;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the included
   * bindings are stored as given.
   */
  public MySubscriptionDetailListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorSubsBinding layoutError, LayoutProgressSubsBinding layoutProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
  }

  public abstract void setRetryHandler(@Nullable RetryHandler retryHandler);

  @Nullable
  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  public abstract void setShowOnlyErrorMessage(@Nullable Boolean showOnlyErrorMessage);

  @Nullable
  public Boolean getShowOnlyErrorMessage() {
    return mShowOnlyErrorMessage;
  }

  public abstract void setErrorString(@Nullable String errorString);

  @Nullable
  public String getErrorString() {
    return mErrorString;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setIsNestedScrollingEnabled(boolean isNestedScrollingEnabled);

  public boolean getIsNestedScrollingEnabled() {
    return mIsNestedScrollingEnabled;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static MySubscriptionDetailListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so custom binding adapters from a global component
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MySubscriptionDetailListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MySubscriptionDetailListingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated my_subscription_detail_listing layout, or the cast
    // in the deprecated overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object and inflates the View along
   * with its children Views.
   */
  @Deprecated
  @NonNull
  public static MySubscriptionDetailListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_subscription_detail_listing, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as an Object and inflates the View along
   * with its children Views.
   */
  @Deprecated
  @NonNull
  public static MySubscriptionDetailListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_subscription_detail_listing, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as an Object and binds the View along
   * with its children Views.
   */
  @Deprecated
  @NonNull
  public static MySubscriptionDetailListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind resolves to this layout's binding class.
    return (MySubscriptionDetailListingBinding)bind(component, view, R.layout.my_subscription_detail_listing);
  }
}
