/*
 * Exposes the views of the home_tr_header_view layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.home_tr_header_view, so the concrete binding class behind the layout fills these fields
 * through the constructor.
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

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class HomeTrHeaderViewBinding extends ViewDataBinding {

  @NonNull
  public final HomeItemsErrorView2Binding errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView trHomeListview;

  @NonNull
  public final MontserratSemiBoldTextView viewAll;

  /**
   * The local field count is passed straight to ViewDataBinding and sets how many observed slots
   * the subclass can route through onFieldChange.
   */
  public HomeTrHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeItemsErrorView2Binding errorView, ProgressBar progressBar, RecyclerView trHomeListview,
      MontserratSemiBoldTextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.trHomeListview = trHomeListview;
    this.viewAll = viewAll;
  }

  @NonNull
  public static HomeTrHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil, so callers need not pass one. The
    // deprecated overloads are kept only to receive it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTrHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTrHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_tr_header_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeTrHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_tr_header_view, null, false, component);
  }

  public static HomeTrHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTrHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from home_tr_header_view.
    return (HomeTrHeaderViewBinding)ViewDataBinding.bind(component, view, R.layout.home_tr_header_view);
  }
}
