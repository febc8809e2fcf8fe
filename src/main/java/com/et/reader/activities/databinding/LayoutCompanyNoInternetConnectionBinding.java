/*
 * Declares the typed view fields and the two bindable variables for the company no-internet
 * layout, plus static factories that inflate or bind that layout. A caller gets an instance from
 * inflate or bind, then sets the retry listener and error type. The subclass implements those
 * setters and applies the values to the views. Each factory hands the layout's resource id to the
 * data binding library and casts whatever binding comes back to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;

public abstract class LayoutCompanyNoInternetConnectionBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView buttonTryAgain;

  @NonNull
  public final MontserratMediumItalicTextView errorDescription;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ImageView errorImage1;

  @NonNull
  public final MontserratBoldTextView errorMessage;

  @NonNull
  public final ConstraintLayout noInternetParent;

  /**
   * The implementation reads this at click time, so a listener can be swapped after binding
   * without setting the button's click handler again.
   */
  @Bindable
  protected Interfaces.OnRetryClickListener mRetryClickListener;

  /**
   * Chooses which error image is shown. The implementation recognises 1 and 2; any other value
   * hides both images.
   */
  @Bindable
  protected int mErrorType;

  /**
   * The subclass passes in views it has already pulled from the inflated layout; this constructor
   * only keeps the references.
   */
  public LayoutCompanyNoInternetConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView buttonTryAgain,
      MontserratMediumItalicTextView errorDescription, ImageView errorImage, ImageView errorImage1,
      MontserratBoldTextView errorMessage, ConstraintLayout noInternetParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTryAgain = buttonTryAgain;
    this.errorDescription = errorDescription;
    this.errorImage = errorImage;
    this.errorImage1 = errorImage1;
    this.errorMessage = errorMessage;
    this.noInternetParent = noInternetParent;
  }

  public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener retryClickListener);

  @Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setErrorType(int errorType);

  public int getErrorType() {
    return mErrorType;
  }

  @NonNull
  public static LayoutCompanyNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument all use DataBindingUtil's default
    // component. The deprecated overloads let a caller choose a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCompanyNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return (LayoutCompanyNoInternetConnectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_company_no_internet_connection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCompanyNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCompanyNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return (LayoutCompanyNoInternetConnectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_company_no_internet_connection, null, false, component);
  }

  public static LayoutCompanyNoInternetConnectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCompanyNoInternetConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view.
    return (LayoutCompanyNoInternetConnectionBinding)bind(component, view, R.layout.layout_company_no_internet_connection);
  }
}
