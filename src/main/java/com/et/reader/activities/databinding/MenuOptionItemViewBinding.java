/*
 * Typed binding for menu_option_item_view, exposing its icon and text views plus three bindable
 * values: an Insight, a selected flag and a MenuItem. Callers obtain it through the static
 * factories, then push values with the abstract setters. The concrete binding stores each value in
 * the matching protected field, schedules a rebind and later applies the values to the two views.
 * The getters only read those fields, so they return whatever the last setter stored, or null
 * before any set.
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

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.myet.model.response.MenuOptions;

public abstract class MenuOptionItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMenuItem;

  @NonNull
  public final MontserratRegularTextView tvMenuItem;

  @Bindable
  protected Insight mInsight;

  /**
   * Boxed, so it can be null. The concrete binding unboxes null as false for the icon but passes
   * the raw value to the text adapter.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected MenuOptions.MenuData.MenuItem mItem;

  /**
   * The Impl passes 0 local fields, since none of the three values is observed for field changes.
   */
  public MenuOptionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMenuItem, MontserratRegularTextView tvMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuItem = ivMenuItem;
    this.tvMenuItem = tvMenuItem;
  }

  /**
   * Uses DataBindingUtil's default component. The deprecated overloads take the component
   * explicitly.
   */
  public static MenuOptionItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuOptionItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuOptionItemViewBinding)bind(component, view, R.layout.menu_option_item_view);
  }

  @Deprecated
  @NonNull
  public static MenuOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads cast the base result to this type, so the layout id must belong to
    // this binding.
    return (MenuOptionItemViewBinding)inflateInternal(inflater, R.layout.menu_option_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MenuOptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MenuOptionItemViewBinding)inflateInternal(inflater, R.layout.menu_option_item_view, null, false, component);
  }

  /**
   * Each concrete setter stores the value, sets its dirty bit, notifies observers and requests a
   * rebind. Setting the same value again therefore still schedules a pass.
   */
  public abstract void setInsight(@Nullable Insight Insight);

  @Nullable
  public Insight getInsight() {
    return mInsight;
  }

  /**
   * Null is accepted and is treated as not selected when the icon is chosen.
   */
  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * A null item leaves the action type passed to the icon adapter as null.
   */
  public abstract void setItem(@Nullable MenuOptions.MenuData.MenuItem Item);

  @Nullable
  public MenuOptions.MenuData.MenuItem getItem() {
    return mItem;
  }
}
