/*
 * Connects the item_view_company_stock_recent layout to a row container, a medium-weight name text
 * view, and two bindable values, name and isFirst. Every static inflate and bind factory passes
 * that one layout resource to ViewDataBinding. The concrete subclass implements the abstract
 * setters, and the getters here return the protected fields those setters write.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewCompanyStockRecentBinding extends ViewDataBinding {
  /**
   * The row container, exposed so callers can act on the whole row; it is captured by id rather
   * than by a binding expression.
   */
  @NonNull
  public final LinearLayout rowLayout;

  /**
   * Receives the bound name text.
   */
  @NonNull
  public final MontserratMediumTextView tvName;

  /**
   * Filled by the subclass's setIsFirst; it is null until set.
   */
  @Bindable
  protected Boolean mIsFirst;

  @Bindable
  protected String mName;

  public ItemViewCompanyStockRecentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rowLayout, MontserratMediumTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLayout = rowLayout;
    this.tvName = tvName;
  }

  public abstract void setIsFirst(@Nullable Boolean IsFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  /**
   * Implemented by the concrete binding, which marks the name as dirty and schedules the text
   * update.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemViewCompanyStockRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate forwards here with the default component, so both paths inflate the
   * same resource.
   */
  @Deprecated
  @NonNull
  public static ItemViewCompanyStockRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewCompanyStockRecentBinding>inflateInternal(inflater, R.layout.item_view_company_stock_recent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewCompanyStockRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static ItemViewCompanyStockRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewCompanyStockRecentBinding>inflateInternal(inflater, R.layout.item_view_company_stock_recent, null, false, component);
  }

  public static ItemViewCompanyStockRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for a view tree inflated from item_view_company_stock_recent.
   */
  @Deprecated
  public static ItemViewCompanyStockRecentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewCompanyStockRecentBinding)bind(component, view, R.layout.item_view_company_stock_recent);
  }
}
