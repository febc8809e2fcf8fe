/*
 * Abstract binding for the prime cancel-button layout, exposing one bold text view named
 * proceedWithCancellation and declaring no bindable variables. The static inflate and bind
 * overloads tie the layout view_prime_cancel_button to a binding instance. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public abstract class ViewPrimeCancelButtonBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView proceedWithCancellation;

  /**
   * Only stores the view. The subclass finds it in the layout by its id before calling this.
   */
  public ViewPrimeCancelButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView proceedWithCancellation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proceedWithCancellation = proceedWithCancellation;
  }

  @NonNull
  public static ViewPrimeCancelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPrimeCancelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrimeCancelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates view_prime_cancel_button into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ViewPrimeCancelButtonBinding>inflateInternal(inflater, R.layout.view_prime_cancel_button, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewPrimeCancelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated view comes back detached.
    return ViewDataBinding.<ViewPrimeCancelButtonBinding>inflateInternal(inflater, R.layout.view_prime_cancel_button, null, false, bindingComponent);
  }

  public static ViewPrimeCancelButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimeCancelButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view of this layout instead of inflating a new one. The result is cast to
    // this type.
    return (ViewPrimeCancelButtonBinding)bind(bindingComponent, view, R.layout.view_prime_cancel_button);
  }
}
