/*
 * Provides typed access to the sh_total_row_sub_header layout: a separator image, a regular-weight
 * title text view and their RelativeLayout container. Its static factories inflate or bind that
 * layout through ViewDataBinding.inflateInternal and ViewDataBinding.bind. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ShTotalRowSubHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rhTotalSubTitleSeprator;

  @NonNull
  public final MontserratRegularTextView rhTotalSubTitleTv;

  @NonNull
  public final RelativeLayout rowSubHeaderContainer;

  public ShTotalRowSubHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rhTotalSubTitleSeprator, MontserratRegularTextView rhTotalSubTitleTv,
      RelativeLayout rowSubHeaderContainer) {
    // The parent constructor runs first with the component, root view and observable-field count,
    // and the view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rhTotalSubTitleSeprator = rhTotalSubTitleSeprator;
    this.rhTotalSubTitleTv = rhTotalSubTitleTv;
    this.rowSubHeaderContainer = rowSubHeaderContainer;
  }

  /**
   * Uses the shared default component from DataBindingUtil, the same one the inflate
   * overloads use.
   */
  public static ShTotalRowSubHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShTotalRowSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, where root supplies layout params and attachToRoot
    // controls whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShTotalRowSubHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for a view inflated from sh_total_row_sub_header, because the result is cast
    // to this binding type.
    return (ShTotalRowSubHeaderBinding)ViewDataBinding.bind(component, view, R.layout.sh_total_row_sub_header);
  }

  @Deprecated
  @NonNull
  public static ShTotalRowSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShTotalRowSubHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_total_row_sub_header, root, attachToRoot, component);
  }

  @NonNull
  public static ShTotalRowSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShTotalRowSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned sub-header is detached and getRoot() must be
    // added to a parent by the caller.
    return (ShTotalRowSubHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_total_row_sub_header, null, false, component);
  }
}
