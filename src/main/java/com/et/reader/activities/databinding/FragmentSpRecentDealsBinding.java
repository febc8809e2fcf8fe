/*
 * Declares the views and bindable variables of the fragment_sp_recent_deals layout, plus the
 * static factories that inflate a new view tree or bind an existing one. Each variable lives in a
 * protected field that its getter returns. The setters are abstract, so a subclass decides how a
 * new value reaches the views. Inflation and binding go through ViewDataBinding, using the default
 * component unless a component is passed in.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.sharkPortfolio.adapters.SPDataAdapter;
import com.et.reader.sharkPortfolio.views.SwitchCompoundButton;

public abstract class FragmentSpRecentDealsBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView durationClearView;

  @NonNull
  public final MontserratMediumTextView durationFilterView;

  @NonNull
  public final HomeItemsAdErrorViewBinding emptyErrorLayout;

  @NonNull
  public final CorporateErrorLayoutBinding errorView;

  @NonNull
  public final Group filterGroup;

  @NonNull
  public final SwitchCompoundButton portfolioSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recentDealsListview;

  @NonNull
  public final AppCompatImageView scripClearView;

  @NonNull
  public final MontserratMediumTextView scripFilterView;

  /**
   * These fields start as null, and the getters return whatever a subclass setter last stored,
   * null included.
   */
  @Bindable
  protected SPDataAdapter mAdapter;

  @Bindable
  protected String mDurationName;

  @Bindable
  protected Boolean mIsError;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mNoData;

  @Bindable
  protected Boolean mNoInternet;

  @Bindable
  protected Interfaces.OnRetryClickListener mRetryClickListener;

  @Bindable
  protected String mScripName;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observed fields. The
   * view arguments are stored exactly as given, with no null checks.
   */
  public FragmentSpRecentDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatImageView durationClearView,
      MontserratMediumTextView durationFilterView,
      HomeItemsAdErrorViewBinding emptyErrorLayout, CorporateErrorLayoutBinding errorView,
      Group filterGroup,
      SwitchCompoundButton portfolioSwitch, ProgressBar progressBar, RecyclerView recentDealsListview,
      AppCompatImageView scripClearView, MontserratMediumTextView scripFilterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.durationClearView = durationClearView;
    this.durationFilterView = durationFilterView;
    this.filterGroup = filterGroup;
    this.scripClearView = scripClearView;
    this.scripFilterView = scripFilterView;
    this.emptyErrorLayout = emptyErrorLayout;
    this.errorView = errorView;
    this.portfolioSwitch = portfolioSwitch;
    this.progressBar = progressBar;
    this.recentDealsListview = recentDealsListview;
  }

  public abstract void setDurationName(@Nullable String DurationName);

  @Nullable
  public String getDurationName() {
    return mDurationName;
  }

  public abstract void setScripName(@Nullable String ScripName);

  @Nullable
  public String getScripName() {
    return mScripName;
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

  public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener);

  @Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  @NonNull
  public static FragmentSpRecentDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpRecentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return (FragmentSpRecentDealsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sp_recent_deals, null, false, component);
  }

  @NonNull
  public static FragmentSpRecentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when layout params from root are wanted; attachToRoot decides whether the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpRecentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSpRecentDealsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sp_recent_deals, root, attachToRoot, component);
  }

  public static FragmentSpRecentDealsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpRecentDealsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind looks up the binding for this layout id on the given view, and the cast
    // relies on the view coming from fragment_sp_recent_deals.
    return (FragmentSpRecentDealsBinding)bind(component, view, R.layout.fragment_sp_recent_deals);
  }
}
