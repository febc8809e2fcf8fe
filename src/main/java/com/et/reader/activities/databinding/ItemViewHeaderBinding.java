/*
 * Declares the binding for item_view_header, which exposes a single header text view and has no
 * bindable values. Static inflate and bind methods create instances for the layout; the overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewHeaderBinding extends ViewDataBinding {

  /**
   * The header is the layout's root view; the concrete binding takes it from slot 0.
   */
  @NonNull
  public final MontserratBoldTextView header;

  /**
   * Stores the header view as given; _localFieldCount is passed through to ViewDataBinding.
   */
  public ItemViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static ItemViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, like the other overloads without
    // a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated header is added to root, as it does with
    // LayoutInflater.
    return ViewDataBinding.<ItemViewHeaderBinding>inflateInternal(inflater, R.layout.item_view_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewHeaderBinding>inflateInternal(inflater, R.layout.item_view_header, null, false, component);
  }

  /**
   * Wraps an already inflated header view instead of inflating a new one.
   */
  public static ItemViewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_view_header);
  }
}
