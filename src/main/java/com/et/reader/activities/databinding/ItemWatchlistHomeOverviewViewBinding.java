/*
 * Declares the typed view fields and bindable variables for one watchlist overview row in
 * item_watchlist_home_overview_view. The views are the company name, value and change texts,
 * quantity and type labels, a selection checkbox, a divider and layout containers. The variables
 * hold a ScripDetailUiModel, an edit-mode flag, divider and separator flags, and price and
 * percentage changes. This class only stores the variables and returns them through getters; the
 * abstract setters are left to a subclass that decides how each value reaches the views. Static
 * inflate and bind methods choose a component and delegate to ViewDataBinding with the layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ItemWatchlistHomeOverviewViewBinding extends ViewDataBinding {

  @NonNull public final MontserratSemiBoldTextView companyChange;

  @NonNull public final MontserratBoldTextView companyName;

  @NonNull public final MontserratMediumTextView companyValue;

  @NonNull public final View divider;

  @NonNull public final LinearLayout llItems;

  @NonNull public final LinearLayoutCompat llWrapper;

  @NonNull public final ConstraintLayout mainView;

  @NonNull public final MaterialCheckBox selectItem;

  @NonNull public final MontserratMediumTextView watchlistQuantity;

  @NonNull public final MontserratMediumTextView watchlistType;

  /**
   * Bindable fields are protected so subclass setters can write them. Each getter returns the last
   * value assigned, which is null until a setter runs.
   */
  @Bindable
  protected ScripDetailUiModel mData;

  /**
   * Boxed Boolean, so it can be null as well as true or false; getIsEditMode returns that null
   * unchanged.
   */
  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected Boolean mShowBottomDivider;

  @Bindable
  protected Boolean mShowSeparator;

  /**
   * Both change values are boxed Doubles kept apart from mData, so they are set and read
   * independently of the model.
   */
  @Bindable
  protected Double mStockPercentageChange;

  @Bindable
  protected Double mStockPriceChange;

  /**
   * Each view argument is stored as given in a final field; no null checks are made despite the
   * NonNull annotations.
   */
  public ItemWatchlistHomeOverviewViewBinding(Object bindingComponent, View root,
      int localFieldCount, MontserratSemiBoldTextView companyChange,
      MontserratBoldTextView companyName, MontserratMediumTextView companyValue, View divider,
      LinearLayout llItems, LinearLayoutCompat llWrapper, ConstraintLayout mainView,
      MaterialCheckBox selectItem, MontserratMediumTextView watchlistQuantity,
      MontserratMediumTextView watchlistType) {
    super(bindingComponent, root, localFieldCount);
    this.companyChange = companyChange;
    this.companyName = companyName;
    this.companyValue = companyValue;
    this.divider = divider;
    this.llItems = llItems;
    this.llWrapper = llWrapper;
    this.mainView = mainView;
    this.selectItem = selectItem;
    this.watchlistQuantity = watchlistQuantity;
    this.watchlistType = watchlistType;
  }

  /**
   * Abstract; the subclass decides how the new model is stored and applied, and getData only
   * reflects it if mData is assigned there.
   */
  public abstract void setData(@Nullable ScripDetailUiModel Data);

  @Nullable
  public ScripDetailUiModel getData() {
    return mData;
  }

  @NonNull
  public static ItemWatchlistHomeOverviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setIsEditMode(@Nullable Boolean IsEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  /**
   * Uses the default component and the deprecated overload, which casts the result of
   * ViewDataBinding.bind for this layout.
   */
  public static ItemWatchlistHomeOverviewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWatchlistHomeOverviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWatchlistHomeOverviewViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWatchlistHomeOverviewViewBinding)bind(component, view, R.layout.item_watchlist_home_overview_view);
  }

  public abstract void setShowSeparator(@Nullable Boolean ShowSeparator);

  public abstract void setStockPercentageChange(@Nullable Double StockPercentageChange);

  @Nullable
  public Double getStockPercentageChange() {
    return mStockPercentageChange;
  }

  @Deprecated
  @NonNull
  public static ItemWatchlistHomeOverviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWatchlistHomeOverviewViewBinding)inflateInternal(inflater, R.layout.item_watchlist_home_overview_view, null, false, component);
  }

  abstract public void setStockPriceChange(@Nullable Double StockPriceChange);

  @Nullable
  public Double getStockPriceChange() {
    return mStockPriceChange;
  }

  abstract public void setShowBottomDivider(@Nullable Boolean ShowBottomDivider);

  @Nullable
  public Boolean getShowBottomDivider() {
    return mShowBottomDivider;
  }

  @Nullable
  public Boolean getShowSeparator() {
    return mShowSeparator;
  }

  @Deprecated
  @NonNull
  public static ItemWatchlistHomeOverviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the two-argument deprecated one above. Both
    // use the same layout id, so every path yields the same binding type.
    return (ItemWatchlistHomeOverviewViewBinding)inflateInternal(inflater, R.layout.item_watchlist_home_overview_view, root, attachToRoot, component);
  }
}
