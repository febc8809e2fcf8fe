package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.d;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

import in.til.subscription.w2.b;

/**
 * Binding for R.layout.view_prime_cancel_text. It declares no variables and exposes only the
 * proceedWithCancellation view.
 */
public abstract class ViewPrimeCancelTextBinding extends d {
  @NonNull
  public final MontserratMediumTextView proceedWithCancellation;

  public ViewPrimeCancelTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView proceedWithCancellation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proceedWithCancellation = proceedWithCancellation;
  }

  @NonNull
  public static ViewPrimeCancelTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument pass the value of b.getDefaultComponent() to the
    // overload that takes one.
    return inflate(inflater, b.getDefaultComponent());
  }

  @NonNull
  public static ViewPrimeCancelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPrimeCancelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id passed here is view_prime_cancel_text, whose
    // binding is this type.
    return (ViewPrimeCancelTextBinding) d.inflateInternal(inflater, R.layout.view_prime_cancel_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPrimeCancelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewPrimeCancelTextBinding) d.inflateInternal(inflater, R.layout.view_prime_cancel_text, null, false, component);
  }

  /**
   * The view must be the root of a view_prime_cancel_text layout, because bind is keyed to that
   * layout id.
   */
  public static ViewPrimeCancelTextBinding bind(@NonNull View view) {
    return bind(view, b.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimeCancelTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPrimeCancelTextBinding) d.bind(component, view, R.layout.view_prime_cancel_text);
  }
}
