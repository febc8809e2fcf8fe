/*
 * Declares the typed binding for the corporate error layout. It keeps the five views of
 * R.layout.corporate_error_layout as final fields, plus six bindable variables: title,
 * description, two hide flags, error type and a retry listener. The setters are abstract, so a
 * concrete binding decides how each value reaches the views, while the getters only return the
 * stored fields. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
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
import com.et.reader.company.helper.Interfaces.OnRetryClickListener;

public abstract class CorporateErrorLayoutBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final MontserratBoldTextView buttonTryAgain;

  @NonNull
  public final MontserratMediumItalicTextView errorDescription;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final MontserratBoldTextView errorMessage;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Bindable fields are protected so a concrete setter can store into them; each getter returns
   * null until its setter has run.
   */
  @Bindable
  protected Boolean mCtaHide;

  @Bindable
  protected String mDesc;

  @Bindable
  protected Boolean mDescHide;

  @Bindable
  protected Integer mErrorType;

  @Bindable
  protected OnRetryClickListener mRetryClickListener;

  @Bindable
  protected String mTitle;

  public CorporateErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView buttonTryAgain, MontserratMediumItalicTextView errorDescription,
      AppCompatImageView errorImage, MontserratBoldTextView errorMessage,
      ConstraintLayout parentLayout) {
    // The local field count is handed to ViewDataBinding, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTryAgain = buttonTryAgain;
    this.errorDescription = errorDescription;
    this.errorImage = errorImage;
    this.errorMessage = errorMessage;
    this.parentLayout = parentLayout;
  }

  /**
   * Abstract: a concrete binding must store the value in mCtaHide and apply it to the views; the
   * getter only reads the field. The other five setters follow the same contract.
   */
  public abstract void setCtaHide(@Nullable Boolean ctaHide);

  @Nullable
  public Boolean getCtaHide() {
    return mCtaHide;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setDescHide(@Nullable Boolean descHide);

  @Nullable
  public Boolean getDescHide() {
    return mDescHide;
  }

  public abstract void setErrorType(@Nullable Integer errorType);

  @Nullable
  public Integer getErrorType() {
    return mErrorType;
  }

  public abstract void setRetryClickListener(@Nullable OnRetryClickListener retryClickListener);

  @Nullable
  public OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CorporateErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil so that bindings inflated without one still
    // get the same adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CorporateErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates corporate_error_layout and builds the binding for it; with
    // attachToRoot true the new view is also added to root.
    return ViewDataBinding.<CorporateErrorLayoutBinding>inflateInternal(inflater, R.layout.corporate_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CorporateErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CorporateErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the parent's layout params are not applied
    // to the root view.
    return ViewDataBinding.<CorporateErrorLayoutBinding>inflateInternal(inflater, R.layout.corporate_error_layout, null, false, component);
  }

  /**
   * Use this for a view that has already been inflated from corporate_error_layout, rather than
   * inflating a new one.
   */
  public static CorporateErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CorporateErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id, and the result is cast, so the
    // view must come from corporate_error_layout.
    return (CorporateErrorLayoutBinding)bind(component, view, R.layout.corporate_error_layout);
  }
}
