/*
 * Declares a binding type for the layout fragment_verify_email that exposes four of its views: an
 * input layout, its edit field, a continue view and a heading. Static inflate and bind factories
 * either inflate the layout or wrap an existing view and cast it to this type. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Has no bindable variables, so it carries nothing beyond the view references.
 */
public abstract class FragmentVerifyEmailBinding extends ViewDataBinding {

  @NonNull
  public final TextInputLayout etEmailInput;

  @NonNull
  public final TextInputEditText inputEmailField;

  @NonNull
  public final MontserratBoldTextView tvContinueToVerify;

  @NonNull
  public final FaustinaSemiBoldTextView tvHeading;

  /**
   * The parameters arrive in alphabetical order of field name, and a subclass must pass its views
   * in that order.
   */
  public FragmentVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout etEmailInput, TextInputEditText inputEmailField,
      MontserratBoldTextView tvContinueToVerify, FaustinaSemiBoldTextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailInput = etEmailInput;
    this.inputEmailField = inputEmailField;
    this.tvContinueToVerify = tvContinueToVerify;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through inflateInternal with the given component, attaching to root only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the component overload below, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, null, false, component);
  }

  /**
   * Binds an existing view hierarchy using the default component.
   */
  public static FragmentVerifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_verify_email.
    return (FragmentVerifyEmailBinding)bind(component, view, R.layout.fragment_verify_email);
  }
}
