/*
 * Declares the binding contract for the gift subscription bottom sheet. It holds bindings for two
 * nested gift layouts and an error layout, a spacer view and five bindable variables. A concrete
 * subclass must implement the setters, while the getters here return the protected fields. The
 * static inflate and bind methods create or attach the binding by passing the layout resource to
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class LayoutGiftSubscriptionBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final LayoutGiftSubsAvailableBinding clGiftSubsAvailable;

  @NonNull
  public final LayoutGiftSubsExhaustedBinding clGiftSubsExhausted;

  @NonNull
  public final EtErrorLayoutBinding errorLayout;

  @NonNull
  public final View spaceView;

  @Bindable
  protected String mErrorType;

  @Bindable
  protected Integer mFetchStatus;

  @Bindable
  protected Boolean mIsFullScreenView;

  @Bindable
  protected Integer mLayoutType;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * nested bindings and view are stored as given.
   */
  public LayoutGiftSubscriptionBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutGiftSubsAvailableBinding clGiftSubsAvailable,
      LayoutGiftSubsExhaustedBinding clGiftSubsExhausted, EtErrorLayoutBinding errorLayout,
      View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftSubsAvailable = clGiftSubsAvailable;
    this.clGiftSubsExhausted = clGiftSubsExhausted;
    this.errorLayout = errorLayout;
    this.spaceView = spaceView;
  }

  public abstract void setErrorType(@Nullable String ErrorType);

  @Nullable
  public String getErrorType() {
    return mErrorType;
  }

  public abstract void setFetchStatus(@Nullable Integer FetchStatus);

  @Nullable
  public Integer getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setIsFullScreenView(@Nullable Boolean IsFullScreenView);

  @Nullable
  public Boolean getIsFullScreenView() {
    return mIsFullScreenView;
  }

  public abstract void setLayoutType(@Nullable Integer LayoutType);

  @Nullable
  public Integer getLayoutType() {
    return mLayoutType;
  }

  public abstract void setRetryClickListener(
      @Nullable OnRetryPageRefreshListener RetryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  @NonNull
  public static LayoutGiftSubscriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil, so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGiftSubscriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, attached to root only
    // when attachToRoot is true.
    return (ViewDataBinding.<LayoutGiftSubscriptionBottomsheetBinding>inflateInternal(inflater, R.layout.layout_gift_subscription_bottomsheet, root, attachToRoot, component));
  }

  @NonNull
  public static LayoutGiftSubscriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGiftSubscriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a view hierarchy.
    return (ViewDataBinding.<LayoutGiftSubscriptionBottomsheetBinding>inflateInternal(inflater, R.layout.layout_gift_subscription_bottomsheet, null, false, component));
  }

  /**
   * Convenience form that passes the default component.
   */
  public static LayoutGiftSubscriptionBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftSubscriptionBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (LayoutGiftSubscriptionBottomsheetBinding)ViewDataBinding.bind(component, view, R.layout.layout_gift_subscription_bottomsheet);
  }
}
