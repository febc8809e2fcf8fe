/*
 * Declares a binding type for the layout fragment_verify_o_t_p. It holds fifteen views: six
 * single-field input blocks, a heading pair, error, timer, resend and submit views, and their
 * containers. It also keeps five bindable strings. Static factories inflate the layout or wrap an
 * existing view. Each string has a public getter here, but its setter is abstract, so a concrete
 * subclass decides how a new value reaches the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentVerifyOTPBinding extends ViewDataBinding {

  @Bindable
  protected String mHeading;

  @Bindable
  protected String mOtpErrorText;

  @Bindable
  protected String mResendOtpText;

  @Bindable
  protected String mSubHeading;

  @Bindable
  protected String mSubmitBtnText;

  /**
   * The view fields are final and set only once, in the constructor.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final AppCompatEditText otpBlockFive;

  @NonNull
  public final AppCompatEditText otpBlockFour;

  @NonNull
  public final AppCompatEditText otpBlockOne;

  /**
   * The sixth block is typed differently from the other five, so code treating all six blocks
   * alike can only rely on what the two types share.
   */
  @NonNull
  public final MontserratMediumTextInputEditText otpBlockSix;

  @NonNull
  public final AppCompatEditText otpBlockThree;

  @NonNull
  public final AppCompatEditText otpBlockTwo;

  @NonNull
  public final MontserratRegularTextView otpErrorMsg;

  @NonNull
  public final FaustinaSemiBoldTextView otpPageHeadline;

  @NonNull
  public final MontserratRegularTextView otpPageSubHeadline;

  @NonNull
  public final MontserratRegularTextView otpTimer;

  @NonNull
  public final LinearLayout resendContainer;

  @NonNull
  public final MontserratSemiBoldTextView resendOtp;

  @NonNull
  public final MontserratBoldTextView submitOtp;

  /**
   * Takes the views in alphabetical order of field name. A subclass has to match this order
   * exactly, because several parameters share a type and a swap would still compile.
   */
  public FragmentVerifyOTPBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout editTextContainer, AppCompatEditText otpBlockFive,
      AppCompatEditText otpBlockFour, AppCompatEditText otpBlockOne,
      MontserratMediumTextInputEditText otpBlockSix, AppCompatEditText otpBlockThree,
      AppCompatEditText otpBlockTwo, MontserratRegularTextView otpErrorMsg,
      FaustinaSemiBoldTextView otpPageHeadline, MontserratRegularTextView otpPageSubHeadline,
      MontserratRegularTextView otpTimer, LinearLayout resendContainer,
      MontserratSemiBoldTextView resendOtp, MontserratBoldTextView submitOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.editTextContainer = editTextContainer;
    this.otpBlockFive = otpBlockFive;
    this.otpBlockFour = otpBlockFour;
    this.otpBlockOne = otpBlockOne;
    this.otpBlockSix = otpBlockSix;
    this.otpBlockThree = otpBlockThree;
    this.otpBlockTwo = otpBlockTwo;
    this.otpErrorMsg = otpErrorMsg;
    this.otpPageHeadline = otpPageHeadline;
    this.otpPageSubHeadline = otpPageSubHeadline;
    this.otpTimer = otpTimer;
    this.resendContainer = resendContainer;
    this.resendOtp = resendOtp;
    this.submitOtp = submitOtp;
  }

  @NonNull
  public static FragmentVerifyOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_verify_o_t_p through inflateInternal, attached to root only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentVerifyOTPBinding>inflateInternal(inflater, R.layout.fragment_verify_o_t_p, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyOTPBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the overload below, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout's root has no container to take its layout parameters from.
    return ViewDataBinding.<FragmentVerifyOTPBinding>inflateInternal(inflater, R.layout.fragment_verify_o_t_p, null, false, component);
  }

  public static FragmentVerifyOTPBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyOTPBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (FragmentVerifyOTPBinding)bind(component, view, R.layout.fragment_verify_o_t_p);
  }

  /**
   * Abstract, so this class never stores the value itself; storing it and updating the views are
   * left to a subclass.
   */
  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    // Returns the last value a subclass stored, or null if none was set.
    return mHeading;
  }

  public abstract void setOtpErrorText(@Nullable String otpErrorText);

  @Nullable
  public String getOtpErrorText() {
    return mOtpErrorText;
  }

  public abstract void setResendOtpText(@Nullable String resendOtpText);

  @Nullable
  public String getResendOtpText() {
    return mResendOtpText;
  }

  public abstract void setSubHeading(@Nullable String subHeading);

  @Nullable
  public String getSubHeading() {
    return mSubHeading;
  }

  public abstract void setSubmitBtnText(@Nullable String submitBtnText);

  @Nullable
  public String getSubmitBtnText() {
    return mSubmitBtnText;
  }
}
