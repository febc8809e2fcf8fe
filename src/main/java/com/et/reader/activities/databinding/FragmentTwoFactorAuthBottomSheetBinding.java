/*
 * Gives typed access to the bottom-sheet variant of the two-factor layout: public fields for its
 * views, three bindable strings, and static factories that inflate
 * fragment_two_factor_auth_bottom_sheet or wrap an existing view. It mirrors the full-screen
 * two-factor binding but has a sign-out view instead of a scroll view field and adds a sign-out
 * text variable. Getters read the protected fields directly. The setters are abstract, so a
 * concrete subclass decides how each new value is stored and when views are refreshed.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds no field for the root view; callers reach it through the base class.
 */
public abstract class FragmentTwoFactorAuthBottomSheetBinding extends ViewDataBinding {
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

  @NonNull
  public final MontserratMediumTextView signOutButton;

  @NonNull
  public final TextInputEditText verificationCodeEditText;

  @NonNull
  public final TextView verificationCodeHeaderText;

  @Bindable
  protected String mCustomerSupportEmailId;

  /**
   * Unlike the two email strings, this one has no counterpart in the full-screen binding; it may
   * be null.
   */
  @Bindable
  protected String mSignoutText;

  @Bindable
  protected String mUserEmailId;

  /**
   * Stores the nine views in the order given. The concrete subclass must pass them in exactly this
   * parameter order, since several share a type and a swap would still compile.
   */
  public FragmentTwoFactorAuthBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView continueButton,
      MontserratMediumTextView emailVerificationMessage, MontserratBoldTextView headerMainText,
      MontserratMediumTextView headerSubText, MontserratMediumTextView help, TextView resendButton,
      MontserratMediumTextView signOutButton, TextInputEditText verificationCodeEditText,
      TextView verificationCodeHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.emailVerificationMessage = emailVerificationMessage;
    this.headerMainText = headerMainText;
    this.headerSubText = headerSubText;
    this.help = help;
    this.resendButton = resendButton;
    this.signOutButton = signOutButton;
    this.verificationCodeEditText = verificationCodeEditText;
    this.verificationCodeHeaderText = verificationCodeHeaderText;
  }

  @NonNull
  public static FragmentTwoFactorAuthBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTwoFactorAuthBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached, without layout params
    // applied through a parent.
    return ViewDataBinding.<FragmentTwoFactorAuthBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_two_factor_auth_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentTwoFactorAuthBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTwoFactorAuthBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true a non-null root is needed, and the inflated views are added to it.
    return ViewDataBinding.<FragmentTwoFactorAuthBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_two_factor_auth_bottom_sheet, root, attachToRoot, component);
  }

  public static FragmentTwoFactorAuthBottomSheetBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoFactorAuthBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on the bottom-sheet layout id, so a view from the full-screen two-factor
    // layout is not a match; the cast narrows the base result.
    return (FragmentTwoFactorAuthBottomSheetBinding)bind(component, view, R.layout.fragment_two_factor_auth_bottom_sheet);
  }

  @Nullable
  public String getCustomerSupportEmailId() {
    return mCustomerSupportEmailId;
  }

  @Nullable
  public String getSignoutText() {
    return mSignoutText;
  }

  @Nullable
  public String getUserEmailId() {
    return mUserEmailId;
  }

  /**
   * Abstract so that the subclass can both store the value and schedule a rebind; the getters
   * above only read the fields.
   */
  public abstract void setCustomerSupportEmailId(@Nullable String customerSupportEmailId);

  /**
   * May be null; like the other setters, it is the only route that lets the subclass learn of a
   * change.
   */
  public abstract void setSignoutText(@Nullable String signoutText);

  public abstract void setUserEmailId(@Nullable String userEmailId);
}
