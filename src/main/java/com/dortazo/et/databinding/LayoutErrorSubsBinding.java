/*
 * Exposes the views and bindable values of the layout_error_subs layout: a retry text view, an
 * error text view, a retry handler, a flag for showing only the message, and the error text.
 * Callers get an instance from the static inflate or bind methods, which return the subclass tied
 * to that layout. They then push values through the abstract setters, and the getters read back
 * the last values stored in the public fields.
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

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.dortazo.et.R;
import com.dortazo.et.view.databindingadapter.RetryHandler;

public abstract class LayoutErrorSubsBinding extends ViewDataBinding {
  @NonNull
  public final MontserratSemiBoldTextView btnRetry;

  @NonNull
  public final FaustinaBoldTextView tvError;

  /**
   * The click callback reads this at click time rather than copying it into the view, so a new
   * handler takes effect on the next tap.
   */
  @Bindable
  public RetryHandler mRetryHandler;

  /**
   * Boxed, so it can be null; the binding treats null like false.
   */
  @Bindable
  public Boolean mShowOnlyErrorMessage;

  @Bindable
  public String mErrorString;

  public LayoutErrorSubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratSemiBoldTextView btnRetry, FaustinaBoldTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.tvError = tvError;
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

  @NonNull
  public static LayoutErrorSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorSubsBinding>inflateInternal(inflater, R.layout.layout_error_subs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorSubsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorSubsBinding>inflateInternal(inflater, R.layout.layout_error_subs, null, false, component);
  }

  public static LayoutErrorSubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorSubsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutErrorSubsBinding)bind(component, view, R.layout.layout_error_subs);
  }
}
