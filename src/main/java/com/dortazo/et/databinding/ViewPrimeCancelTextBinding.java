/*
 * Typed data-binding handle for the view_prime_cancel_text layout, exposing its one id-bearing
 * text view as a final field. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The bind overloads wrap a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component, so callers normally use those and
 * leave the deprecated ones alone.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.dortazo.et.R;

public abstract class ViewPrimeCancelTextBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass passes the view it found for the
   * proceed_with_cancellation id.
   */
  @NonNull
  public final MontserratMediumTextView proceedWithCancellation;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and is handed unchanged
   * to ViewDataBinding.
   */
  public ViewPrimeCancelTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView proceedWithCancellation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proceedWithCancellation = proceedWithCancellation;
  }

  @NonNull
  public static ViewPrimeCancelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPrimeCancelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPrimeCancelTextBinding>inflateInternal(inflater, R.layout.view_prime_cancel_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPrimeCancelTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until something adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPrimeCancelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPrimeCancelTextBinding>inflateInternal(inflater, R.layout.view_prime_cancel_text, null, false, component);
  }

  public static ViewPrimeCancelTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimeCancelTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the given view.
    return (ViewPrimeCancelTextBinding)bind(component, view, R.layout.view_prime_cancel_text);
  }
}
