/*
 * Binds the views of the sso_forgot_password_fragment layout to typed public fields, so callers
 * reach each view without repeated lookups. Both inflate methods inflate the layout detached and
 * end in bind; bind can also be called directly with a root that is already inflated. bind
 * resolves every required ID in a fixed order and builds the instance through the private
 * constructor only when all of them are found. Otherwise it passes the first missing ID's resource
 * name to ErrorHelper.fail. Six of the fields hold nested SsoOtpTextInputFieldBinding objects
 * built from included views rather than raw views.
 */
package com.login.nativesso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.login.nativesso.R;
import com.login.nativesso.widget.SsoBackAwareTextInputEditText;

import unnamed.ViewFinder;
import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Instances are immutable: every field is final and set once in the private constructor, so each
 * inflated root needs its own binding object.
 */
public final class SsoForgotPasswordFragmentBinding implements RootViewProvider {
  /**
   * The root is kept private and exposed only through getRoot; bind casts it to NestedScrollView
   * before it reaches this field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView changeImage;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final SsoBackAwareTextInputEditText confirmPasswordEt;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView emailMobileTv;

  @NonNull
  public final EditText otpEt;

  /**
   * otpEt1 to otpEt6 hold bindings of included layouts, not views, so their child views are
   * reached through these objects.
   */
  @NonNull
  public final SsoOtpTextInputFieldBinding otpEt1;

  @NonNull
  public final SsoOtpTextInputFieldBinding otpEt2;

  @NonNull
  public final SsoOtpTextInputFieldBinding otpEt3;

  @NonNull
  public final SsoOtpTextInputFieldBinding otpEt4;

  @NonNull
  public final SsoOtpTextInputFieldBinding otpEt5;

  @NonNull
  public final SsoOtpTextInputFieldBinding otpEt6;

  @NonNull
  public final LinearLayout otpInputField;

  @NonNull
  public final TextView otpMessageTitle;

  @NonNull
  public final SsoBackAwareTextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView resendOtpInText;

  @NonNull
  public final LinearLayout resendOtpLL;

  @NonNull
  public final TextView resendOtpTv;

