/*
 * Gives typed access to the four views of the sh_total_row_header layout: a bullet image, a
 * separator image, a title text view and their RelativeLayout container. Static factories inflate
 * that layout or wrap an existing view, each ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.sh_total_row_header. Factories without a component argument
 * use DataBindingUtil.getDefaultComponent().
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

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ShTotalRowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rhTotalTitleBullet;

  @NonNull
  public final ImageView rhTotalTitleSeprator;

  @NonNull
  public final MontserratMediumTextView rhTotalTitleTv;

  @NonNull
  public final RelativeLayout rowHeaderContainer;

  public ShTotalRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rhTotalTitleBullet, ImageView rhTotalTitleSeprator,
      MontserratMediumTextView rhTotalTitleTv, RelativeLayout rowHeaderContainer) {
    // The superclass receives the component, root and observable-field count before the four view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rhTotalTitleBullet = rhTotalTitleBullet;
    this.rhTotalTitleSeprator = rhTotalTitleSeprator;
    this.rhTotalTitleTv = rhTotalTitleTv;
    this.rowHeaderContainer = rowHeaderContainer;
  }

  /**
   * Uses the shared default component from DataBindingUtil, the same one the inflate
   * overloads use.
   */
  public static ShTotalRowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShTotalRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and attachToRoot controls whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShTotalRowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from sh_total_row_header, because the framework picks the
    // binding by that layout id.
    return (ShTotalRowHeaderBinding)ViewDataBinding.bind(component, view, R.layout.sh_total_row_header);
  }

  @Deprecated
  @NonNull
  public static ShTotalRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShTotalRowHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_total_row_header, root, attachToRoot, component);
  }

  @NonNull
  public static ShTotalRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShTotalRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated header detached until the caller adds getRoot()
    // to a layout.
    return (ShTotalRowHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_total_row_header, null, false, component);
  }
}
