/*
 * Declares the abstract binding for a layout with a progress bar, an included error layout and a
 * view container, exposing these views as final fields. It also declares six bindable variables,
 * each with a getter and an abstract setter. The implementing class supplies the setters and
 * decides which of them trigger a rebind. The static inflate and bind methods create or attach an
 * instance for the fragment_screener_overview layout, and the shorter forms use the default
 * binding component.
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

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class FragmentScreenerOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar listProgressBar;

  @NonNull
  public final GenericErrorLayoutBinding noInternetContainer;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * These fields are protected so the implementing setters can write them, while the getters below
   * only read them.
   */
  @Bindable
  protected String mErrorText;

  @Bindable
  protected Boolean mNoData;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClick;

  @Bindable
  protected Boolean mShowErrorView;

  @Bindable
  protected Boolean mShowProgress;

  @Bindable
  protected Boolean mShowScreenerList;

  /**
   * Receives views the subclass has already resolved from its binding slots. _localFieldCount is
   * the number of observed fields, such as a nested binding.
   */
  public FragmentScreenerOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar listProgressBar, GenericErrorLayoutBinding noInternetContainer,
      LinearLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listProgressBar = listProgressBar;
    this.noInternetContainer = noInternetContainer;
    this.viewContainer = viewContainer;
  }

  public abstract void setErrorText(@Nullable String ErrorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  public abstract void setNoData(@Nullable Boolean NoData);

  @Nullable
  public Boolean getNoData() {
    return mNoData;
  }

  public abstract void setRetryClick(@Nullable OnRetryPageRefreshListener RetryClick);

  @Nullable
  public OnRetryPageRefreshListener getRetryClick() {
    return mRetryClick;
  }

  public abstract void setShowErrorView(@Nullable Boolean ShowErrorView);

  @Nullable
  public Boolean getShowErrorView() {
    return mShowErrorView;
  }

  public abstract void setShowProgress(@Nullable Boolean ShowProgress);

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  public abstract void setShowScreenerList(@Nullable Boolean ShowScreenerList);

  @Nullable
  public Boolean getShowScreenerList() {
    return mShowScreenerList;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentScreenerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding, and the cast requires that the
    // layout's binding class is this type.
    return ViewDataBinding.<FragmentScreenerOverviewBinding>inflateInternal(inflater, R.layout.fragment_screener_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenerOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached.
    return ViewDataBinding.<FragmentScreenerOverviewBinding>inflateInternal(inflater, R.layout.fragment_screener_overview, null, false, component);
  }

  public static FragmentScreenerOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenerOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout, rather than inflating a new one.
    return (FragmentScreenerOverviewBinding)bind(component, view, R.layout.fragment_screener_overview);
  }
}
