/*
 * Abstract binding for the fragment_investor_bulk_block layout. It exposes the RecyclerView, the
 * progress bar and two included error bindings. It also declares six bindable variables: error,
 * connectivity, loading and empty-data state, the list adapter and a retry listener. Every bind
 * and inflate overload resolves to ViewDataBinding's bind or inflateInternal with this layout id,
 * and the short forms supply DataBindingUtil's default component. Setters are abstract, leaving
 * dirty tracking and view updates to a subclass, while getters return the protected fields as
 * stored.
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

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.sharkPortfolio.adapters.InvestorDetailDataAdapter;

public abstract class FragmentInvestorBulkBlockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bulkBlockListview;

  /**
   * Two included error layouts with different binding types; this class only holds them and does
   * not choose between them.
   */
  @NonNull
  public final HomeItemsAdErrorViewBinding emptyErrorLayout;

  @NonNull
  public final CorporateErrorLayoutBinding errorView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A boxed Boolean, so null is a possible value distinct from false; the same holds for
   * mNoInternet and mLoading.
   */
  @Bindable
  protected Boolean mIsError;

  @Bindable
  protected Interfaces.OnRetryClickListener mRetryClickListener;

  /**
   * Kept as a bindable variable and not attached to bulkBlockListview in this class; the getter
   * returns whatever the last setter stored.
   */
  @Bindable
  protected InvestorDetailDataAdapter mAdapter;

  @Bindable
  protected Boolean mNoInternet;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mNoData;

  /**
   * Stores the child views and bindings once in final fields. _localFieldCount goes to the
   * superclass, which sizes its set of observed fields from it.
   */
  public FragmentInvestorBulkBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bulkBlockListview,
      HomeItemsAdErrorViewBinding emptyErrorLayout, CorporateErrorLayoutBinding errorView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulkBlockListview = bulkBlockListview;
    this.emptyErrorLayout = emptyErrorLayout;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  /**
   * Binds an already inflated view using the shared default component from
   * DataBindingUtil.
   */
  public static FragmentInvestorBulkBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvestorBulkBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestorBulkBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInvestorBulkBlockBinding)bind(component, view, R.layout.fragment_investor_bulk_block);
  }

  @Deprecated
  @NonNull
  public static FragmentInvestorBulkBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInvestorBulkBlockBinding)inflateInternal(inflater, R.layout.fragment_investor_bulk_block, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvestorBulkBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the overload below passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvestorBulkBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInvestorBulkBlockBinding)inflateInternal(inflater, R.layout.fragment_investor_bulk_block, null, false, component);
  }

  /**
   * Accepts null, as the annotation states; how null is treated is left to the subclass.
   */
  public abstract void setIsError(@Nullable Boolean isError);

  @Nullable
  public Boolean getIsError() {
    return mIsError;
  }

  public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener retryClickListener);

  @Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setAdapter(@Nullable InvestorDetailDataAdapter adapter);

  @Nullable
  public InvestorDetailDataAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setNoInternet(@Nullable Boolean noInternet);

  @Nullable
  public Boolean getNoInternet() {
    return mNoInternet;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setNoData(@Nullable String noData);

  @Nullable
  public String getNoData() {
    return mNoData;
  }
}
