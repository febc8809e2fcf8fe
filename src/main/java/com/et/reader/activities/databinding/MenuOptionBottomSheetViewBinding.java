/*
 * Gives typed access to the two views of the menu_option_bottom_sheet_view layout: the options
 * container and the top drawer icon. Each static factory ends in one of two base calls.
 * ViewDataBinding.bind wraps an existing root view, and inflateInternal inflates a new one. Both
 * receive the layout resource id. The non-deprecated overloads only add DataBindingUtil's default
 * component and delegate to the deprecated ones. MenuOptionBottomSheetViewBindingImpl supplies
 * both view fields through the constructor.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MenuOptionBottomSheetViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMenuOptions;

  @NonNull
  public final View topDrawerIcon;

  /**
   * _localFieldCount is how many observable fields the concrete binding tracks. The Impl passes 0
   * because this layout declares no variables.
   */
  public MenuOptionBottomSheetViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMenuOptions, View topDrawerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenuOptions = llMenuOptions;
    this.topDrawerIcon = topDrawerIcon;
  }

  /**
   * Uses the default component from DataBindingUtil. The view must be the root of
   * menu_option_bottom_sheet_view.
   */
  public static MenuOptionBottomSheetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuOptionBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules. When it is true, the new view is added to root.
    // When it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuOptionBottomSheetViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MenuOptionBottomSheetViewBinding)bind(component, view, R.layout.menu_option_bottom_sheet_view);
  }

  @Deprecated
  @NonNull
  public static MenuOptionBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout resource mapping to this binding class.
    return (MenuOptionBottomSheetViewBinding)inflateInternal(inflater, R.layout.menu_option_bottom_sheet_view, root, attachToRoot, component);
  }

  @NonNull
  public static MenuOptionBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuOptionBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is neither attached nor given layout
    // parameters from a container.
    return (MenuOptionBottomSheetViewBinding)inflateInternal(inflater, R.layout.menu_option_bottom_sheet_view, null, false, component);
  }
}
