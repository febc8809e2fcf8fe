/*
 * Gives typed access to five views of the close_cell_layout layout: a RelativeLayout container,
 * two ImageViews and two plain Views. The binding is created by inflating that layout or by
 * binding a view already inflated from it. Overloads without a component take DataBindingUtil's
 * default and delegate. The overloads with a component pass the fixed layout id to the
 * ViewDataBinding helpers, and the constructor stores each view once in a final field.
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

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class CloseCellLayoutBinding extends ViewDataBinding {
  /**
   * Each field is final and set only by the constructor. Views from a different inflation need a
   * new binding.
   */
  @NonNull
  public final RelativeLayout closeCellContainer;

  @NonNull
  public final ImageView peersTitleSeprator;

  @NonNull
  public final ImageView removeStockIcon;

  /**
   * startRef and verSep are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View startRef;

  @NonNull
  public final View verSep;

  /**
   * The views are stored unchecked, in parameter order, so the subclass must pass them in that
   * exact order. _localFieldCount is forwarded unchanged.
   */
  public CloseCellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout closeCellContainer, ImageView peersTitleSeprator, ImageView removeStockIcon,
      View startRef, View verSep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCellContainer = closeCellContainer;
    this.peersTitleSeprator = peersTitleSeprator;
    this.removeStockIcon = removeStockIcon;
    this.startRef = startRef;
    this.verSep = verSep;
  }

  /**
   * Supplies the default component from DataBindingUtil. root and attachToRoot follow
   * LayoutInflater.
   */
  @NonNull
  public static CloseCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloseCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates close_cell_layout. When attachToRoot is true, the new tree is already a
    // child of root.
    return ViewDataBinding.<CloseCellLayoutBinding>inflateInternal(inflater, R.layout.close_cell_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CloseCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloseCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view without a parent, so the caller must place it.
    return ViewDataBinding.<CloseCellLayoutBinding>inflateInternal(inflater, R.layout.close_cell_layout, null, false, component);
  }

  public static CloseCellLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloseCellLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from close_cell_layout, because bind returns the
    // base type.
    return (CloseCellLayoutBinding)bind(component, view, R.layout.close_cell_layout);
  }
}
