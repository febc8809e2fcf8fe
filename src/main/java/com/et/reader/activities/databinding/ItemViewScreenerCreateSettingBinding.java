/*
 * Abstract binding for the screener create-setting item, exposing tvCreateView once the layout is
 * inflated or bound through the static factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with item_view_screener_create_setting
 * as the layout, and the result is cast to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Binding for item_view_screener_create_setting, with one id'd text view and no variables. The
 * non-deprecated factories pass DataBindingUtil.getDefaultComponent().
 */
public abstract class ItemViewScreenerCreateSettingBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvCreateView;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding and keeps the located
   * text view.
   */
  public ItemViewScreenerCreateSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCreateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateView = tvCreateView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root is used only for
   * layout params.
   */
  @NonNull
  public static ItemViewScreenerCreateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewScreenerCreateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: equivalent to the four-argument form with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemViewScreenerCreateSettingBinding bind(@NonNull View view) {
    // The view must be the root view of item_view_screener_create_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemViewScreenerCreateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewScreenerCreateSettingBinding>inflateInternal(inflater, R.layout.item_view_screener_create_setting, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemViewScreenerCreateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewScreenerCreateSettingBinding>inflateInternal(inflater, R.layout.item_view_screener_create_setting, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemViewScreenerCreateSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast assumes
    // it yields this type.
    return (ItemViewScreenerCreateSettingBinding)bind(component, view, R.layout.item_view_screener_create_setting);
  }
}
