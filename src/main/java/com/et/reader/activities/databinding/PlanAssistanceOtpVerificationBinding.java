/*
 * Declares typed handles for the thirteen views of the plan_assistance_otp_verification layout,
 * among them six OTP block inputs. It also declares three bindable properties: an incorrect-code
 * flag, a message and a number. Static factories inflate or bind that layout through
 * ViewDataBinding with R.layout.plan_assistance_otp_verification and return the concrete subclass,
 * which implements the three abstract setters. The getters only return the stored protected
 * fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextInputEditText;
import com.et.reader.activities.R;

@SuppressWarnings("unchecked")
public abstract class PlanAssistanceOtpVerificationBinding extends ViewDataBinding {
  /**
   * The six block fields are declared, and passed to the constructor, in alphabetical order of
   * their names (Five, Four, One, Six, Three, Two), not in numeric order.
   */
  @NonNull
  public final MontserratSemiBoldTextInputEditText blockFive;

  @NonNull
  public final MontserratSemiBoldTextInputEditText blockFour;

  @NonNull
  public final MontserratSemiBoldTextInputEditText blockOne;

  @NonNull
  public final MontserratSemiBoldTextInputEditText blockSix;

  @NonNull
  public final MontserratSemiBoldTextInputEditText blockThree;

  @NonNull
  public final MontserratSemiBoldTextInputEditText blockTwo;

  @NonNull
  public final AppCompatImageView closeCta;

  @NonNull
  public final FaustinaBoldTextView header;

  @NonNull
  public final MontserratMediumTextView incorrectOtp;

  @NonNull
  public final LinearLayout otpContainer;

  @NonNull
  public final MontserratMediumTextView resendCta;

  @NonNull
  public final MontserratRegularTextView subHeader;

  @NonNull
  public final MontserratBoldTextView submitCta;

  /**
   * A boxed Boolean, so null is a third state besides true and false.
   */
  @Bindable
  protected Boolean mIncorrectCode;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mNumber;

  /**
   * Parameters are positional, and the blocks arrive in the alphabetical order above. A caller
   * that passes them as One to Six assigns the wrong views.
   */
  public PlanAssistanceOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratSemiBoldTextInputEditText blockFive,
      MontserratSemiBoldTextInputEditText blockFour, MontserratSemiBoldTextInputEditText blockOne,
      MontserratSemiBoldTextInputEditText blockSix, MontserratSemiBoldTextInputEditText blockThree,
      MontserratSemiBoldTextInputEditText blockTwo, AppCompatImageView closeCta,
      FaustinaBoldTextView header, MontserratMediumTextView incorrectOtp, LinearLayout otpContainer,
      MontserratMediumTextView resendCta, MontserratRegularTextView subHeader,
      MontserratBoldTextView submitCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockFive = blockFive;
    this.blockFour = blockFour;
    this.blockOne = blockOne;
    this.blockSix = blockSix;
    this.blockThree = blockThree;
    this.blockTwo = blockTwo;
    this.closeCta = closeCta;
    this.header = header;
    this.incorrectOtp = incorrectOtp;
    this.otpContainer = otpContainer;
    this.resendCta = resendCta;
    this.subHeader = subHeader;
    this.submitCta = submitCta;
  }

  /**
   * Abstract; storing the value and refreshing the views is left to the concrete binding.
   */
  public abstract void setIncorrectCode(@Nullable Boolean incorrectCode);

  /**
   * Returns the stored Boolean as is, possibly null; unboxing it straight into a boolean throws
   * NullPointerException.
   */
  @Nullable
  public Boolean getIncorrectCode() {
    return mIncorrectCode;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  /**
   * Inflates with the default component into an optional parent; with attachToRoot false, the
   * caller attaches the returned root itself.
   */
  @NonNull
  public static PlanAssistanceOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanAssistanceOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanAssistanceOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless call below, with the same layout resource.
    return ViewDataBinding.<PlanAssistanceOtpVerificationBinding>inflateInternal(inflater, R.layout.plan_assistance_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlanAssistanceOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanAssistanceOtpVerificationBinding>inflateInternal(inflater, R.layout.plan_assistance_otp_verification, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static PlanAssistanceOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanAssistanceOtpVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind takes the component first and the view second, the reverse of this
    // method's parameters; the result is cast to this layout's binding type.
    return (PlanAssistanceOtpVerificationBinding)bind(component, view, R.layout.plan_assistance_otp_verification);
  }
}
