/*
 * An abstract binding for the company peers fragment layout. It holds the content LinearLayout,
 * the binding of the included no-internet layout and three bindable values: a retry listener, an
 * integer fetch status and an error type. The subclass implements the setters so that each one
 * stores its value and schedules a rebind, and the getters return the stored fields. The static
 * methods inflate fragment_company_peers or bind an existing view, and fall back to
 * DataBindingUtil's default component when none is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.company.helper.Interfaces;

public abstract class FragmentCompanyPeersBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContainer;
  @NonNull
  public final com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding llNoInternet;
  public FragmentCompanyPeersBinding(final java.lang.Object _bindingComponent, final android.view.View _root, final int _localFieldCount
      , final android.widget.LinearLayout llContainer, final com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding llNoInternet
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.llNoInternet = llNoInternet;
  }
  /**
   * getRetryClickListener reads mRetryClickListener, so an implementation has to store the value
   * there.
   */
  public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener);
  @androidx.annotation.Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }
  public abstract void setFetchStatus(int FetchStatus);
  public abstract void setErrorType(int ErrorType);
  @Bindable protected Interfaces.OnRetryClickListener mRetryClickListener;
  public int getFetchStatus() {
    return mFetchStatus;
  }
  public int getErrorType() {
    return mErrorType;
  }
  /**
   * Both ints default to 0; the implementation treats fetch status 0 as loading, so the progress
   * bar shows until another status is set.
   */
  @Bindable protected int mFetchStatus;
  @Bindable protected int mErrorType;

  @NonNull
  public static FragmentCompanyPeersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false is still used to build LayoutParams for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCompanyPeersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentCompanyPeersBinding)ViewDataBinding
      .inflateInternal(inflater, com.et.reader.activities.R.layout.fragment_company_peers, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentCompanyPeersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCompanyPeersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent, the returned root view is detached and gets no LayoutParams from a
    // parent.
    return (FragmentCompanyPeersBinding)ViewDataBinding.inflateInternal(inflater,
      com.et.reader.activities.R.layout.fragment_company_peers, null, false, bindingComponent);
  }
  public static FragmentCompanyPeersBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCompanyPeersBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from fragment_company_peers instead of inflating a new one.
    return (FragmentCompanyPeersBinding)bind(bindingComponent, view, com.et.reader.activities.R.layout.fragment_company_peers);
  }
}
