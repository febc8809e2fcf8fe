/*
 * Declares the abstract binding for the screener manage-filter screen: it keeps final references
 * to the layout's views, one of them a nested binding for the error layout, and eleven bindable
 * variables whose setters are left abstract for a subclass to implement. The static inflate and
 * bind factories build an instance for R.layout.screener_manage_filter_layout, either by inflating
 * that layout or by binding a view that was already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component. Each getter returns its field as stored, so
 * it reads null until the matching setter assigns it.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.screener.adapter.AddFilterAdapter;
import com.et.reader.screener.adapter.AppliedFilterAdapter;
import com.et.reader.screener.viewmodel.ManageFilterViewModel;
import com.et.reader.screener.viewmodel.NetworkResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every view field is public, final and NonNull, so callers can reach views without lookups, but
 * each one must be supplied when the binding is constructed.
 */
public abstract class ScreenerManageFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addFieldListview;

  @NonNull
  public final MaterialTextView addFieldTxt;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView appliedFilterListview;

  @NonNull
  public final MaterialTextView appliedFilterTxt;

  @NonNull
  public final MaterialTextView applyBtn;

  @NonNull
  public final TabLayout componentTabs;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout frameContainer;

  @NonNull
  public final MaterialTextView noFilterTxt;

  /**
   * This is a nested binding, not a view: its root view and its own variables are reached through
   * it, and the implementing binding sets its visibility, message and retry listener.
   */
  @NonNull
  public final GenericErrorLayoutBinding noInternetContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MontserratRegularTextView searchFieldContainer;

  @NonNull
  public final MaterialTextView stocksCount;

  @NonNull
  public final ConstraintLayout submitSection;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @Bindable
  protected AddFilterAdapter mAddFilterAdapter;

  @Bindable
  protected AppliedFilterAdapter mAppliedAdapter;

  @Bindable
  protected String mAppliedHeading;

  @Bindable
  protected String mErrorText;

  /**
   * Boxed, so it may be null; the implementing binding unboxes it with safeUnbox, which turns null
   * into false.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsUserScreener;

  @Bindable
  protected NetworkResponse mResponse;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClick;

  @Bindable
  protected Boolean mShowErrorView;

  @Bindable
  protected String mToolbarText;

  @Bindable
  protected ManageFilterViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the base class tracks for this binding; the
   * implementation passes 2. The view arguments come from the slots filled when the layout is
   * mapped.
   */
  public ScreenerManageFilterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addFieldListview, MaterialTextView addFieldTxt,
      AppBarLayout appBar, RecyclerView appliedFilterListview, MaterialTextView appliedFilterTxt,
      MaterialTextView applyBtn, TabLayout componentTabs, View divider,
      LinearLayout frameContainer, MaterialTextView noFilterTxt,
      GenericErrorLayoutBinding noInternetContainer, ProgressBar progressBar,
      MontserratRegularTextView searchFieldContainer, MaterialTextView stocksCount,
      ConstraintLayout submitSection, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    // The base constructor has to run before any field is assigned, and it records the component
    // and root view used for later rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFieldListview = addFieldListview;
    this.addFieldTxt = addFieldTxt;
    this.appBar = appBar;
    this.appliedFilterListview = appliedFilterListview;
    this.appliedFilterTxt = appliedFilterTxt;
    this.applyBtn = applyBtn;
    this.componentTabs = componentTabs;
    this.divider = divider;
    this.frameContainer = frameContainer;
    this.noFilterTxt = noFilterTxt;
    this.noInternetContainer = noInternetContainer;
    this.progressBar = progressBar;
    this.searchFieldContainer = searchFieldContainer;
    this.stocksCount = stocksCount;
    this.submitSection = submitSection;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Left abstract so the subclass decides whether setting a value also marks the views for a
   * rebind.
   */
  public abstract void setAddFilterAdapter(@Nullable AddFilterAdapter addFilterAdapter);

  @Nullable
  public AddFilterAdapter getAddFilterAdapter() {
    return mAddFilterAdapter;
  }

  public abstract void setAppliedAdapter(@Nullable AppliedFilterAdapter appliedAdapter);

  @Nullable
  public AppliedFilterAdapter getAppliedAdapter() {
    return mAppliedAdapter;
  }

  public abstract void setAppliedHeading(@Nullable String appliedHeading);

  @Nullable
  public String getAppliedHeading() {
    return mAppliedHeading;
  }

  public abstract void setErrorText(@Nullable String errorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsUserScreener(@Nullable Boolean isUserScreener);

  @Nullable
  public Boolean getIsUserScreener() {
    return mIsUserScreener;
  }

  public abstract void setResponse(@Nullable NetworkResponse response);

  @Nullable
  public NetworkResponse getResponse() {
    return mResponse;
  }

  public abstract void setRetryClick(@Nullable OnRetryPageRefreshListener retryClick);

  @Nullable
  public OnRetryPageRefreshListener getRetryClick() {
    return mRetryClick;
  }

  public abstract void setShowErrorView(@Nullable Boolean showErrorView);

  @Nullable
  public Boolean getShowErrorView() {
    return mShowErrorView;
  }

  public abstract void setToolbarText(@Nullable String toolbarText);

  @Nullable
  public String getToolbarText() {
    return mToolbarText;
  }

  public abstract void setViewModel(@Nullable ManageFilterViewModel viewModel);

  @Nullable
  public ManageFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, so binding adapters resolve the same
   * way here as in the overloads that take a component.
   */
  @NonNull
  public static ScreenerManageFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenerManageFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root is not added to any
    // ViewGroup and gets no layout params from a parent.
    return (ScreenerManageFilterLayoutBinding)inflateInternal(inflater, R.layout.screener_manage_filter_layout, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when it is false root is used
   * only to build layout params.
   */
  @NonNull
  public static ScreenerManageFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenerManageFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScreenerManageFilterLayoutBinding)inflateInternal(inflater, R.layout.screener_manage_filter_layout, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated; it should be the root of a
   * screener_manage_filter_layout, since the layout id passed on is that one.
   */
  public static ScreenerManageFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenerManageFilterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated overload; the cast assumes that the binding found for this layout is a
    // ScreenerManageFilterLayoutBinding.
    return (ScreenerManageFilterLayoutBinding)ViewDataBinding.bind(component, view, R.layout.screener_manage_filter_layout);
  }
}
