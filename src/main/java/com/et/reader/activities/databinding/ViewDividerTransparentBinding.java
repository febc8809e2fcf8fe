/*
 * Abstract binding for the view_divider_transparent layout. It declares no variables and exposes
 * no child views. It only offers inflate and bind helpers that go through ViewDataBinding for this
 * layout. The overloads without a component forward to the deprecated ones, using
 * DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewDividerTransparentBinding extends ViewDataBinding {

  /**
   * Only passes its arguments up, since there are no views or values to store.
   */
  public ViewDividerTransparentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewDividerTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view comes back detached.
   */
  @NonNull
  public static ViewDividerTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDividerTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the view_divider_transparent layout id with no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_divider_transparent, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewDividerTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_divider_transparent, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already exists. The view is expected to come from view_divider_transparent.
   */
  public static ViewDividerTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDividerTransparentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDividerTransparentBinding)ViewDataBinding.bind(component, view, R.layout.view_divider_transparent);
  }
}
