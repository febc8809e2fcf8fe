/*
 * Declares the binding for one page of a mutual fund pager. It holds references to a card
 * container, an included error view, a list container, a progress bar, a dropdown text view and a
 * header frame, plus four nullable bindable values (dropdown value, error, FDate, loading) with
 * getters that only return the fields. Setters are abstract, so changes go through a concrete
 * subclass. The factories inflate or bind R.layout.home_mutual_fund_pager_item, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public abstract class HomeMutualFundPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardContainer;

  /**
   * This is a nested binding, not a View: reach its views through its own fields, and its root
   * through getRoot().
   */
  @NonNull
  public final MarketHomeErrorViewBinding homeErrLayout;

  @NonNull
  public final LinearLayout homeTabListView;

  @NonNull
  public final ProgressBar shimmerView;

  @NonNull
  public final MontserratRegularTextView tabDropdown;

  @NonNull
  public final FrameLayout tabSectionHeader;

  @Bindable
  protected String mDropdownValue;

  @Bindable
  protected String mError;

  @Bindable
  protected String mFDate;

  /**
   * The value is boxed and may be null, so code reading it through the getter must handle null
   * itself.
   */
  @Bindable
  protected Boolean mLoading;

  public HomeMutualFundPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardContainer,
      MarketHomeErrorViewBinding homeErrLayout, LinearLayout homeTabListView,
      ProgressBar shimmerView, MontserratRegularTextView tabDropdown,
      FrameLayout tabSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.homeErrLayout = homeErrLayout;
    this.homeTabListView = homeTabListView;
    this.shimmerView = shimmerView;
    this.tabDropdown = tabDropdown;
    this.tabSectionHeader = tabSectionHeader;
  }

  /**
   * The field is protected and the setter abstract, so outside code can change this value only
   * through the subclass's setter.
   */
  public abstract void setDropdownValue(@Nullable String dropdownValue);

  @Nullable
  public String getDropdownValue() {
    return mDropdownValue;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setFDate(@Nullable String FDate);

  @Nullable
  public String getFDate() {
    return mFDate;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static HomeMutualFundPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the component from DataBindingUtil, so its binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns what inflateInternal builds for home_mutual_fund_pager_item, cast to this type;
   * attachToRoot true adds the page to root.
   */
  @Deprecated
  @NonNull
  public static HomeMutualFundPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMutualFundPagerItemBinding>inflateInternal(inflater, R.layout.home_mutual_fund_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMutualFundPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds getRoot() to a container itself.
   */
  @Deprecated
  @NonNull
  public static HomeMutualFundPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMutualFundPagerItemBinding>inflateInternal(inflater, R.layout.home_mutual_fund_pager_item, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one; the view should be the root of a
   * home_mutual_fund_pager_item layout.
   */
  public static HomeMutualFundPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMutualFundPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMutualFundPagerItemBinding)bind(component, view, R.layout.home_mutual_fund_pager_item);
  }
}
