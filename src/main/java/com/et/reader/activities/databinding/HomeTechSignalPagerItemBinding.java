/*
 * Declares the typed handle for home_tech_signal_pager_item. It holds seven references from the
 * inflated layout, one of them a nested HomeMarketItemsErrorViewBinding, and five bindable values
 * with getters and abstract setters for a subclass to implement. The static inflate and bind
 * methods create instances: overloads without a component pass the default one to the
 * component-taking overloads, which call ViewDataBinding with this layout's id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public abstract class HomeTechSignalPagerItemBinding extends ViewDataBinding {
  /**
   * Every reference is final and set once by the constructor, so it stays valid for the life of
   * the binding.
   */
  @NonNull
  public  final MaterialCardView cardContainer;

  @NonNull
  public  final MontserratRegularTextView formedDate;

  /**
   * This is a binding rather than a view, so the included layout's own views and variables are
   * reached through it.
   */
  @NonNull
  public  final HomeMarketItemsErrorViewBinding homeErrLayout;

  @NonNull
  public  final LinearLayout homeTabListView;

  @NonNull
  public  final ProgressBar shimmerView;

  @NonNull
  public  final MontserratRegularTextView tabDropdown;

  @NonNull
  public  final ConstraintLayout tabSectionHeader;

  /**
   * The protected fields are written by the subclass setters, and the getters return whatever was
   * last stored, null included.
   */
  @Bindable
  protected String mDropdownValue;

  @Bindable
  protected String mError;

  @Bindable
  protected String mFDate;

  /**
   * Both flags are boxed Booleans, so null is a possible state that the subclass must handle.
   */
  @Bindable
  protected Boolean mInternet;

  @Bindable
  protected Boolean mLoading;

  /**
   * The arguments are stored as given, so they must be the matching objects from this layout.
   */
  public HomeTechSignalPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardContainer, MontserratRegularTextView formedDate,
      HomeMarketItemsErrorViewBinding homeErrLayout, LinearLayout homeTabListView,
      ProgressBar shimmerView, MontserratRegularTextView tabDropdown,
      ConstraintLayout tabSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.formedDate = formedDate;
    this.homeErrLayout = homeErrLayout;
    this.homeTabListView = homeTabListView;
    this.shimmerView = shimmerView;
    this.tabDropdown = tabDropdown;
    this.tabSectionHeader = tabSectionHeader;
  }

  /**
   * Each setter is abstract, so the subclass decides whether storing a value triggers a rebind.
   */
  public abstract void setDropdownValue(@Nullable String DropdownValue);

  @Nullable
  public String getDropdownValue() {
    return mDropdownValue;
  }

  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setFDate(@Nullable String FDate);

  @Nullable
  public String getFDate() {
    return mFDate;
  }

  public abstract void setInternet(@Nullable Boolean Internet);

  @Nullable
  public Boolean getInternet() {
    return mInternet;
  }

  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so
   * adapters match those of the explicit-component overloads.
   */
  @NonNull
  public static HomeTechSignalPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTechSignalPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeTechSignalPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTechSignalPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_tech_signal_pager_item and returns the binding the data binding machinery
    // creates for it. When attachToRoot is false, the root only supplies layout params.
    return ViewDataBinding.<HomeTechSignalPagerItemBinding>inflateInternal(inflater, R.layout.home_tech_signal_pager_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeTechSignalPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<HomeTechSignalPagerItemBinding>inflateInternal(inflater, R.layout.home_tech_signal_pager_item, null, false, component);
  }

  @Deprecated
  public static HomeTechSignalPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // home_tech_signal_pager_item.
    return (HomeTechSignalPagerItemBinding)bind(component, view, R.layout.home_tech_signal_pager_item);
  }
}
