/*
 * Holds the views and bindable values of the user-profile OTP dialog layout, plus the static
 * factories that inflate or bind that layout into this type. Every factory goes through
 * ViewDataBinding with R.layout.user_profile_dialog_update and casts the result to this abstract
 * type, so the concrete subclass picked by the data binding runtime fills the final view fields.
 * The four protected m-fields hold the last values passed to the abstract setters. The getters
 * only read these values back, and the subclass pushes them into the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class UserProfileDialogUpdateBinding extends ViewDataBinding {

  /**
   * The six blockX fields are the separate single-character inputs of the code row, so each one
   * can get its own background; like every view field here, they are final and set once in the
   * constructor.
   */
  @NonNull
  public final AppCompatEditText blockFive;

  @NonNull
  public final AppCompatEditText blockFour;

  @NonNull
  public final AppCompatEditText blockOne;

  @NonNull
  public final AppCompatEditText blockSix;

  @NonNull
  public final AppCompatEditText blockThree;

  @NonNull
  public final AppCompatEditText blockTwo;

  @NonNull
  public final AppCompatImageView closeCta;

  @NonNull
  public final MontserratBoldTextView header;

  @NonNull
  public final MontserratMediumTextView incorrectOtp;

  @NonNull
  public final LinearLayout otpContainer;

  @NonNull
  public final MontserratMediumTextView resendCta;

  @NonNull
  public final MontserratRegularTextView subHeader;

  @NonNull
  public final MontserratSemiBoldTextView submitCta;

  /**
   * Holds the last value given to setHeaderText; it is null until set, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected String mHeaderText;

  /**
   * Boxed so it can be null before any value is set; the implementation in this document treats
   * null like false when it binds.
   */
  @Bindable
  protected Boolean mIncorrectCode;

  @Bindable
  protected String mSubHeaderText;

  @Bindable
  protected String mTextToHighlight;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. Each view argument is stored as given, so callers must pass the views found in the
   * inflated layout.
   */
  public UserProfileDialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText blockFive, AppCompatEditText blockFour, AppCompatEditText blockOne,
      AppCompatEditText blockSix, AppCompatEditText blockThree, AppCompatEditText blockTwo,
      AppCompatImageView closeCta, MontserratBoldTextView header,
      MontserratMediumTextView incorrectOtp, LinearLayout otpContainer,
      MontserratMediumTextView resendCta, MontserratRegularTextView subHeader,
      MontserratSemiBoldTextView submitCta) {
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
   * Abstract so the implementing class can both store the value and mark the binding for a rebind;
   * the value reaches the header only on the next binding pass.
   */
  public abstract void setHeaderText(@Nullable String HeaderText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setIncorrectCode(@Nullable Boolean IncorrectCode);

  @Nullable
  public Boolean getIncorrectCode() {
    return mIncorrectCode;
  }

  public abstract void setSubHeaderText(@Nullable String SubHeaderText);

  @Nullable
  public String getSubHeaderText() {
    return mSubHeaderText;
  }

  public abstract void setTextToHighlight(@Nullable String TextToHighlight);

  @Nullable
  public String getTextToHighlight() {
    return mTextToHighlight;
  }

  /**
   * Uses the default component from DataBindingUtil. There is no parent and nothing is
   * attached, so no parent layout params are applied.
   */
  @NonNull
  public static UserProfileDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserProfileDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((UserProfileDialogUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_profile_dialog_update, null, false, component));
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout params and
   * the new view is not added to it.
   */
  @NonNull
  public static UserProfileDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply its own binding component; the cast holds because this layout id maps
   * to this binding type.
   */
  @Deprecated
  @NonNull
  public static UserProfileDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((UserProfileDialogUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_profile_dialog_update, root, attachToRoot, component));
  }

  /**
   * Expects the root of a view already inflated from user_profile_dialog_update, and uses the
   * default component.
   */
  public static UserProfileDialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileDialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return ((UserProfileDialogUpdateBinding)bind(component, view, R.layout.user_profile_dialog_update));
  }
}
