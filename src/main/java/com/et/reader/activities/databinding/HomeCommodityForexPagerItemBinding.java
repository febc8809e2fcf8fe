/*
 * Declares the view references and bindable state of the commodity and forex pager card. The views
 * are a card container, an included error view binding, a list container and a progress bar, and
 * the state is a loading flag, an internet flag and an error text. The getters read the protected
 * fields, while the abstract setters leave it to the implementing class to store each value and
 * mark it dirty. Static factories inflate home_commodity_forex_pager_item or bind an existing view
 * of it.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public abstract class HomeCommodityForexPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardContainer;

  /**
   * This holds the included error layout's binding, not a view, so its root and its own setters
   * are reached through the binding.
   */
  @NonNull
  public final HomeMarketItemsErrorViewBinding homeErrLayout;

  @NonNull
  public final LinearLayout homeTabListView;

  @NonNull
  public final ProgressBar shimmerView;

  /**
   * Null until setError runs; the implementing class checks it with TextUtils.isEmpty, so null and
   * an empty string count the same.
   */
  @Bindable
  protected String mError;

  /**
   * Boxed flags that may be null; the implementing class unboxes null to false.
   */
  @Bindable
  protected Boolean mInternet;

  @Bindable
  protected Boolean mLoading;

  public HomeCommodityForexPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardContainer,
      HomeMarketItemsErrorViewBinding homeErrLayout, LinearLayout homeTabListView,
      ProgressBar shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.homeErrLayout = homeErrLayout;
    this.homeTabListView = homeTabListView;
    this.shimmerView = shimmerView;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setInternet(@Nullable Boolean internet);

  @Nullable
  public Boolean getInternet() {
    return mInternet;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  @NonNull
  public static HomeCommodityForexPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCommodityForexPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters; attachToRoot decides whether the inflated card
    // is added to it.
    return ViewDataBinding.<HomeCommodityForexPagerItemBinding>inflateInternal(inflater, R.layout.home_commodity_forex_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCommodityForexPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCommodityForexPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCommodityForexPagerItemBinding>inflateInternal(inflater, R.layout.home_commodity_forex_pager_item, null, false, component);
  }

  public static HomeCommodityForexPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommodityForexPagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind expects the root of home_commodity_forex_pager_item and casts the resolved binding to
    // this type.
    return (HomeCommodityForexPagerItemBinding)bind(component, view, R.layout.home_commodity_forex_pager_item);
  }
}