  @NonNull
  public final TextView timerText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private SsoForgotPasswordFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView changeImage, @NonNull TextView changeText,
      @NonNull SsoBackAwareTextInputEditText confirmPasswordEt,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull MaterialButton continueButton,
      @NonNull TextView emailMobileTv, @NonNull EditText otpEt,
      @NonNull SsoOtpTextInputFieldBinding otpEt1, @NonNull SsoOtpTextInputFieldBinding otpEt2,
      @NonNull SsoOtpTextInputFieldBinding otpEt3, @NonNull SsoOtpTextInputFieldBinding otpEt4,
      @NonNull SsoOtpTextInputFieldBinding otpEt5, @NonNull SsoOtpTextInputFieldBinding otpEt6,
      @NonNull LinearLayout otpInputField, @NonNull TextView otpMessageTitle,
      @NonNull SsoBackAwareTextInputEditText passwordEt, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView resendOtpInText, @NonNull LinearLayout resendOtpLL,
      @NonNull TextView resendOtpTv, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.changeImage = changeImage;
    this.changeText = changeText;
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.continueButton = continueButton;
    this.emailMobileTv = emailMobileTv;
    this.otpEt = otpEt;
    this.otpEt1 = otpEt1;
    this.otpEt2 = otpEt2;
    this.otpEt3 = otpEt3;
    this.otpEt4 = otpEt4;
    this.otpEt5 = otpEt5;
    this.otpEt6 = otpEt6;
    this.otpInputField = otpInputField;
    this.otpMessageTitle = otpMessageTitle;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.resendOtpInText = resendOtpInText;
    this.resendOtpLL = resendOtpLL;
    this.resendOtpTv = resendOtpTv;
    this.timerText = timerText;
  }

  /**
   * Satisfies RootViewProvider with the narrower NestedScrollView return type, so callers get the
   * scroll container without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument form with a null parent and attachToParent false, so the
   * returned root is never attached anywhere.
   */
  @NonNull
  public static SsoForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static SsoForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent; attaching, when asked for, is done by the addView call below instead.
    View root = inflater.inflate(R.layout.sso_forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, since the constructor call casts it; any other root type
   * throws ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  public static SsoForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // id is assigned before each lookup, so when a break leaves this labeled block, id still holds
    // the ID of the view that was not found.
    missingId: {
      id = R.id.changeImage;
      AppCompatImageView changeImage = ViewFinder.findChildViewById(rootView, id);
      // A null result counts as missing; the first break skips every later lookup and the
      // constructor call.
      if (changeImage == null) {
        break missingId;
      }

      id = R.id.changeText;
      TextView changeText = ViewFinder.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEt;
      SsoBackAwareTextInputEditText confirmPasswordEt = ViewFinder.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.confirmPasswordLayout;
      TextInputLayout confirmPasswordLayout = ViewFinder.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewFinder.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.emailMobileTv;
      TextView emailMobileTv = ViewFinder.findChildViewById(rootView, id);
      if (emailMobileTv == null) {
        break missingId;
      }

      id = R.id.otpEt;
      EditText otpEt = ViewFinder.findChildViewById(rootView, id);
      if (otpEt == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View and only then wrapped by
      // SsoOtpTextInputFieldBinding.bind, so a missing include is reported here under its own ID
      // before that bind is ever called.
      id = R.id.otpEt1;
      View otpEt1 = ViewFinder.findChildViewById(rootView, id);
      if (otpEt1 == null) {
        break missingId;
      }
      SsoOtpTextInputFieldBinding binding_otpEt1 = SsoOtpTextInputFieldBinding.bind(otpEt1);

      id = R.id.otpEt2;
      View otpEt2 = ViewFinder.findChildViewById(rootView, id);
      if (otpEt2 == null) {
        break missingId;
      }
      SsoOtpTextInputFieldBinding binding_otpEt2 = SsoOtpTextInputFieldBinding.bind(otpEt2);

      id = R.id.otpEt3;
      View otpEt3 = ViewFinder.findChildViewById(rootView, id);
      if (otpEt3 == null) {
        break missingId;
      }
      SsoOtpTextInputFieldBinding binding_otpEt3 = SsoOtpTextInputFieldBinding.bind(otpEt3);

      id = R.id.otpEt4;
      View otpEt4 = ViewFinder.findChildViewById(rootView, id);
      if (otpEt4 == null) {
        break missingId;
      }
      SsoOtpTextInputFieldBinding binding_otpEt4 = SsoOtpTextInputFieldBinding.bind(otpEt4);

      id = R.id.otpEt5;
      View otpEt5 = ViewFinder.findChildViewById(rootView, id);
      if (otpEt5 == null) {
        break missingId;
      }
      SsoOtpTextInputFieldBinding binding_otpEt5 = SsoOtpTextInputFieldBinding.bind(otpEt5);

      id = R.id.otpEt6;
      View otpEt6 = ViewFinder.findChildViewById(rootView, id);
      if (otpEt6 == null) {
        break missingId;
      }
      SsoOtpTextInputFieldBinding binding_otpEt6 = SsoOtpTextInputFieldBinding.bind(otpEt6);

      id = R.id.otpInputField;
      LinearLayout otpInputField = ViewFinder.findChildViewById(rootView, id);
      if (otpInputField == null) {
        break missingId;
      }

      id = R.id.otpMessageTitle;
      TextView otpMessageTitle = ViewFinder.findChildViewById(rootView, id);
      if (otpMessageTitle == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      SsoBackAwareTextInputEditText passwordEt = ViewFinder.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewFinder.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.resendOtpInText;
      TextView resendOtpInText = ViewFinder.findChildViewById(rootView, id);
      if (resendOtpInText == null) {
        break missingId;
      }

      id = R.id.resendOtpLL;
      LinearLayout resendOtpLL = ViewFinder.findChildViewById(rootView, id);
      if (resendOtpLL == null) {
        break missingId;
      }

      id = R.id.resendOtpTv;
      TextView resendOtpTv = ViewFinder.findChildViewById(rootView, id);
      if (resendOtpTv == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewFinder.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups above returned non-null values.
      return new SsoForgotPasswordFragmentBinding((NestedScrollView) rootView, changeImage,
          changeText, confirmPasswordEt, confirmPasswordLayout, continueButton, emailMobileTv,
          otpEt, binding_otpEt1, binding_otpEt2, binding_otpEt3, binding_otpEt4, binding_otpEt5,
          binding_otpEt6, otpInputField, otpMessageTitle, passwordEt, passwordLayout,
          resendOtpInText, resendOtpLL, resendOtpTv, timerText);
    }
    // Example: if only timerText is absent, every earlier lookup passes, id holds R.id.timerText,
    // and the message ends with the resource name that getResourceName returns for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
