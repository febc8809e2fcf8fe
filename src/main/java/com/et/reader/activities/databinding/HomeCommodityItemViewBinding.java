/*
 * Declares the view references and bindable inputs of one commodity row. The views are name,
 * price, change, volume and date text views, an add icon with its frame container and a progress
 * bar, and a divider line. The inputs are a CommodityForexData item, a click listener, the row
 * position, a bottom-row flag and a progress flag. Getters read the protected fields, while the
 * abstract setters are left to the implementing class to store each value and mark it dirty.
 * Static factories inflate home_commodity_item_view or bind an existing view of it.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.market.model.CommodityForexData;
import com.et.reader.recos.interfaces.TabItemClickListener;

public abstract class HomeCommodityItemViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addContainer;

  @NonNull
  public final AppCompatImageView addToMyStuff;

  @NonNull
  public final MontserratMediumTextView companyName;

  @NonNull
  public final MontserratRegularTextView date;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final MontserratMediumTextView percentChange;

  @NonNull
  public final ProgressBar progressAdd;

  @NonNull
  public final MontserratMediumTextView tradePrice;

  @NonNull
  public final MontserratMediumTextView volume;

  /**
   * Bindable fields stay null until their setters run, and no getter supplies a default, so
   * callers must handle null from every getter.
   */
  @Bindable
  protected TabItemClickListener mClickListener;

  @Bindable
  protected Boolean mIsBottom;

  @Bindable
  protected CommodityForexData mItem;

  /**
   * Position and both flags are boxed, so getPosition, getIsBottom and getProgress can each return
   * null.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mProgress;

  public HomeCommodityItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addContainer, AppCompatImageView addToMyStuff,
      MontserratMediumTextView companyName, MontserratRegularTextView date, View dividerLine,
      MontserratMediumTextView percentChange, ProgressBar progressAdd,
      MontserratMediumTextView tradePrice, MontserratMediumTextView volume) {
    // Every view reference is final and assigned exactly once here; _localFieldCount is handed
    // unchanged to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.addContainer = addContainer;
    this.addToMyStuff = addToMyStuff;
    this.companyName = companyName;
    this.date = date;
    this.dividerLine = dividerLine;
    this.percentChange = percentChange;
    this.progressAdd = progressAdd;
    this.tradePrice = tradePrice;
    this.volume = volume;
  }

  public abstract void setItem(@Nullable CommodityForexData item);

  @Nullable
  public CommodityForexData getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable TabItemClickListener clickListener);

  @Nullable
  public TabItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsBottom(@Nullable Boolean isBottom);

  @Nullable
  public Boolean getIsBottom() {
    return mIsBottom;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  /**
   * these overloads fall back to DataBindingUtil.getDefaultComponent(), while the
   * deprecated ones take the component directly
   */
  @NonNull
  public static HomeCommodityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCommodityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters; attachToRoot decides whether the inflated row is
    // also added to root.
    return ViewDataBinding.<HomeCommodityItemViewBinding>inflateInternal(inflater, R.layout.home_commodity_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCommodityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCommodityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<HomeCommodityItemViewBinding>inflateInternal(inflater, R.layout.home_commodity_item_view, null, false, component);
  }

  public static HomeCommodityItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommodityItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects the root view of home_commodity_item_view and casts the resolved binding to
    // this type.
    return (HomeCommodityItemViewBinding)bind(component, view, R.layout.home_commodity_item_view);
  }
}
