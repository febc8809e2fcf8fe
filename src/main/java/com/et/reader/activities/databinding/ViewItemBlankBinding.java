/*
 * Typed binding for the view_item_blank layout, which has no bound views and no variables. It only
 * offers the static ways to inflate that layout or wrap an existing view in this type. Every
 * static entry point ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.view_item_blank. Overloads without a component supply DataBindingUtil's default
 * component.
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

public abstract class ViewItemBlankBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments because no view in the layout is exposed as a field; the Impl in
   * this package passes 0 observed fields.
   */
  public ViewItemBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Falls back to DataBindingUtil's default component, as every overload without a
   * component argument does.
   */
  public static ViewItemBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose binding was made from view_item_blank.
    return (ViewItemBlankBinding)bind(component, view, R.layout.view_item_blank);
  }

  @Deprecated
  @NonNull
  public static ViewItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout params and the new view stays detached
    // from it.
    return (ViewItemBlankBinding)inflateInternal(inflater, R.layout.view_item_blank, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller is responsible for adding the root view
    // somewhere.
    return (ViewItemBlankBinding)inflateInternal(inflater, R.layout.view_item_blank, null, false, component);
  }
}
