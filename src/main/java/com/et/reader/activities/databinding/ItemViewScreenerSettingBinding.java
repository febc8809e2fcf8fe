package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Binding for item_view_screener_setting (one row of the scrip view settings list: select box,
 * view name, edit and drag icons), with no variables. The non-deprecated factories pass
 * DataBindingUtil.getDefaultComponent().
 */
public abstract class ItemViewScreenerSettingBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final AppCompatImageView ivDragView;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final TextView tvViewName;

  public ItemViewScreenerSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbSelect, AppCompatImageView ivDragView,
      AppCompatImageView ivEdit, TextView tvViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivDragView = ivDragView;
    this.ivEdit = ivEdit;
    this.tvViewName = tvViewName;
  }

  /**
   * root supplies layout params even when attachToRoot is false. With true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ItemViewScreenerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view gets no layout params from one and is not attached.
   */
  @NonNull
  public static ItemViewScreenerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated item_view_screener_setting layout.
   */
  public static ItemViewScreenerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemViewScreenerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewScreenerSettingBinding>inflateInternal(inflater, R.layout.item_view_screener_setting, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemViewScreenerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewScreenerSettingBinding>inflateInternal(inflater, R.layout.item_view_screener_setting, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemViewScreenerSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewScreenerSettingBinding)bind(component, view, R.layout.item_view_screener_setting);
  }
}
