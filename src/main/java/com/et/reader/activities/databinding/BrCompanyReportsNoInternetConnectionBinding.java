/*
 * Declares the data-binding API for the company-reports "no internet" layout. Its final fields
 * hold the inflated views, and two bindable values, an error type and a retry listener, sit in
 * protected fields. Static inflate and bind factories create an instance. The setters are
 * abstract, so a concrete subclass decides how each value reaches the views, while the getters
 * only read the protected fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;

public abstract class BrCompanyReportsNoInternetConnectionBinding extends ViewDataBinding {

  @NonNull
  public final MontserratBoldTextView buttonTryAgain;

  @NonNull
  public final MontserratMediumItalicTextView errorDescription;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final AppCompatImageView errorImage1;

  @NonNull
  public final MontserratBoldTextView errorMessage;

  @NonNull
  public final ConstraintLayout noInternetParent;

  /**
   * The subclass reads this in its bind pass to choose which error image is visible; getErrorType
   * returns it as stored.
   */
  @Bindable
  protected int mErrorType;

  @Bindable
  protected Interfaces.OnRetryClickListener mRetryClickListener;

  /**
   * Only stores the view references. _localFieldCount goes to ViewDataBinding, which uses it to
   * size its tracking of observable fields.
   */
  public BrCompanyReportsNoInternetConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView buttonTryAgain,
      MontserratMediumItalicTextView errorDescription, AppCompatImageView errorImage,
      AppCompatImageView errorImage1, MontserratBoldTextView errorMessage,
      ConstraintLayout noInternetParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTryAgain = buttonTryAgain;
    this.errorDescription = errorDescription;
    this.errorImage = errorImage;
    this.errorImage1 = errorImage1;
    this.errorMessage = errorMessage;
    this.noInternetParent = noInternetParent;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component, inflating the
   * layout into root and attaching it only when attachToRoot is true.
   */
  @NonNull
  public static BrCompanyReportsNoInternetConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent view and attachToRoot false, so the returned root is not added to any
   * view group.
   */
  @NonNull
  public static BrCompanyReportsNoInternetConnectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrCompanyReportsNoInternetConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.br_company_reports_no_internet_connection and returns the
    // binding created for it.
    return ViewDataBinding.<BrCompanyReportsNoInternetConnectionBinding>inflateInternal(inflater, R.layout.br_company_reports_no_internet_connection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrCompanyReportsNoInternetConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BrCompanyReportsNoInternetConnectionBinding>inflateInternal(inflater, R.layout.br_company_reports_no_internet_connection, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static BrCompanyReportsNoInternetConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrCompanyReportsNoInternetConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BrCompanyReportsNoInternetConnectionBinding)bind(component, view, R.layout.br_company_reports_no_internet_connection);
  }

  /**
   * Abstract, so the subclass can store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setErrorType(int errorType);

  public int getErrorType() {
    return mErrorType;
  }

  public abstract void setRetryClickListener(
      @Nullable Interfaces.OnRetryClickListener retryClickListener);

  @Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }
}
