/*
 * Binds the email OTP verification layout to a typed object that exposes fifteen views: an image
 * view, several text views, six code-entry fields, a LinearLayout, a plain View and a TextView. It
 * declares no bindable variables, so callers set text and listeners directly on these public
 * fields. Instances come from an inflate overload, which inflates
 * R.layout.fragment_email_otp_verify, or from bind on an inflated view. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentEmailOtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPaymentSuccess;

  @NonNull
  public final AppCompatEditText otpBlockFive;

  @NonNull
  public final AppCompatEditText otpBlockFour;

  @NonNull
  public final AppCompatEditText otpBlockOne;

  /**
   * Its declared type differs from the other five code fields, so code that handles all six
   * together must use a type common to both.
   */
  @NonNull
  public final MontserratMediumTextInputEditText otpBlockSix;

  @NonNull
  public final AppCompatEditText otpBlockThree;

  @NonNull
  public final AppCompatEditText otpBlockTwo;

  @NonNull
  public final LinearLayout otpInputCode;

  @NonNull
  public final MontserratRegularTextView otpTimer;

  @NonNull
  public final TextView tvContinueToVerify;

  @NonNull
  public final MontserratRegularTextView tvInstruction;

  @NonNull
  public final FaustinaBoldTextView tvPaymentSuccess;

  @NonNull
  public final MontserratMediumTextView tvResendOtp;

  @NonNull
  public final MontserratBoldTextView tvUserEmail;

  @NonNull
  public final View viewDivider;

  /**
   * View parameters follow the alphabetical order of the field names, so otpBlockFive comes before
   * otpBlockOne. The subclass passes slot 10 for five and slot 6 for one, and adding a view means
   * keeping this order in the subclass's super call.
   */
  public FragmentEmailOtpVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPaymentSuccess, AppCompatEditText otpBlockFive,
      AppCompatEditText otpBlockFour, AppCompatEditText otpBlockOne,
      MontserratMediumTextInputEditText otpBlockSix, AppCompatEditText otpBlockThree,
      AppCompatEditText otpBlockTwo, LinearLayout otpInputCode, MontserratRegularTextView otpTimer,
      TextView tvContinueToVerify, MontserratRegularTextView tvInstruction,
      FaustinaBoldTextView tvPaymentSuccess, MontserratMediumTextView tvResendOtp,
      MontserratBoldTextView tvUserEmail, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentSuccess = ivPaymentSuccess;
    this.otpBlockFive = otpBlockFive;
    this.otpBlockFour = otpBlockFour;
    this.otpBlockOne = otpBlockOne;
    this.otpBlockSix = otpBlockSix;
    this.otpBlockThree = otpBlockThree;
    this.otpBlockTwo = otpBlockTwo;
    this.otpInputCode = otpInputCode;
    this.otpTimer = otpTimer;
    this.tvContinueToVerify = tvContinueToVerify;
    this.tvInstruction = tvInstruction;
    this.tvPaymentSuccess = tvPaymentSuccess;
    this.tvResendOtp = tvResendOtp;
    this.tvUserEmail = tvUserEmail;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentEmailOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the two-argument overload with the default component, so the root is
    // inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailOtpVerifyBinding>inflateInternal(inflater, R.layout.fragment_email_otp_verify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmailOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not added to any
    // container.
    return ViewDataBinding.<FragmentEmailOtpVerifyBinding>inflateInternal(inflater, R.layout.fragment_email_otp_verify, null, false, component);
  }

  public static FragmentEmailOtpVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailOtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmailOtpVerifyBinding)bind(component, view, R.layout.fragment_email_otp_verify);
  }
}
