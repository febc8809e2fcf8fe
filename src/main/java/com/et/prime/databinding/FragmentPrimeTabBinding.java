/*
 * Declares the views and variables of the fragment_prime_tab layout: the included error layout,
 * the ViewPager, and five variables (status, tab feed, fragment manager, retry handler, tab
 * position). Subclasses implement the setters and turn each change into a rebind. The static
 * inflate and bind methods return a concrete binding for R.layout.fragment_prime_tab. The short
 * forms pass the default DataBindingUtil component to the forms that take a component.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.feed.TabsFeed;
import com.et.prime.view.dataBindingAdapters.RetryHandler;

public abstract class FragmentPrimeTabBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final ViewPager vpPrime;

  /**
   * Boxed so it can be null; subclasses unbox it with safeUnbox, which yields 0 for null.
   */
  protected Integer mStatus;

  protected TabsFeed mTabFeed;

  protected FragmentManager mFragmentManager;

  protected RetryHandler mRetryHandler;

  /**
   * A null position is read as 0 when the adapter is bound.
   */
  protected Integer mTabPos;

  protected FragmentPrimeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding layoutError, ViewPager vpPrime) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    // Registering the include makes this binding its container, so the include's rebind requests
    // go through this binding.
    setContainedBinding(this.layoutError);;
    this.vpPrime = vpPrime;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; getStatus only returns
   * the stored field.
   */
  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  public abstract void setTabFeed(@Nullable TabsFeed tabFeed);

  @Nullable
  public TabsFeed getTabFeed() {
    return mTabFeed;
  }

  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  public abstract void setRetryHandler(@Nullable RetryHandler retryHandler);

  @Nullable
  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  public abstract void setTabPos(@Nullable Integer tabPos);

  @Nullable
  public Integer getTabPos() {
    return mTabPos;
  }

  @NonNull
  public static FragmentPrimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrimeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrimeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true the new view is also
    // added to root.
    return ViewDataBinding.<FragmentPrimeTabBinding>inflateInternal(inflater, R.layout.fragment_prime_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPrimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the view is built detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentPrimeTabBinding>inflateInternal(inflater, R.layout.fragment_prime_tab, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPrimeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of a view already inflated from this layout and casts it to this type.
    return (FragmentPrimeTabBinding)bind(component, view, R.layout.fragment_prime_tab);
  }
}
