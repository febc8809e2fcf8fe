/*
 * Typed binding for the view_item_bold_seperator layout, which has no bound views and no
 * variables. All it offers is ways to reach a binding of that layout. The inflate overloads create
 * the layout through ViewDataBinding's inflateInternal, and bind wraps a view that is already
 * inflated. Both paths pass R.layout.view_item_bold_seperator and cast the result to this type.
 * Calls that omit the component use DataBindingUtil's default.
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

public abstract class ViewItemBoldSeperatorBinding extends ViewDataBinding {
  /**
   * Needs only the base arguments since no child view is exposed; the Impl in this package passes
   * 0 observed fields.
   */
  public ViewItemBoldSeperatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component, the same one the component-less inflate
   * overloads pass.
   */
  public static ViewItemBoldSeperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemBoldSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBoldSeperatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose binding came from view_item_bold_seperator.
    return (ViewItemBoldSeperatorBinding)bind(component, view, R.layout.view_item_bold_seperator);
  }

  @Deprecated
  @NonNull
  public static ViewItemBoldSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives only layout params; with true, the view is added to
    // root.
    return (ViewItemBoldSeperatorBinding)inflateInternal(inflater, R.layout.view_item_bold_seperator, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBoldSeperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBoldSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must place the returned root view in
    // a container.
    return (ViewItemBoldSeperatorBinding)inflateInternal(inflater, R.layout.view_item_bold_seperator, null, false, component);
  }
}
