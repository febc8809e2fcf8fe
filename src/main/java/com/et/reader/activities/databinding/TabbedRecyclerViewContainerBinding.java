/*
 * Binding for the tabbed_recycler_view_container layout that gives typed access to its
 * LinearLayout and TabLayout. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedRecyclerViewContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TabLayout tabs;

  /**
   * Hands the component, root view and local field count to ViewDataBinding, then keeps the two
   * views so callers can use them without findViewById.
   */
  public TabbedRecyclerViewContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llList, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llList = llList;
    this.tabs = tabs;
  }

  @NonNull
  public static TabbedRecyclerViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabbedRecyclerViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<TabbedRecyclerViewContainerBinding>inflateInternal(inflater,
				R.layout.tabbed_recycler_view_container, root, attachToRoot, component);
  }

  @NonNull
  public static TabbedRecyclerViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabbedRecyclerViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<TabbedRecyclerViewContainerBinding>inflateInternal(inflater, R.layout.tabbed_recycler_view_container, null, false, component);
  }

  public static TabbedRecyclerViewContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabbedRecyclerViewContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, which holds only when the view was inflated from
    // tabbed_recycler_view_container.
    return (TabbedRecyclerViewContainerBinding)bind(component, view, R.layout.tabbed_recycler_view_container);
  }
}
