/*
 * Gives typed access to the views of the fragment_market_home layout and to two bindable display
 * flags, and creates instances through static inflate and bind methods. Each factory method ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_market_home
 * and casts the result to this type. Setters are abstract: FragmentMarketHomeBindingImpl stores
 * the value and schedules a rebind, while the getters only return the stored field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentMarketHomeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final LinearLayout flStickyTopNudge;

  @NonNull
  public final ProgressBar listProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Boxed, so it can be null; anything reading it must handle null apart from false.
   */
  @Bindable
  protected Boolean mShowProgress;

  /**
   * Primitive, so it starts as false and can never hold null.
   */
  @Bindable
  protected boolean mShowStickyNudge;

  /**
   * Keeps the view references that the subclass pulled out of the inflated hierarchy; the binding
   * component and field count go straight to ViewDataBinding.
   */
  public FragmentMarketHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataContainer, LinearLayout flStickyTopNudge, ProgressBar listProgressBar,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataContainer = dataContainer;
    this.flStickyTopNudge = flStickyTopNudge;
    this.listProgressBar = listProgressBar;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setShowProgress(@Nullable Boolean showProgress);

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  public abstract void setShowStickyNudge(boolean showStickyNudge);

  public boolean getShowStickyNudge() {
    return mShowStickyNudge;
  }

  /**
   * Uses the default component from DataBindingUtil; the four-argument overload takes one
   * explicitly.
   */
  @NonNull
  public static FragmentMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentMarketHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_home, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentMarketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back unattached and
    // the caller adds it where needed.
    return ((FragmentMarketHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_home, null, false, component));
  }

  public static FragmentMarketHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_market_home instead of inflating a new
    // hierarchy.
    return (FragmentMarketHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_market_home);
  }
}
