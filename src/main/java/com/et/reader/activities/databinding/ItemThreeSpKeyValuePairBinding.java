/*
 * Declares the binding for the item_three_sp_key_value_pair layout, which nests three
 * item_sp_key_value bindings (stockGroup1 to stockGroup3) and exposes two bindable values: a value
 * font and a StockItemsGroup. Setters are abstract here, and the getters return the protected
 * fields, null until assigned. The inflate overloads and bind overloads all route to
 * ViewDataBinding's inflateInternal or bind with this layout's id; the short forms pass
 * DataBindingUtil's default component.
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
import com.et.reader.constants.Constants;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;

/**
 * The three public fields are child bindings rather than plain views, so callers reach the
 * included rows' own views and variables through them.
 */
public abstract class ItemThreeSpKeyValuePairBinding extends ViewDataBinding {
  @NonNull
  public final ItemSpKeyValueBinding stockGroup1;

  @NonNull
  public final ItemSpKeyValueBinding stockGroup2;

  @NonNull
  public final ItemSpKeyValueBinding stockGroup3;

  @Bindable
  protected Constants.Fonts mValueFont;

  @Bindable
  protected StockItemsGroup mItemsGroup;

  /**
   * The child bindings are stored as given; the subclass constructor supplies them from the mapped
   * bindings array.
   */
  public ItemThreeSpKeyValuePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSpKeyValueBinding stockGroup1, ItemSpKeyValueBinding stockGroup2,
      ItemSpKeyValueBinding stockGroup3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockGroup1 = stockGroup1;
    this.stockGroup2 = stockGroup2;
    this.stockGroup3 = stockGroup3;
  }

  /**
   * Abstract, so what a new font does to the three rows is up to the concrete subclass.
   */
  public abstract void setValueFont(@Nullable Constants.Fonts valueFont);

  @Nullable
  public Constants.Fonts getValueFont() {
    return mValueFont;
  }

  /**
   * getItemsGroup returns only the stored field and does not read the rows back.
   */
  public abstract void setItemsGroup(@Nullable StockItemsGroup itemsGroup);

  @Nullable
  public StockItemsGroup getItemsGroup() {
    return mItemsGroup;
  }

  @NonNull
  public static ItemThreeSpKeyValuePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThreeSpKeyValuePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching follows LayoutInflater rules: root is the parent when attachToRoot is true,
    // otherwise only a source of layout params.
    return inflateInternal(inflater, R.layout.item_three_sp_key_value_pair, root, attachToRoot,
        component);
  }

  @NonNull
  public static ItemThreeSpKeyValuePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThreeSpKeyValuePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attachment is used, so the returned root has no layout params from a
    // container.
    return inflateInternal(inflater, R.layout.item_three_sp_key_value_pair, null, false, component);
  }

  public static ItemThreeSpKeyValuePairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreeSpKeyValuePairBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id so the binder produces the matching binding class, which the cast then
    // narrows.
    return (ItemThreeSpKeyValuePairBinding)bind(component, view, R.layout.item_three_sp_key_value_pair);
  }
}
