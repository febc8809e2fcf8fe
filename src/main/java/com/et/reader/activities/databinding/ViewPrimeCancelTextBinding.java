/*
 * Gives typed access to the view_prime_cancel_text layout and exposes its proceedWithCancellation
 * text view as a final field. Every inflate and bind overload ends in one of two ViewDataBinding
 * entry points keyed on that layout id. Either way the caller gets a ViewPrimeCancelTextBinding,
 * whatever concrete binding the framework builds.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

public abstract class ViewPrimeCancelTextBinding extends ViewDataBinding {
  @NonNull
  public final MontserratMediumTextView proceedWithCancellation;

  /**
   * Subclasses pass in the text view they have already located. The count of observable local
   * fields goes straight to ViewDataBinding.
   */
  public ViewPrimeCancelTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView proceedWithCancellation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proceedWithCancellation = proceedWithCancellation;
  }

  @NonNull
  public static ViewPrimeCancelTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument pass the value of DataBindingUtil.getDefaultComponent() to the
    // overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPrimeCancelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPrimeCancelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_prime_cancel_text under root, attaching it only when attachToRoot is
    // true. It then casts the binding the framework created for that layout id.
    return (ViewPrimeCancelTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_cancel_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPrimeCancelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with a null parent and no attachment, so the returned root
    // view is not yet in any view tree.
    return (ViewPrimeCancelTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_cancel_text, null, false, component);
  }

  public static ViewPrimeCancelTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimeCancelTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id tells ViewDataBinding which binding to
    // build for it.
    return (ViewPrimeCancelTextBinding) ViewDataBinding.bind(component, view, R.layout.view_prime_cancel_text);
  }
}
