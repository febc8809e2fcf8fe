/*
 * Declares the bindable shape of the watchlist AGM card layout: public references to its views,
 * including five included item-row bindings and a no-data row, and protected bindable variables
 * for overview items, texts, a filter listener and loading state. Getters return the stored
 * fields. The setters are abstract, so a subclass decides how each value is stored and bound.
 * Every static inflate and bind method ends in a ViewDataBinding call with the
 * watchlist_corporate_agm_view layout id, using the default DataBindingUtil component when none is
 * given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.recos.model.OverViewData;

public abstract class WatchlistCorporateAgmViewBinding extends ViewDataBinding {
  /**
   * Each included item row keeps its own binding, so that row's variables are set on its binding
   * and not on this one.
   */
  @NonNull
  public final CorporateActionsAgmEgmItemViewBinding agmItemView1;

  @NonNull
  public final CorporateActionsAgmEgmItemViewBinding agmItemView2;

  @NonNull
  public final CorporateActionsAgmEgmItemViewBinding agmItemView3;

  @NonNull
  public final CorporateActionsAgmEgmItemViewBinding agmItemView4;

  @NonNull
  public final CorporateActionsAgmEgmItemViewBinding agmItemView5;

  /**
   * The no-data row is also an included layout with its own binding.
   */
  @NonNull
  public final CorporateActionsNoDataItemBinding noData;

  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final MontserratBoldTextView titleTV;

  @NonNull
  public final MontserratSemiBoldTextView viewAll;

  @NonNull
  public final LinearLayoutCompat viewAllLl;

  @Bindable
  protected String mErrorMsg;

  @Bindable
  protected String mFilter;

  @Bindable
  protected View.OnClickListener mFilterListener;

  /**
   * This is a primitive, so it defaults to false and cannot be null, unlike the other variables.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected OverViewData mItem1;

  @Bindable
  protected OverViewData mItem2;

  @Bindable
  protected OverViewData mItem3;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mViewAllTxt;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. It is passed
   * straight to ViewDataBinding before the view references are stored.
   */
  public WatchlistCorporateAgmViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CorporateActionsAgmEgmItemViewBinding agmItemView1, CorporateActionsAgmEgmItemViewBinding agmItemView2,
      CorporateActionsAgmEgmItemViewBinding agmItemView3, CorporateActionsAgmEgmItemViewBinding agmItemView4,
      CorporateActionsAgmEgmItemViewBinding agmItemView5, CorporateActionsNoDataItemBinding noData,
      LinearLayoutCompat parentLayout, MontserratBoldTextView titleTV,
      MontserratSemiBoldTextView viewAll, LinearLayoutCompat viewAllLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agmItemView1 = agmItemView1;
    this.agmItemView2 = agmItemView2;
    this.agmItemView3 = agmItemView3;
    this.agmItemView4 = agmItemView4;
    this.agmItemView5 = agmItemView5;
    this.noData = noData;
    this.parentLayout = parentLayout;
    this.titleTV = titleTV;
    this.viewAll = viewAll;
    this.viewAllLl = viewAllLl;
  }

  /**
   * Uses the default component from DataBindingUtil. Passes no parent, so root layout
   * params are not resolved against a container.
   */
  @NonNull
  public static WatchlistCorporateAgmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchlistCorporateAgmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_corporate_agm_view, null, false, component);
  }

  @NonNull
  public static WatchlistCorporateAgmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; a non-null root also supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchlistCorporateAgmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_corporate_agm_view, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static WatchlistCorporateAgmViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchlistCorporateAgmViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is of this type.
    return (WatchlistCorporateAgmViewBinding)ViewDataBinding.bind(component, view, R.layout.watchlist_corporate_agm_view);
  }

  @Nullable
  public String getErrorMsg() {
    // Getters do no computation; they return whatever the last setter stored, or null before any
    // set.
    return mErrorMsg;
  }

  @Nullable
  public String getFilter() {
    return mFilter;
  }

  @Nullable
  public View.OnClickListener getFilterListener() {
    return mFilterListener;
  }

  /**
   * Returns false until a setter stores a value.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  @Nullable
  public OverViewData getItem1() {
    return mItem1;
  }

  @Nullable
  public OverViewData getItem2() {
    return mItem2;
  }

  @Nullable
  public OverViewData getItem3() {
    return mItem3;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getViewAllTxt() {
    return mViewAllTxt;
  }

  /**
   * Each abstract setter is implemented by a subclass, which decides whether storing the value
   * also triggers a rebind.
   */
  public abstract void setErrorMsg(@Nullable String errorMsg);

  public abstract void setFilter(@Nullable String filter);

  public abstract void setFilterListener(@Nullable View.OnClickListener filterListener);

  public abstract void setIsLoading(boolean isLoading);

  public abstract void setItem1(@Nullable OverViewData item1);

  public abstract void setItem2(@Nullable OverViewData item2);

  public abstract void setItem3(@Nullable OverViewData item3);

  public abstract void setTitle(@Nullable String title);

  public abstract void setViewAllTxt(@Nullable String viewAllTxt);
}
