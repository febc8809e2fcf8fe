/*
 * Abstract binding for the top_nav_menu_bottomsheet layout. It exposes a progress bar, a list
 * view, a top icon view and their LinearLayout container, plus two nested bindings for included
 * error layouts. Six bindable values are set through abstract setters that a subclass implements:
 * an adapter, three Boolean state flags, a no-data String and a retry listener. The getters return
 * only what was last stored. The inflate and bind overloads all reach inflateInternal or bind with
 * the bottom-sheet layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.market.adapters.TopNavAdapter;

public abstract class TopNavMenuBottomsheetBinding extends ViewDataBinding {
  /**
   * The included empty-state layout keeps its own binding, so its error text and icon are set
   * through emptyErrorLayout's setError and setErrorIcon rather than through this class.
   */
  @NonNull
  public final TopNavHomeItemsErrorViewBinding emptyErrorLayout;

  @NonNull
  public final CorporateErrorLayoutBinding errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View topIcon;

  @NonNull
  public final RecyclerView topNavListview;

  @NonNull
  public final LinearLayout topNavVw;

  @Bindable
  protected TopNavAdapter mAdapter;

  /**
   * The three state flags are boxed Boolean and start null, so unboxing a getter's result without
   * a null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mNoInternet;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mError;

  @Bindable
  protected String mNoData;

  @Bindable
  protected Interfaces.OnRetryClickListener mRetryClickListener;

  public TopNavMenuBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopNavHomeItemsErrorViewBinding emptyErrorLayout,
      CorporateErrorLayoutBinding errorView, ProgressBar progressBar, View topIcon,
      RecyclerView topNavListview, LinearLayout topNavVw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyErrorLayout = emptyErrorLayout;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.topIcon = topIcon;
    this.topNavListview = topNavListview;
    this.topNavVw = topNavVw;
  }

  /**
   * Implemented by a subclass; the getter below just returns the stored field, which is null until
   * the setter runs.
   */
  public abstract void setAdapter(@Nullable TopNavAdapter adapter);

  @Nullable
  public TopNavAdapter getAdapter() {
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

  public abstract void setError(@Nullable Boolean error);

  @Nullable
  public Boolean getError() {
    return mError;
  }

  public abstract void setNoData(@Nullable String noData);

  @Nullable
  public String getNoData() {
    return mNoData;
  }

  public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener retryClickListener);

  @Nullable
  public Interfaces.OnRetryClickListener getRetryClickListener() {
    return mRetryClickListener;
  }

  @NonNull
  public static TopNavMenuBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopNavMenuBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated sheet to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<TopNavMenuBottomsheetBinding>inflateInternal(inflater, R.layout.top_nav_menu_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static TopNavMenuBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopNavMenuBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the sheet's root view is returned unattached.
    return ViewDataBinding.<TopNavMenuBottomsheetBinding>inflateInternal(inflater, R.layout.top_nav_menu_bottomsheet, null, false, component);
  }

  public static TopNavMenuBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopNavMenuBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from top_nav_menu_bottomsheet.
    return (TopNavMenuBottomsheetBinding)bind(component, view, R.layout.top_nav_menu_bottomsheet);
  }
}
