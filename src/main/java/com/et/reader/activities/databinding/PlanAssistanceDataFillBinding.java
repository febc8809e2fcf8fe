/*
 * Declares typed handles for the views of the plan_assistance_data_fill layout and three bindable
 * error-text properties, plus static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.plan_assistance_data_fill, and
 * returns the concrete subclass that implements the abstract setters. The getters only read the
 * protected fields. A new value therefore reaches the views only after the subclass runs its
 * pending bindings.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

@SuppressWarnings("unchecked")
public abstract class PlanAssistanceDataFillBinding extends ViewDataBinding {
  @NonNull
  public final MontserratMediumTextInputEditText email;

  /**
   * The subclass swaps this container's background between the normal and error field drawables,
   * depending on whether the email error text is empty.
   */
  @NonNull
  public final FrameLayout emailContainer;

  @NonNull
  public final MontserratMediumTextView emailValidationError;

  @NonNull
  public final FaustinaBoldTextView header;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Unlike name and email, the mobile input has no container field, so the subclass sets the error
   * background directly on this input.
   */
  @NonNull
  public final MontserratMediumTextInputEditText mobile;

  @NonNull
  public final MontserratMediumTextView mobileValidationError;

  @NonNull
  public final MontserratMediumTextInputEditText name;

  @NonNull
  public final FrameLayout nameContainer;

  @NonNull
  public final MontserratMediumTextView nameValidationError;

  @NonNull
  public final MontserratRegularTextView subHeader;

  @NonNull
  public final MontserratBoldTextView submitCta;

  /**
   * Protected so the subclass setter can write it; the subclass treats both null and empty as "no
   * error".
   */
  @Bindable
  protected String mEmailValidationErrorText;

  @Bindable
  protected String mMobileValidationErrorText;

  @Bindable
  protected String mNameValidationErrorText;

  /**
   * Views arrive in the same order as the fields are declared, and the subclass passes them
   * positionally from its bindings array. Any change to this parameter order must be matched
   * there.
   */
  public PlanAssistanceDataFillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextInputEditText email, FrameLayout emailContainer,
      MontserratMediumTextView emailValidationError, FaustinaBoldTextView header,
      AppCompatImageView image, MontserratMediumTextInputEditText mobile,
      MontserratMediumTextView mobileValidationError, MontserratMediumTextInputEditText name,
      FrameLayout nameContainer, MontserratMediumTextView nameValidationError,
      MontserratRegularTextView subHeader, MontserratBoldTextView submitCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailContainer = emailContainer;
    this.emailValidationError = emailValidationError;
    this.header = header;
    this.image = image;
    this.mobile = mobile;
    this.mobileValidationError = mobileValidationError;
    this.name = name;
    this.nameContainer = nameContainer;
    this.nameValidationError = nameValidationError;
    this.subHeader = subHeader;
    this.submitCta = submitCta;
  }

  /**
   * Abstract so the concrete binding can mark this property dirty and request a rebind; the getter
   * below only returns the last stored value.
   */
  public abstract void setEmailValidationErrorText(@Nullable String emailValidationErrorText);

  @Nullable
  public String getEmailValidationErrorText() {
    return mEmailValidationErrorText;
  }

  public abstract void setMobileValidationErrorText(@Nullable String mobileValidationErrorText);

  @Nullable
  public String getMobileValidationErrorText() {
    return mMobileValidationErrorText;
  }

  public abstract void setNameValidationErrorText(@Nullable String nameValidationErrorText);

  @Nullable
  public String getNameValidationErrorText() {
    return mNameValidationErrorText;
  }

  /**
   * Uses the default component and is the usual entry point when inflating into a parent; with
   * attachToRoot false, the caller adds the returned root view itself.
   */
  @NonNull
  public static PlanAssistanceDataFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanAssistanceDataFillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanAssistanceDataFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanAssistanceDataFillBinding>inflateInternal(inflater, R.layout.plan_assistance_data_fill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlanAssistanceDataFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanAssistanceDataFillBinding>inflateInternal(inflater, R.layout.plan_assistance_data_fill, null, false, component);
  }

  /**
   * Wraps a view already inflated from plan_assistance_data_fill, using the default component.
   */
  public static PlanAssistanceDataFillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanAssistanceDataFillBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind takes the component first and the view second, the reverse of this
    // method's parameters.
    return (PlanAssistanceDataFillBinding)bind(component, view, R.layout.plan_assistance_data_fill);
  }
}
