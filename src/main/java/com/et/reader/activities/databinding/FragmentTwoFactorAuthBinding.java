/*
 * Gives typed access to the two-factor verification layout: public fields for its views, two
 * bindable string variables, and static factories that inflate fragment_two_factor_auth or wrap an
 * existing view. The getters read the protected fields directly. The setters are abstract, so the
 * concrete binding can record a change and schedule a rebind that pushes the new strings into
 * views. Writing the protected fields directly skips the dirty flags, so the views would keep
 * their old text.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentTwoFactorAuthBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView continueButton;

  @NonNull
  public final MontserratMediumTextView emailVerificationMessage;

  @NonNull
  public final MontserratBoldTextView headerMainText;

  @NonNull
  public final MontserratMediumTextView headerSubText;

  @NonNull
  public final MontserratMediumTextView help;

  @NonNull
  public final TextView resendButton;

  /**
   * The root of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText verificationCodeEditText;

  @NonNull
  public final TextView verificationCodeHeaderText;

  /**
   * The concrete binding feeds this string into the help view's text; it may be null, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected String mCustomerSupportEmailId;

  /**
   * The concrete binding uses this string for the emailVerificationMessage text; null is allowed.
   */
  @Bindable
  protected String mUserEmailId;

  /**
   * Views are assigned once. The order must match the subclass's argument list, because several
   * parameters share a type and a swap would compile.
   */
  public FragmentTwoFactorAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView continueButton, MontserratMediumTextView emailVerificationMessage,
      MontserratBoldTextView headerMainText, MontserratMediumTextView headerSubText,
      MontserratMediumTextView help, TextView resendButton, ScrollView scrollView,
      TextInputEditText verificationCodeEditText, TextView verificationCodeHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.emailVerificationMessage = emailVerificationMessage;
    this.headerMainText = headerMainText;
    this.headerSubText = headerSubText;
    this.help = help;
    this.resendButton = resendButton;
    this.scrollView = scrollView;
    this.verificationCodeEditText = verificationCodeEditText;
    this.verificationCodeHeaderText = verificationCodeHeaderText;
  }

  @NonNull
  public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<FragmentTwoFactorAuthBinding>inflateInternal(inflater, R.layout.fragment_two_factor_auth, null, false, component);
  }

  @NonNull
  public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true a non-null root is required, and the inflated views are added to it.
    return ViewDataBinding.<FragmentTwoFactorAuthBinding>inflateInternal(inflater, R.layout.fragment_two_factor_auth, root, attachToRoot, component);
  }

  public static FragmentTwoFactorAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoFactorAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on fragment_two_factor_auth, so a view from another layout is not a
    // match; the cast narrows the base result.
    return (FragmentTwoFactorAuthBinding)bind(component, view, R.layout.fragment_two_factor_auth);
  }

  @Nullable
  public String getCustomerSupportEmailId() {
    return mCustomerSupportEmailId;
  }

  @Nullable
  public String getUserEmailId() {
    return mUserEmailId;
  }

  /**
   * Implementations must both store the value and flag it dirty; the getter only reads the field.
   */
  public abstract void setCustomerSupportEmailId(@Nullable String customerSupportEmailId);

  public abstract void setUserEmailId(@Nullable String userEmailId);
}
