/*
 * Abstract binding for the error layout. It holds three text views and six bindable values: a
 * header, a message, a retry button text, a retry click listener and two Boolean hide switches.
 * Every setter is abstract and left to the concrete class, while each getter just returns its
 * stored field. Static factories inflate the layout or bind an existing view, and the overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class ErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView submitOtp;

  @NonNull
  public final MontserratBoldTextView tvErrorHeader;

  @NonNull
  public final MontserratRegularTextView tvErrorMessage;

  /**
   * Written by the concrete setErrorHeader. getErrorHeader returns it unchanged, so it is null
   * until set.
   */
  @Bindable
  protected String mErrorHeader;

  @Bindable
  protected String mErrorMessage;

  /**
   * A boxed Boolean, so it can hold null as well as true or false. getHideErrorHeader returns that
   * null unchanged.
   */
  @Bindable
  protected Boolean mHideErrorHeader;

  @Bindable
  protected String mRetryBtnText;

  /**
   * The getter returns whatever listener the concrete setter stored, which may be null.
   */
  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  /**
   * Also boxed, with the same three possible states as mHideErrorHeader.
   */
  @Bindable
  protected Boolean mHideRetryButton;

  public ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView submitOtp, MontserratBoldTextView tvErrorHeader,
      MontserratRegularTextView tvErrorMessage) {
    // The parent is set up first. The three view fields are then assigned once and stay final for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitOtp = submitOtp;
    this.tvErrorHeader = tvErrorHeader;
    this.tvErrorMessage = tvErrorMessage;
  }

  public abstract void setErrorHeader(@Nullable String ErrorHeader);

  @Nullable
  public String getErrorHeader() {
    return mErrorHeader;
  }

  public abstract void setErrorMessage(@Nullable String ErrorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setHideErrorHeader(@Nullable Boolean HideErrorHeader);

  @Nullable
  public Boolean getHideErrorHeader() {
    return mHideErrorHeader;
  }

  public abstract void setRetryBtnText(@Nullable String RetryBtnText);

  @Nullable
  public String getRetryBtnText() {
    return mRetryBtnText;
  }

  public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setHideRetryButton(@Nullable Boolean HideRetryButton);

  @Nullable
  public Boolean getHideRetryButton() {
    return mHideRetryButton;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers never pass one to the
    // non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates error_layout with root as its parent and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, null, false, component);
  }

  public static ErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from error_layout instead of inflating a new one.
    return (ErrorLayoutBinding)bind(component, view, R.layout.error_layout);
  }
}
