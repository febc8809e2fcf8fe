/*
 * Declares the typed binding for the fragment_email_input layout. It holds public references to a
 * continue text view, an email edit field, a TextInputLayout, and a header and a message text
 * view, plus one bindable string, the input hint. The getter returns the stored hint while the
 * setter is abstract, so a concrete subclass decides how the hint reaches the views. The static
 * inflate and bind factories create instances from the layout id.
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

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEmailInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextView inputEmailHeader;

  @NonNull
  public final TextView inputEmailMessage;

  @NonNull
  public final TextInputLayout tilInputEmail;

  /**
   * Holds the last value passed to setHintInput and stays null until it is set.
   */
  @Bindable
  protected String mHintInput;

  /**
   * Each view comes from the array mapBindings fills, already cast, and _localFieldCount is passed
   * straight through to ViewDataBinding.
   */
  public FragmentEmailInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonContinue, TextInputEditText inputEmail, TextView inputEmailHeader,
      TextView inputEmailMessage, TextInputLayout tilInputEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.inputEmail = inputEmail;
    this.inputEmailHeader = inputEmailHeader;
    this.inputEmailMessage = inputEmailMessage;
    this.tilInputEmail = tilInputEmail;
  }

  public abstract void setHintInput(@Nullable String hintInput);

  @Nullable
  public String getHintInput() {
    return mHintInput;
  }

  @NonNull
  public static FragmentEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailInputBinding>inflateInternal(inflater, R.layout.fragment_email_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailInputBinding>inflateInternal(inflater, R.layout.fragment_email_input, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil, matching the inflate overloads.
   */
  public static FragmentEmailInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_email_input.
   */
  @Deprecated
  public static FragmentEmailInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmailInputBinding) bind(component, view, R.layout.fragment_email_input);
  }
}
