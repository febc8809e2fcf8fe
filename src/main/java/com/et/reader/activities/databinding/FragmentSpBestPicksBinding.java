/*
 * Declares the data-binding base for a best-picks screen: four view references (a filter text, a
 * sort image, the list and a switch) and five bindable values with getters. Callers get an
 * instance through inflate or bind. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, which asks ViewDataBinding to
 * inflate or bind this layout resource and then casts the result. Writes go through the abstract
 * setters, so the concrete subclass created for the layout decides how each value reaches the
 * views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.views.SwitchCompoundButton;

import unnamed.InvestorAdapter;
import unnamed.RetryListener;

/**
 * Base binding for fragment_sp_best_picks: the investor-type switch, the exchange filter and sort
 * buttons, and the best-picks list. The generated subclass implements the setters, which store a
 * value and schedule a rebind.
 */
public abstract class FragmentSpBestPicksBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sortButton;

  @NonNull
  public final SwitchCompoundButton toggleGroup;

  /**
   * Each getter returns the last value passed to its setter, or null before any set.
   */
  @Bindable
  protected InvestorAdapter mAdapter;

  @Bindable
  protected String mFilterName;

  @Bindable
  protected Boolean mLoadingVisible;

  @Bindable
  protected RetryListener mRetryListener;

  /**
   * Has the same type as mRetryListener but is held and set separately, so setting one never
   * changes the other.
   */
  @Bindable
  protected RetryListener mState;

  public FragmentSpBestPicksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterButton, RecyclerView recyclerView, ImageView sortButton,
      SwitchCompoundButton toggleGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.recyclerView = recyclerView;
    this.sortButton = sortButton;
    this.toggleGroup = toggleGroup;
  }

  /**
   * Abstract, so values can be set only through the concrete subclass; each getter below just
   * reads the protected field that setter fills.
   */
  public abstract void setAdapter(@Nullable InvestorAdapter adapter);

  @Nullable
  public InvestorAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setFilterName(@Nullable String filterName);

  @Nullable
  public String getFilterName() {
    return mFilterName;
  }

  public abstract void setLoadingVisible(@Nullable Boolean loadingVisible);

  @Nullable
  public Boolean getLoadingVisible() {
    return mLoadingVisible;
  }

  public abstract void setRetryListener(@Nullable RetryListener retryListener);

  @Nullable
  public RetryListener getRetryListener() {
    return mRetryListener;
  }

  /**
   * The error state: set when a load failed or came back empty; its retry reloads the list.
   */
  public abstract void setState(@Nullable RetryListener state);

  @Nullable
  public RetryListener getState() {
    return mState;
  }

  @NonNull
  public static FragmentSpBestPicksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpBestPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal creates the binding class registered for this layout; the cast fails if the
    // layout maps to a different binding type.
    return (FragmentSpBestPicksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sp_best_picks, null, false, component);
  }

  @NonNull
  public static FragmentSpBestPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpBestPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on to the inflater, so with a non-null root and true the layout is
    // added to that root at once.
    return (FragmentSpBestPicksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sp_best_picks, root, attachToRoot, component);
  }

  public static FragmentSpBestPicksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpBestPicksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so that the data-binding mapper builds this layout's binding for a view
    // that was already inflated from it.
    return (FragmentSpBestPicksBinding)bind(component, view, R.layout.fragment_sp_best_picks);
  }
}
