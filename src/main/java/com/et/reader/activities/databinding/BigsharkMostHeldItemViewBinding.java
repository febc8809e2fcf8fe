/*
 * Declares the view holder for the most-held item layout. It exposes the company-name text view,
 * the inner constraint layout and the nested key-value-pair binding as public final fields, and
 * keeps two bound values: company data and an item group. Callers get an instance through inflate
 * or bind, which pass this layout to ViewDataBinding; the concrete subclass's setters store a
 * value and schedule a binding pass.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;

public abstract class BigsharkMostHeldItemViewBinding extends ViewDataBinding {

  @NonNull
  public final LockTextView companyName;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ItemThreeSpKeyValuePairBinding stockGroup1;

  /**
   * Written only by the subclass setter; it stays null until that setter runs, and getCompanyData
   * just returns it.
   */
  @Bindable
  protected UIData mCompanyData;

  @Bindable
  protected StockItemsGroup mItemGroup;

  public BigsharkMostHeldItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LockTextView companyName, ConstraintLayout parentView,
      ItemThreeSpKeyValuePairBinding stockGroup1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.parentView = parentView;
    this.stockGroup1 = stockGroup1;
  }

  /**
   * The subclass implements this by storing the value and requesting a rebind, so the text changes
   * on the next binding pass rather than at once.
   */
  public abstract void setCompanyData(@Nullable UIData companyData);

  @Nullable
  public UIData getCompanyData() {
    return mCompanyData;
  }

  public abstract void setItemGroup(@Nullable StockItemsGroup itemGroup);

  @Nullable
  public StockItemsGroup getItemGroup() {
    return mItemGroup;
  }

  /**
   * Uses the default binding component from DataBindingUtil. attachToRoot behaves as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static BigsharkMostHeldItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigsharkMostHeldItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this class's layout resource; this form lets a caller
    // supply its own binding component instead of the default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bigshark_most_held_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static BigsharkMostHeldItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigsharkMostHeldItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bigshark_most_held_item_view, null, false, component);
  }

  public static BigsharkMostHeldItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigsharkMostHeldItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (BigsharkMostHeldItemViewBinding)ViewDataBinding.bind(component, view, R.layout.bigshark_most_held_item_view);
  }
}
