/*
 * Declares the typed view fields and bindable values for the fragment_sp_most_held layout, along
 * with the static entry points that create it. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which inflate the layout through
 * inflateInternal. bind does the same for an existing view. The setters are abstract, so a
 * concrete subclass stores each value and updates the views, while the getters here only return
 * the protected fields. The two nested layouts are exposed as child binding objects rather than
 * plain views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces.OnRetryClickListener;
import com.et.reader.sharkPortfolio.adapters.SPDataAdapter;

public abstract class FragmentSpMostHeldBinding extends ViewDataBinding {

  @NonNull
  public final com.et.fonts.MontserratRegularTextView date;

  @NonNull
  public final HomeItemsAdErrorViewBinding emptyErrorLayout;

  @NonNull
  public final CorporateErrorLayoutBinding errorView;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mostHeldListview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final com.et.fonts.MontserratRegularTextView tvSort;

  /**
   * These backing fields default to null, so each getter returns null until a value is stored.
   */
  @Bindable
  protected SPDataAdapter mAdapter;

  @Bindable
  protected Boolean mIsError;

  @Bindable
  protected String mLastUpdatedQtr;

  @Bindable
  protected Boolean mLoading;

  /**
   * noData is a String here, unlike the Boolean flags around it.
   */
  @Bindable
  protected String mNoData;

  @Bindable
  protected Boolean mNoInternet;

  @Bindable
  protected OnRetryClickListener mRetryClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as-is in
   * its final field.
   */
  public FragmentSpMostHeldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.et.fonts.MontserratRegularTextView date, HomeItemsAdErrorViewBinding emptyErrorLayout,
      CorporateErrorLayoutBinding errorView, Barrier headerBarrier,
      androidx.recyclerview.widget.RecyclerView mostHeldListview, ProgressBar progressBar,
      com.et.fonts.MontserratRegularTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.emptyErrorLayout = emptyErrorLayout;
    this.errorView = errorView;
    this.headerBarrier = headerBarrier;
    this.mostHeldListview = mostHeldListview;
    this.progressBar = progressBar;
    this.tvSort = tvSort;
  }

  public abstract void setAdapter(@Nullable SPDataAdapter Adapter);

  @Nullable
  public SPDataAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setIsError(@Nullable Boolean IsError);

  @Nullable
  public Boolean getIsError() {
    return mIsError;
  }

  public abstract void setLastUpdatedQtr(@Nullable String LastUpdatedQtr);

  @Nullable
  public String getLastUpdatedQtr() {
    return mLastUpdatedQtr;
  }

  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setNoData(@Nullable String NoData);

  @Nullable
  public String getNoData() {
    return mNoData;
  }

  public abstract void setNoInternet(@Nullable Boolean NoInternet);

  @Nullable
  public Boolean getNoInternet() {
    return mNoInternet;
  }

  public abstract void setRetryClickListener(@Nullable OnRetryClickListener RetryClickListener);

  @Nullable
  public OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  @NonNull
  public static FragmentSpMostHeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The deprecated overloads take a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpMostHeldBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpMostHeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentSpMostHeldBinding>inflateInternal(inflater, R.layout.fragment_sp_most_held, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSpMostHeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, 
      @Nullable Object component) {
    // The layout id decides which layout is inflated, and the type argument casts the result to
    // this class.
    return ViewDataBinding.<FragmentSpMostHeldBinding>inflateInternal(inflater, R.layout.fragment_sp_most_held, root, attachToRoot, component);
  }

  public static FragmentSpMostHeldBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpMostHeldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the fragment_sp_most_held layout id and casts the result to this
    // abstract type.
    return (FragmentSpMostHeldBinding)bind(component, view, R.layout.fragment_sp_most_held);
  }
}
