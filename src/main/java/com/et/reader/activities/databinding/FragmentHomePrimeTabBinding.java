/*
 * Abstract binding for the fragment_home_prime_tab layout. It holds the included error layout, a
 * list container, a loader and the root ConstraintLayout, plus three bindable variables: a retry
 * listener, a fetch status and an error type. Every bind and inflate overload resolves to
 * ViewDataBinding's bind or inflateInternal with this layout id, and the short forms supply
 * DataBindingUtil's default component. Setters are abstract, so a subclass decides how a change
 * reaches the views, while getters return the stored fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.subscription.view.itemviews.ETProgressLoader;

public abstract class FragmentHomePrimeTabBinding extends ViewDataBinding {
  @NonNull
  public final EtErrorLayoutBinding errorLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ETProgressLoader loaderView;

  @NonNull
  public final ConstraintLayout primeTabFragment;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  /**
   * FragmentHomePrimeTabBindingImpl reads this as a three-way state: 0 shows the loader, 1 the
   * list container and 2 the error layout, and any other value leaves all three GONE.
   */
  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mErrorType;

  /**
   * The local field count goes to the superclass, and the implementation passes 1 for the observed
   * error-layout include. View references are final, so they are fixed for the binding's life.
   */
  public FragmentHomePrimeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EtErrorLayoutBinding errorLayout, LinearLayout listContainer, ETProgressLoader loaderView,
      ConstraintLayout primeTabFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.listContainer = listContainer;
    this.loaderView = loaderView;
    this.primeTabFragment = primeTabFragment;
  }

  /**
   * Binds an already inflated view using the shared default component from
   * DataBindingUtil.
   */
  public static FragmentHomePrimeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePrimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePrimeTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePrimeTabBinding)bind(component, view, R.layout.fragment_home_prime_tab);
  }

  @Deprecated
  @NonNull
  public static FragmentHomePrimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomePrimeTabBinding)inflateInternal(inflater, R.layout.fragment_home_prime_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePrimeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached: the overload below passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePrimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomePrimeTabBinding)inflateInternal(inflater, R.layout.fragment_home_prime_tab, null, false, component);
  }

  /**
   * Abstract so the subclass can mark the property dirty and schedule a rebind, while the getter
   * below only returns the field.
   */
  public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setErrorType(@Nullable String errorType);

  @Nullable
  public String getErrorType() {
    return mErrorType;
  }
}
