/*
 * Declares the binding for the reports error layout: three view references fixed at construction,
 * a bindable error string, and static factories that inflate or bind
 * R.layout.reports_items_error_view. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setError and decides
 * when the string reaches the view.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReportsItemsErrorViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView homeErrIcon;

  @NonNull
  public final MaterialTextView homeErrMsg;

  @NonNull
  public final LinearLayout noRecommendationParent;

  /**
   * Holds the last value given to setError. It stays null until one is set, and getError returns
   * it as is.
   */
  @Bindable
  protected String mError;

  /**
   * The concrete subclass calls this with views taken from its mapped bindings array. The local
   * field count says how many observable fields that subclass watches.
   */
  public ReportsItemsErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeErrIcon, MaterialTextView homeErrMsg,
      LinearLayout noRecommendationParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeErrIcon = homeErrIcon;
    this.homeErrMsg = homeErrMsg;
    this.noRecommendationParent = noRecommendationParent;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  @NonNull
  public static ReportsItemsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so the non-deprecated entry
    // points all use the same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportsItemsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and it becomes the parent when attachToRoot is true.
    return ViewDataBinding.<ReportsItemsErrorViewBinding>inflateInternal(inflater, R.layout.reports_items_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReportsItemsErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportsItemsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ReportsItemsErrorViewBinding>inflateInternal(inflater, R.layout.reports_items_error_view, null, false, component);
  }

  public static ReportsItemsErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportsItemsErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root inflated from reports_items_error_view, and casts the result
    // to this class.
    return (ReportsItemsErrorViewBinding)bind(component, view, R.layout.reports_items_error_view);
  }
}
