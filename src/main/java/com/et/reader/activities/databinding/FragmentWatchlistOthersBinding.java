/*
 * Declares the binding for the fragment_watchlist_others layout: static factories that bind an
 * existing view or inflate the layout, the nine view references the layout exposes, and six
 * bindable variables with getters. The static methods without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads do the work
 * through bind or inflateInternal and cast the result. The abstract setters are implemented by a
 * subclass that stores the value in the protected field and updates the views. Each getter returns
 * that field, which stays null until its setter runs.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.watchlist.adapter.WatchlistOthersAdapter;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentWatchlistOthersBinding extends ViewDataBinding {
  public static FragmentWatchlistOthersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

  @NonNull
  public static FragmentWatchlistOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

  @Deprecated
  public static FragmentWatchlistOthersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatchlistOthersBinding)bind(component, view, R.layout.fragment_watchlist_others);
}

  @NonNull
  @Deprecated
  public static FragmentWatchlistOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (FragmentWatchlistOthersBinding)inflateInternal(inflater, R.layout.fragment_watchlist_others, root, attachToRoot, component);
}

  @NonNull
  public static FragmentWatchlistOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchlistOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (FragmentWatchlistOthersBinding)inflateInternal(inflater, R.layout.fragment_watchlist_others, null, false, component);
}


  /**
   * This setter, like the others below, only records the value and schedules a rebind in the
   * implementing subclass; the views change on the next binding pass.
   */
  public abstract void setAdapter(@Nullable com.et.reader.watchlist.adapter.WatchlistOthersAdapter adapter);

  public abstract void setDuration(@Nullable java.lang.String duration);

  public abstract void setErrorDesc(@Nullable java.lang.String errorDesc);

  public abstract void setErrorType(@Nullable java.lang.String errorType);

  public abstract void setLoading(@Nullable java.lang.Boolean loading);

  public abstract void setRetryClickListener(
      @Nullable com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public com.et.reader.watchlist.adapter.WatchlistOthersAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public java.lang.String getDuration() {
    return mDuration;
  }

  @Nullable
  public java.lang.String getErrorDesc() {
    return mErrorDesc;
  }

  @Nullable
  public java.lang.String getErrorType() {
    return mErrorType;
  }

  @Nullable
  public java.lang.Boolean getLoading() {
    return mLoading;
  }

  @Nullable
  public com.et.reader.interfaces.OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }



  /**
   * The view arguments must be the views mapped from this layout. _localFieldCount tells the base
   * class how many observed fields, such as an included binding, it must track.
   */
  public FragmentWatchlistOthersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider3, EtErrorLayoutBinding errorView,
      MaterialCardView layoutActions, ProgressBar progressBar, MontserratMediumTextView searchAdd,
      SwipeRefreshLayout swipeRefresh, MontserratRegularTextView tvFilter,
      AppCompatImageView tvSort, RecyclerView watchlistOthersListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider3 = divider3;
    this.errorView = errorView;
    this.layoutActions = layoutActions;
    this.progressBar = progressBar;
    this.searchAdd = searchAdd;
    this.swipeRefresh = swipeRefresh;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
    this.watchlistOthersListview = watchlistOthersListview;
  }

  @Bindable
  protected WatchlistOthersAdapter mAdapter;

  @Bindable
  protected String mDuration;

  @Bindable
  protected String mErrorDesc;

  @Bindable
  protected String mErrorType;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  @NonNull
  public final View divider3;

  /**
   * Binding of the included error layout rather than a plain view; its own variables are set
   * through it.
   */
  @NonNull
  public final EtErrorLayoutBinding errorView;

  @NonNull
  public final MaterialCardView layoutActions;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MontserratMediumTextView searchAdd;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MontserratRegularTextView tvFilter;

  @NonNull
  public final AppCompatImageView tvSort;

  @NonNull
  public final RecyclerView watchlistOthersListview;
}
