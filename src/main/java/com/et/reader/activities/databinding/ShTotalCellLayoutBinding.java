/*
 * Holds typed references to the three views of the sh_total_cell_layout layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.sh_total_cell_layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers work with this abstract type, while the framework
 * creates the concrete subclass for the layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ShTotalCellLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shTotalCellContainer;

  @NonNull
  public final MontserratMediumTextView shTotalCellData;

  @NonNull
  public final ImageView shTotalCellSeparator;

  public ShTotalCellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shTotalCellContainer, MontserratMediumTextView shTotalCellData,
      ImageView shTotalCellSeparator) {
    // The parent must be built before the view fields are assigned. _localFieldCount is the number
    // of observable fields the parent tracks, and the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.shTotalCellContainer = shTotalCellContainer;
    this.shTotalCellData = shTotalCellData;
    this.shTotalCellSeparator = shTotalCellSeparator;
  }

  /**
   * Uses the shared default component from DataBindingUtil, the same one the inflate
   * overloads use.
   */
  public static ShTotalCellLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShTotalCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. root supplies layout params, and attachToRoot
    // decides whether the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShTotalCellLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build, and the cast relies on the view
    // having been inflated from sh_total_cell_layout.
    return (ShTotalCellLayoutBinding)ViewDataBinding.bind(component, view, R.layout.sh_total_cell_layout);
  }

  @Deprecated
  @NonNull
  public static ShTotalCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShTotalCellLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_total_cell_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShTotalCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShTotalCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the caller must add getRoot() to a parent itself.
    return (ShTotalCellLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_total_cell_layout, null, false, component);
  }
}
