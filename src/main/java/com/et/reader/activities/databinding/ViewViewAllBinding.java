/*
 * Defines the typed binding for layout view_view_all, whose one data variable is the label text
 * held in mViewAllText. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_view_all, and both bind overloads end in ViewDataBinding.bind with the same id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setViewAllText.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.et.reader.activities.R;

/**
 * Base binding for view_view_all: the "View All ..." row under a market list; its only variable is the label text.
 */
public abstract class ViewViewAllBinding extends ViewDataBinding {
  /**
   * Stays null until setViewAllText runs; getViewAllText returns it as it is.
   */
  @Bindable
  protected String mViewAllText;

  /**
   * The local field count goes to ViewDataBinding, which sizes its observable-field tracking with
   * it.
   */
  public ViewViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding implements this, so callers change the label through it rather than
   * through the field.
   */
  public abstract void setViewAllText(@Nullable String ViewAllText);

  @Nullable
  public String getViewAllText() {
    return mViewAllText;
  }

  @NonNull
  public static ViewViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding for R.layout.view_view_all.
    return (ViewViewAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static ViewViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the row's layout_* attributes are not resolved
    // against a parent until one adds it.
    return (ViewViewAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_view_all, null, false, component);
  }

  public static ViewViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_view_all, or the cast to this type fails.
    return (ViewViewAllBinding)ViewDataBinding.bind(component, view, R.layout.view_view_all);
  }
}
