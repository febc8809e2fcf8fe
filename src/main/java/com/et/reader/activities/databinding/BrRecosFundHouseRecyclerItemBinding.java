/*
 * Gives typed access to seven views of the br_recos_fund_house_recycler_item layout. It gets them
 * either by inflating that layout or by attaching to a view already inflated from it. Each inflate
 * or bind overload without a component fetches DataBindingUtil's default component and hands off
 * to the overload that takes one. That overload passes the fixed layout id to the ViewDataBinding
 * helpers. The subclass that does the view lookup passes the found views to the constructor, which
 * stores each one once in a final field.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class BrRecosFundHouseRecyclerItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned only in the constructor, so it points at the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final AppCompatImageView dottedSeparator;

  @NonNull
  public final LinearLayoutCompat parentLL;

  @NonNull
  public final MontserratRegularTextView totalBuyTV;

  @NonNull
  public final MontserratRegularTextView totalCountTV;

  @NonNull
  public final MontserratRegularTextView totalHoldTV;

  @NonNull
  public final MontserratRegularTextView totalSellTV;

  @NonNull
  public final MontserratMediumTextView tvTitle1;

  /**
   * The views arrive in parameter order from the subclass, not in layout order. _localFieldCount
   * is the number of observed fields and is forwarded unchanged to ViewDataBinding.
   */
  public BrRecosFundHouseRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView dottedSeparator, LinearLayoutCompat parentLL,
      MontserratRegularTextView totalBuyTV, MontserratRegularTextView totalCountTV,
      MontserratRegularTextView totalHoldTV, MontserratRegularTextView totalSellTV,
      MontserratMediumTextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dottedSeparator = dottedSeparator;
    this.parentLL = parentLL;
    this.totalBuyTV = totalBuyTV;
    this.totalCountTV = totalCountTV;
    this.totalHoldTV = totalHoldTV;
    this.totalSellTV = totalSellTV;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Fills in the shared default component from DataBindingUtil, so callers need not pass
   * one. root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static BrRecosFundHouseRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrRecosFundHouseRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always wraps a fresh
    // br_recos_fund_house_recycler_item tree. When attachToRoot is true, that tree has already
    // been added to root.
    return ViewDataBinding.<BrRecosFundHouseRecyclerItemBinding>inflateInternal(inflater, R.layout.br_recos_fund_house_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static BrRecosFundHouseRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrRecosFundHouseRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view without a parent and without layout params
    // from one, so the caller must attach it.
    return ViewDataBinding.<BrRecosFundHouseRecyclerItemBinding>inflateInternal(inflater, R.layout.br_recos_fund_house_recycler_item, null, false, component);
  }

  public static BrRecosFundHouseRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrRecosFundHouseRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The cast holds only when view was inflated from
    // this same layout.
    return (BrRecosFundHouseRecyclerItemBinding)bind(component, view, R.layout.br_recos_fund_house_recycler_item);
  }
}
