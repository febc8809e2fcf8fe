/*
 * Abstract data-binding holder for the fragment_mb_periodic layout: it exposes the layout's views
 * and included sub-bindings as final fields and keeps bindable screen state such as the list
 * adapter, blocker data, loading, error and no-internet flags, filter text, sign-in text and a
 * retry listener. A concrete subclass supplies the abstract setters, while each getter just
 * returns its protected field, null until something assigns it. Callers get an instance through
 * the static inflate or bind factories, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_mb_periodic and, unless one is passed,
 * DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.text.SpannableString;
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

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.marketMood.adapters.MBPeriodicDataAdapter;
import com.et.reader.marketMood.views.PeriodicSwitchCompoundButton;

/**
 * Abstract, so code never constructs it directly; the static factories return whatever
 * ViewDataBinding produces for this layout.
 */
public abstract class FragmentMbPeriodicBinding extends ViewDataBinding {
  @NonNull
  public final HomeItemsAdErrorViewBinding emptyErrorLayout;

  @NonNull
  public final CorporateErrorLayoutBinding errorView;

  @NonNull
  public final MontserratMediumTextView filter;

  @NonNull
  public final MbPeriodicBlockerBinding mbPeriodicBlocker;

  @NonNull
  public final RecyclerView mbPeriodicListview;

  @NonNull
  public final MbPeriodicStocksDataBinding mbStrip;

  @NonNull
  public final PeriodicSwitchCompoundButton mbSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout tfSwipeToRefresh;

  @Bindable
  protected MBPeriodicDataAdapter mAdapter;

  @Bindable
  protected DynamicBlockerData mBlockerData;

  @Bindable
  protected String mBlockerImage;

  @Bindable
  protected String mFilterText;

  @Bindable
  protected Boolean mIsError;

  @Bindable
  protected Boolean mIsLoggedIn;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mNoData;

  @Bindable
  protected Boolean mNoInternet;

  @Bindable
  protected Interfaces.OnRetryClickListener mRetryClickListener;

  @Bindable
  protected Boolean mShowBlocker;

  @Bindable
  protected SpannableString mSignInText;

  public FragmentMbPeriodicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeItemsAdErrorViewBinding emptyErrorLayout, CorporateErrorLayoutBinding errorView,
      MontserratMediumTextView filter, MbPeriodicBlockerBinding mbPeriodicBlocker,
      RecyclerView mbPeriodicListview, MbPeriodicStocksDataBinding mbStrip,
      PeriodicSwitchCompoundButton mbSwitch, ProgressBar progressBar,
      SwipeRefreshLayout tfSwipeToRefresh) {
    // The binding component, root view and local field count must reach ViewDataBinding before the
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are assigned exactly as received, with no null check despite the NonNull
    // annotations on the fields.
    this.emptyErrorLayout = emptyErrorLayout;
    this.errorView = errorView;
    this.filter = filter;
    this.mbPeriodicBlocker = mbPeriodicBlocker;
    this.mbPeriodicListview = mbPeriodicListview;
    this.mbStrip = mbStrip;
    this.mbSwitch = mbSwitch;
    this.progressBar = progressBar;
    this.tfSwipeToRefresh = tfSwipeToRefresh;
  }

  /**
   * Each abstract setter pairs with a getter below that only reads the matching field.
   */
  public abstract void setAdapter(@Nullable MBPeriodicDataAdapter adapter);

  @Nullable
  public MBPeriodicDataAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBlockerData(@Nullable DynamicBlockerData blockerData);

  @Nullable
  public DynamicBlockerData getBlockerData() {
    return mBlockerData;
  }

  public abstract void setBlockerImage(@Nullable String blockerImage);

  @Nullable
  public String getBlockerImage() {
    return mBlockerImage;
  }

  public abstract void setFilterText(@Nullable String filterText);

  /**
   * Listener the periodic screen hands to the layout for an exchange/index filter change; the
   * binding only holds it (no view of this layout reads it).
   */
  protected kotlin.jvm.functions.Function1<? super com.et.reader.recos.activity.NseBseFilter, kotlin.Unit> mFilterChangeListener;

  /**
   * Takes a Kotlin one-argument function from an NseBseFilter to Unit, so Kotlin lambdas can be
   * passed in directly.
   */
  public abstract void setFilterChangeListener(@Nullable kotlin.jvm.functions.Function1<? super com.et.reader.recos.activity.NseBseFilter, kotlin.Unit> filterChangeListener);

  @Nullable
  public kotlin.jvm.functions.Function1<? super com.et.reader.recos.activity.NseBseFilter, kotlin.Unit> getFilterChangeListener() {
    return mFilterChangeListener;
  }

  @Nullable
  public String getFilterText() {
    return mFilterText;
  }

  public abstract void setIsError(@Nullable Boolean isError);

  @Nullable
  public Boolean getIsError() {
    return mIsError;
  }

  public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);

  @Nullable
  public Boolean getIsLoggedIn() {
    return mIsLoggedIn;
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

  public abstract void setNoInternet(@Nullable Boolean noInternet);

  @Nullable
  public Boolean getNoInternet() {
    return mNoInternet;
  }

  public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener retryClickListener);

  @Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setShowBlocker(@Nullable Boolean showBlocker);

  @Nullable
  public Boolean getShowBlocker() {
    return mShowBlocker;
  }

  public abstract void setSignInText(@Nullable SpannableString signInText);

  @Nullable
  public SpannableString getSignInText() {
    return mSignInText;
  }

  @NonNull
  public static FragmentMbPeriodicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentMbPeriodicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mb_periodic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMbPeriodicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentMbPeriodicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is left unattached and gets no parent layout
    // parameters; the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mb_periodic, null, false, component);
  }

  public static FragmentMbPeriodicBinding bind(@NonNull View view) {
    // For a view that already exists, such as one inflated elsewhere from this layout; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one.
   */
  @Deprecated
  public static FragmentMbPeriodicBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this abstract type, which relies on the view
    // having been built from fragment_mb_periodic.
    return (FragmentMbPeriodicBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mb_periodic);
  }
}
