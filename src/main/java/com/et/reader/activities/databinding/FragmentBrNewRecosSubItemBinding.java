/*
 * Declares the typed binding for the fragment_br_new_recos_sub_item layout. It exposes the
 * progress bar, swipe-to-refresh container, list and two included sub-bindings, plus one nullable
 * Boolean property. Every inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout id, and bind casts the binding found for an existing view, so callers receive the
 * concrete subclass that fills these fields. The abstract setter is where that subclass records
 * the value and schedules a rebind; the getter only reads the stored field.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentBrNewRecosSubItemBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included no-connection layout, not a View; reach its views through it
   * or its getRoot().
   */
  @NonNull
  public final LayoutCompanyNoInternetConnectionBinding llNoInternet;

  @NonNull
  public final BrNoRecommendationFoundBinding noRecommendation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Starts null until the setter runs; the concrete subclass treats null as showing the
   * no-recommendation view.
   */
  @Bindable
  protected Boolean mHideNoRecommendationView;

  public FragmentBrNewRecosSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCompanyNoInternetConnectionBinding llNoInternet, BrNoRecommendationFoundBinding noRecommendation,
      ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoInternet = llNoInternet;
    this.noRecommendation = noRecommendation;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setHideNoRecommendationView(@Nullable Boolean hideNoRecommendationView);

  @Nullable
  public Boolean getHideNoRecommendationView() {
    return mHideNoRecommendationView;
  }

  @NonNull
  public static FragmentBrNewRecosSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrNewRecosSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrNewRecosSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrNewRecosSubItemBinding>inflateInternal(inflater, R.layout.fragment_br_new_recos_sub_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBrNewRecosSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentBrNewRecosSubItemBinding>inflateInternal(inflater, R.layout.fragment_br_new_recos_sub_item, null, false, component);
  }

  public static FragmentBrNewRecosSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrNewRecosSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrNewRecosSubItemBinding)bind(component, view, R.layout.fragment_br_new_recos_sub_item);
  }
}
