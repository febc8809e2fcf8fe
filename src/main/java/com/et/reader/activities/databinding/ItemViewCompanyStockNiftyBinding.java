/*
 * Connects the item_view_company_stock_nifty layout to one bold text view and two bindable values,
 * a name and an isFirst flag. Every static inflate and bind factory resolves to that one layout
 * resource and hands it to ViewDataBinding. Values are written through the abstract setters, which
 * a concrete subclass implements, and the getters here read back the protected fields those
 * setters fill.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewCompanyStockNiftyBinding extends ViewDataBinding {
  /**
   * Receives the name text. It is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final MontserratBoldTextView tvName;

  /**
   * Filled only by the subclass's setIsFirst and read through getIsFirst; it stays null until
   * something sets it.
   */
  @Bindable
  protected Boolean mIsFirst;

  @Bindable
  protected String mName;

  public ItemViewCompanyStockNiftyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implemented by the concrete binding, which also decides whether a change sets a dirty bit and
   * schedules a rebind.
   */
  public abstract void setIsFirst(@Nullable Boolean IsFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemViewCompanyStockNiftyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component from DataBindingUtil, so callers never
    // have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate routes here with the default component, so both overloads inflate
   * the same layout resource.
   */
  @Deprecated
  @NonNull
  public static ItemViewCompanyStockNiftyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewCompanyStockNiftyBinding>inflateInternal(inflater, R.layout.item_view_company_stock_nifty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewCompanyStockNiftyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so no parent layout params are
   * applied to the root.
   */
  @Deprecated
  @NonNull
  public static ItemViewCompanyStockNiftyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewCompanyStockNiftyBinding>inflateInternal(inflater, R.layout.item_view_company_stock_nifty, null, false, component);
  }

  public static ItemViewCompanyStockNiftyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view tree having been inflated from item_view_company_stock_nifty.
   */
  @Deprecated
  public static ItemViewCompanyStockNiftyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewCompanyStockNiftyBinding)bind(component, view, R.layout.item_view_company_stock_nifty);
  }
}
