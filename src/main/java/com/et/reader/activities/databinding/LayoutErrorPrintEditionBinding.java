/*
 * Declares the print-edition error layout's message text view and error image, one bindable
 * message, and factories that inflate or bind that layout through the data binding library. The
 * subclass sets the message and falls back to a string resource when the message is empty.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutErrorPrintEditionBinding extends ViewDataBinding {
  @NonNull
  public final MontserratSemiBoldTextView errorMessage;

  @NonNull
  public final AppCompatImageView ivPrintError;

  /**
   * A null or empty value makes the implementation show its own default no-data text.
   */
  @Bindable
  protected String mNoDataMessage;

  /**
   * Called by the subclass with views already taken from the inflated layout; it only stores the
   * references.
   */
  public LayoutErrorPrintEditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratSemiBoldTextView errorMessage,
      AppCompatImageView ivPrintError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.ivPrintError = ivPrintError;
  }

  public abstract void setNoDataMessage(@Nullable String noDataMessage);

  @Nullable
  public String getNoDataMessage() {
    return mNoDataMessage;
  }

  @NonNull
  public static LayoutErrorPrintEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorPrintEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return (LayoutErrorPrintEditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_print_edition, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorPrintEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorPrintEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the root view itself.
    return (LayoutErrorPrintEditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_print_edition, null, false, component);
  }

  public static LayoutErrorPrintEditionBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorPrintEditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutErrorPrintEditionBinding)bind(component, view, R.layout.layout_error_print_edition);
  }
}
