/*
 * Holds direct references to the views of the login_options_bottom_sheet layout and provides
 * static inflate and bind factories for it. The layout has no bindable variables, so the binding
 * acts only as a typed view lookup; callers inflate or bind it and then work with the exposed
 * views. Each factory routes through ViewDataBinding with the fixed layout id, which creates the
 * concrete subclass.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Declares no bindable fields or setters, so a rebinding pass has no values to push.
 */
public abstract class LoginOptionsBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout buttonLoginEmail;

  @NonNull
  public final ConstraintLayout buttonLoginPasskey;

  @NonNull
  public final CoordinatorLayout clBottomSheet;

  @NonNull
  public final ImageView ivLoginEmail;

  @NonNull
  public final ImageView ivLoginPasskey;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final MontserratRegularTextView tvLoginEmail;

  @NonNull
  public final MontserratRegularTextView tvLoginPasskey;

  /**
   * Stores nine view references as final fields. The root CoordinatorLayout is among them as
   * clBottomSheet, taken from slot 0 by the subclass.
   */
  public LoginOptionsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, ConstraintLayout buttonLoginEmail,
      ConstraintLayout buttonLoginPasskey, CoordinatorLayout clBottomSheet, ImageView ivLoginEmail,
      ImageView ivLoginPasskey, LinearLayout llBottomSheet, MontserratRegularTextView tvLoginEmail,
      MontserratRegularTextView tvLoginPasskey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.buttonLoginEmail = buttonLoginEmail;
    this.buttonLoginPasskey = buttonLoginPasskey;
    this.clBottomSheet = clBottomSheet;
    this.ivLoginEmail = ivLoginEmail;
    this.ivLoginPasskey = ivLoginPasskey;
    this.llBottomSheet = llBottomSheet;
    this.tvLoginEmail = tvLoginEmail;
    this.tvLoginPasskey = tvLoginPasskey;
  }

  @NonNull
  public static LoginOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent by delegating to the deprecated two-argument overload with the
   * default component.
   */
  @NonNull
  public static LoginOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag. When attachToRoot is false, the parent only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.login_options_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated sheet is left unattached for the caller to add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.login_options_bottom_sheet, null, false, component);
  }

  /**
   * Uses the default component, as the non-deprecated inflate overloads do.
   */
  public static LoginOptionsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginOptionsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a login_options_bottom_sheet layout.
    return (LoginOptionsBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.login_options_bottom_sheet);
  }
}
