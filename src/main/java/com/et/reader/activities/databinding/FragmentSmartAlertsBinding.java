/*
 * Declares the typed binding for fragment_smart_alerts, exposing the error layout, list container
 * and Lottie loader views. It holds three bindable values, error type, fetch status and retry
 * listener, whose setters a concrete subclass supplies. The static inflate and bind methods create
 * instances; the overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * ones that take one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class FragmentSmartAlertsBinding extends ViewDataBinding {

  @NonNull
  public final EtErrorLayoutBinding errorLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LottieAnimationView loaderView;

  /**
   * Read by getErrorType; only the subclass setter should write it, since a direct field write
   * notifies no observer.
   */
  @Bindable
  protected String mErrorType;

  /**
   * Primitive, so it reads 0 until setFetchStatus is called.
   */
  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  public FragmentSmartAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EtErrorLayoutBinding errorLayout, LinearLayout listContainer,
      LottieAnimationView loaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.listContainer = listContainer;
    this.loaderView = loaderView;
  }

  public abstract void setErrorType(@Nullable String errorType);

  @Nullable
  public String getErrorType() {
    return mErrorType;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setRetryClickListener(
      @Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  @NonNull
  public static FragmentSmartAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_smart_alerts and returns its binding; when attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view unattached and without layout parameters
    // from any container.
    return ViewDataBinding.<FragmentSmartAlertsBinding>inflateInternal(inflater, R.layout.fragment_smart_alerts, null, false, component);
  }

  public static FragmentSmartAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartAlertsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view was inflated from
    // fragment_smart_alerts.
    return (FragmentSmartAlertsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_smart_alerts);
  }
}
