/*
 * Binds the views of the item_view_custom_dialog_fragment layout (a divider, an icon and a
 * semi-bold text view) and exposes them as final fields for callers to fill in by hand, since it
 * declares no bindable values. Callers get an instance through the static bind or inflate methods.
 * The overloads without a component fall back to DataBindingUtil's default component, and the
 * deprecated overloads do the work by passing the layout id to ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewCustomDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View itemDivider;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final MontserratSemiBoldTextView itemText;

  /**
   * Stores the three child views that the concrete subclass pulls out of the layout, and passes
   * _localFieldCount through to ViewDataBinding unchanged.
   */
  public ItemViewCustomDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View itemDivider, ImageView itemIcon,
      MontserratSemiBoldTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }

  /**
   * Uses the default component from DataBindingUtil. The view must be the root of
   * item_view_custom_dialog_fragment, because the binding is looked up by that layout id.
   */
  public static ItemViewCustomDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemViewCustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewCustomDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewCustomDialogFragmentBinding)bind(component, view, R.layout.item_view_custom_dialog_fragment);
  }

  @Deprecated
  @NonNull
  public static ItemViewCustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewCustomDialogFragmentBinding)inflateInternal(inflater, R.layout.item_view_custom_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static ItemViewCustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewCustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewCustomDialogFragmentBinding)inflateInternal(inflater, R.layout.item_view_custom_dialog_fragment, null, false, component);
  }
}
