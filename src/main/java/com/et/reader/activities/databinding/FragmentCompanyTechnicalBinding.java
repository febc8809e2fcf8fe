/*
 * Declares the technical screen's binding: a content LinearLayout, an included no-internet
 * binding, and bindable retry listener, fetch status and error type values. Setters are left to a
 * subclass, and the getters return the stored field. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_company_technical. Overloads
 * lacking a component argument fill in DataBindingUtil's default component.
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

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;

public abstract class FragmentCompanyTechnicalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LayoutCompanyNoInternetConnectionBinding llNoInternet;

  @Bindable
  protected Interfaces.OnRetryClickListener mRetryClickListener;

  /**
   * Defaults to 0 before any setter runs; in the implementation that shows the progress bar
   * alongside the content.
   */
  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected int mErrorType;

  /**
   * _localFieldCount sets how many observed fields the base class tracks; the subclass passes
   * views already located and cast.
   */
  public FragmentCompanyTechnicalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer,
      LayoutCompanyNoInternetConnectionBinding llNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.llNoInternet = llNoInternet;
  }

  public abstract void setRetryClickListener(
      @Nullable Interfaces.OnRetryClickListener retryClickListener);

  @Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind after storing the
   * value.
   */
  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setErrorType(int errorType);

  public int getErrorType() {
    return mErrorType;
  }

  /**
   * Uses the component from DataBindingUtil, so callers need not pass one.
   */
  @NonNull
  public static FragmentCompanyTechnicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyTechnicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means the parent lends only layout parameters and the view comes back
    // detached.
    return ViewDataBinding.<FragmentCompanyTechnicalBinding>inflateInternal(inflater, R.layout.fragment_company_technical, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyTechnicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyTechnicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated view is returned detached.
    return ViewDataBinding.<FragmentCompanyTechnicalBinding>inflateInternal(inflater, R.layout.fragment_company_technical, null, false, component);
  }

  public static FragmentCompanyTechnicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyTechnicalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentCompanyTechnicalBinding) bind(component, view, R.layout.fragment_company_technical);
  }
}
