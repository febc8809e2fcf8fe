package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract binding for access_pass_bottom_sheet_view. It declares no bindable variables, only the
 * llScreen view and the included nudgeView binding.
 */
public abstract class AccessPassBottomSheetViewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final BottomSheetNudgeViewBinding nudgeView;

  /**
   * Both fields are final and set once here, from the slots the subclass resolves.
   */
  public AccessPassBottomSheetViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llScreen, BottomSheetNudgeViewBinding nudgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llScreen = llScreen;
    this.nudgeView = nudgeView;
  }

  /**
   * Overloads without a component get DataBindingUtil.getDefaultComponent() and forward it to the deprecated
   * overload that takes one.
   */
  @NonNull
  public static AccessPassBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use the overload without a component so the default DataBindingComponent
   * is passed in automatically.
   */
  @Deprecated
  @NonNull
  public static AccessPassBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((AccessPassBottomSheetViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_pass_bottom_sheet_view, root, attachToRoot, component));
  }

  @NonNull
  public static AccessPassBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use the overload without a component so the default DataBindingComponent
   * is passed in automatically.
   */
  @Deprecated
  @NonNull
  public static AccessPassBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((AccessPassBottomSheetViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_pass_bottom_sheet_view, null, false, component));
  }

  /**
   * The view must be the root of access_pass_bottom_sheet_view. The cast fails with
   * ClassCastException for any other binding type.
   */
  public static AccessPassBottomSheetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use the overload without a component so the default DataBindingComponent
   * is passed in automatically.
   */
  @Deprecated
  public static AccessPassBottomSheetViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccessPassBottomSheetViewBinding)ViewDataBinding.bind(component, view, R.layout.access_pass_bottom_sheet_view);
  }
}
