/*
 * Abstract binding for a layout holding a RecyclerView and a divider, with one bindable adapter.
 * The static inflate and bind methods go through ViewDataBinding with
 * R.layout.home_menu_section_item_view and return the concrete binding. setAdapter is left to the
 * subclass, which stores the adapter and schedules the rebind.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.primeTab.adapter.PrimeHomeMenuAdapter;

public abstract class HomeMenuSectionItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataScrollView;

  @NonNull
  public final View divider;

  /**
   * Holds the last adapter passed to setAdapter; getAdapter returns it as is, so it is null until
   * one is set.
   */
  @Bindable
  protected PrimeHomeMenuAdapter mAdapter;

  public HomeMenuSectionItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dataScrollView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataScrollView = dataScrollView;
    this.divider = divider;
  }

  /**
   * Implementations store the adapter and request a rebind; the adapter reaches dataScrollView
   * only in the later binding pass.
   */
  public abstract void setAdapter(@Nullable PrimeHomeMenuAdapter adapter);

  @Nullable
  public PrimeHomeMenuAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The short overloads use the project's default binding component from DataBindingUtil.
   */
  @NonNull
  public static HomeMenuSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMenuSectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeMenuSectionItemViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMenuSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by resource id and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<HomeMenuSectionItemViewBinding>inflateInternal(inflater, R.layout.home_menu_section_item_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeMenuSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root view unattached, and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<HomeMenuSectionItemViewBinding>inflateInternal(inflater, R.layout.home_menu_section_item_view, null, false, bindingComponent);
  }

  @Deprecated
  public static HomeMenuSectionItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to build for the view; the result is cast to this
    // type.
    return (HomeMenuSectionItemViewBinding)bind(bindingComponent, view, R.layout.home_menu_section_item_view);
  }
}
