/*
 * Declares the typed binding for fragment_br_reports_sub_item, exposing its progress bar,
 * swipe-to-refresh container, list and two included sub-bindings. It has no bindable properties,
 * so the concrete subclass only maps views and passes work on to the included bindings. The
 * inflate overloads pass this layout id to ViewDataBinding.inflateInternal, and bind casts the
 * binding obtained for an existing view.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentBrReportsSubItemBinding extends ViewDataBinding {
  /**
   * Typed as BrCompanyReportsNoInternetConnectionBinding, not the
   * LayoutCompanyNoInternetConnectionBinding used by the same-named field of the recommendations
   * sub-item binding.
   */
  @NonNull
  public final BrCompanyReportsNoInternetConnectionBinding llNoInternet;

  /**
   * Despite its name, this holds the included reports error view binding.
   */
  @NonNull
  public final ReportsItemsErrorViewBinding noRecommendation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentBrReportsSubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BrCompanyReportsNoInternetConnectionBinding llNoInternet,
      ReportsItemsErrorViewBinding noRecommendation, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoInternet = llNoInternet;
    this.noRecommendation = noRecommendation;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil. The overloads that
   * take an explicit component are deprecated.
   */
  @NonNull
  public static FragmentBrReportsSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrReportsSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrReportsSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrReportsSubItemBinding>inflateInternal(inflater, R.layout.fragment_br_reports_sub_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBrReportsSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrReportsSubItemBinding>inflateInternal(inflater, R.layout.fragment_br_reports_sub_item, null, false, component);
  }

  public static FragmentBrReportsSubItemBinding bind(@NonNull View view) {
    // Uses the default component and casts the result, so the view should be the root of
    // fragment_br_reports_sub_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrReportsSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrReportsSubItemBinding)bind(component, view, R.layout.fragment_br_reports_sub_item);
  }
}
