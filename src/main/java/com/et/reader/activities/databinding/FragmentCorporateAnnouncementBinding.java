/*
 * Declares the typed binding for the fragment_corporate_announcement layout: final references to
 * its header controls, the list, the divider, the progress bar, the swipe-to-refresh container and
 * an included error layout binding, plus protected fields for ten bindable inputs. Every setter is
 * abstract, leaving how a value reaches the views to a subclass, and every getter returns the
 * stored field as it stands. The static inflate and bind methods fix the layout resource and hand
 * a binding component, defaulting to DataBindingUtil's, to ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.watchlist.adapter.AnnouncementAdapter;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentCorporateAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView caArrowIcon;

  @NonNull
  public final ShapeableImageView caCategoryFilters;

  @NonNull
  public final MontserratMediumTextView caDuration;

  @NonNull
  public final MontserratMediumTextView caExchange;

  @NonNull
  public final RecyclerView caListView;

  @NonNull
  public final View divider;

  /**
   * An included layout's binding, not a view; the view itself is reached through getRoot().
   */
  @NonNull
  public final EtErrorLayoutBinding errorView;

  @NonNull
  public final MontserratMediumTextView filterBadge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout tfSwipeToRefresh;

  @NonNull
  public final ConstraintLayout topHeaderContainer;

  /**
   * The adapter is stored as a bindable input like any other value; nothing in this class attaches
   * it to caListView.
   */
  @Bindable
  protected AnnouncementAdapter mAdapter;

  /**
   * Boxed Integer and Boolean fields start as null rather than 0 or false, so anything reading
   * them through the getters must allow for null.
   */
  @Bindable
  protected Integer mCategoryCount;

  @Bindable
  protected String mDuration;

  @Bindable
  protected String mErrorDesc;

  @Bindable
  protected String mErrorType;

  @Bindable
  protected String mExchange;

  /**
   * Two separate Boolean flags, each nullable, so each has three states: true, false and unset.
   */
  @Bindable
  protected Boolean mFromCompany;

  @Bindable
  protected Boolean mFromWatchlist;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  /**
   * Each reference is final and set once here, so it cannot be pointed at another view later.
   */
  public FragmentCorporateAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView caArrowIcon, ShapeableImageView caCategoryFilters,
      MontserratMediumTextView caDuration, MontserratMediumTextView caExchange,
      RecyclerView caListView, View divider, EtErrorLayoutBinding errorView,
      MontserratMediumTextView filterBadge, ProgressBar progressBar,
      SwipeRefreshLayout tfSwipeToRefresh, ConstraintLayout topHeaderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caArrowIcon = caArrowIcon;
    this.caCategoryFilters = caCategoryFilters;
    this.caDuration = caDuration;
    this.caExchange = caExchange;
    this.caListView = caListView;
    this.divider = divider;
    this.errorView = errorView;
    this.filterBadge = filterBadge;
    this.progressBar = progressBar;
    this.tfSwipeToRefresh = tfSwipeToRefresh;
    this.topHeaderContainer = topHeaderContainer;
  }

  /**
   * Like the other setters here, abstract: a subclass decides whether setting a value also
   * schedules the views to update.
   */
  public abstract void setAdapter(@Nullable AnnouncementAdapter adapter);

  @Nullable
  public AnnouncementAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setCategoryCount(@Nullable Integer categoryCount);

  @Nullable
  public Integer getCategoryCount() {
    return mCategoryCount;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setErrorDesc(@Nullable String errorDesc);

  @Nullable
  public String getErrorDesc() {
    return mErrorDesc;
  }

  public abstract void setErrorType(@Nullable String errorType);

  @Nullable
  public String getErrorType() {
    return mErrorType;
  }

  public abstract void setExchange(@Nullable String exchange);

  @Nullable
  public String getExchange() {
    return mExchange;
  }

  public abstract void setFromCompany(@Nullable Boolean fromCompany);

  @Nullable
  public Boolean getFromCompany() {
    return mFromCompany;
  }

  public abstract void setFromWatchlist(@Nullable Boolean fromWatchlist);

  @Nullable
  public Boolean getFromWatchlist() {
    return mFromWatchlist;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  @NonNull
  public static FragmentCorporateAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil instead of asking the caller
    // for one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the layout resource is fixed, so this always inflates
   * fragment_corporate_announcement.
   */
  @Deprecated
  @NonNull
  public static FragmentCorporateAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_corporate_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorporateAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false: the returned root is not added to any container.
   */
  @Deprecated
  @NonNull
  public static FragmentCorporateAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_corporate_announcement, null, false, component);
  }

  public static FragmentCorporateAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout; the cast relies on the binding found for
   * that layout being of this type.
   */
  @Deprecated
  public static FragmentCorporateAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCorporateAnnouncementBinding)bind(component, view, R.layout.fragment_corporate_announcement);
  }
}
