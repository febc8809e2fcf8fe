/*
 * Declares the search header binding for item_view_stock_screen_search_header: one bindable
 * heading string and no exposed views. Inflate and bind hand layout creation to ViewDataBinding
 * and cast the result, and the concrete subclass implements setHeading and writes the text into
 * the layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * No view fields are exposed, so callers change the header only through setHeading.
 */
public abstract class ItemViewStockScreenSearchHeaderBinding extends ViewDataBinding {
  @Bindable
  protected String mHeading;

  /**
   * Takes no view parameters; the subclass keeps its two views private.
   */
  public ItemViewStockScreenSearchHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  @NonNull
  public static ItemViewStockScreenSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewStockScreenSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root itself.
    return (ItemViewStockScreenSearchHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_stock_screen_search_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewStockScreenSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewStockScreenSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return (ItemViewStockScreenSearchHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_stock_screen_search_header, null, false, component);
  }

  public static ItemViewStockScreenSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewStockScreenSearchHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an already inflated header tree instead of inflating, cast to this type.
    return (ItemViewStockScreenSearchHeaderBinding)bind(component, view, R.layout.item_view_stock_screen_search_header);
  }
}
