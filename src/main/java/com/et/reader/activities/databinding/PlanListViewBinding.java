/*
 * Provides a typed handle for the plan_list_view layout. It exposes the root LinearLayout as
 * container and declares no bindable variables, so callers only inflate it and add children to the
 * container. Each static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with the plan_list_view layout id, and the overloads with no component use
 * DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public abstract class PlanListViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The only view passed in is the container, which the subclass reads from index 0, the layout
   * root.
   */
  public PlanListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static PlanListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload, so both public inflate paths share one code
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated container without a parent.
    return ViewDataBinding.<PlanListViewBinding>inflateInternal(inflater, R.layout.plan_list_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PlanListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanListViewBinding>inflateInternal(inflater, R.layout.plan_list_view, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated plan_list_view layout.
   */
  public static PlanListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlanListViewBinding)bind(component, view, R.layout.plan_list_view);
  }
}
