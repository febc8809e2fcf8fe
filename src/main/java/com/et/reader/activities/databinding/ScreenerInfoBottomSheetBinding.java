/*
 * Binds the screener_info_bottom_sheet layout to typed references for its six views: close button,
 * container, header, info and title texts, and a plain view. It declares no bindable variables.
 * The static inflate and bind factories create or attach the binding for that layout, and
 * overloads without a component delegate to the ones that take one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ScreenerInfoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayout ttContainer;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * A plain View field named view; like every other field, it is assigned once in the constructor.
   */
  @NonNull
  public final View view;

  /**
   * Receives views already located and cast by the subclass and stores them unchanged.
   */
  public ScreenerInfoBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, LinearLayout ttContainer,
      MaterialTextView tvHeader, MaterialTextView tvInfo, MaterialTextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ttContainer = ttContainer;
    this.tvHeader = tvHeader;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Overloads without a component pass DataBindingUtil's default component.
   */
  @NonNull
  public static ScreenerInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenerInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated screener_info_bottom_sheet layout, since binding is
   * checked against that layout id.
   */
  public static ScreenerInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenerInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ScreenerInfoBottomSheetBinding>inflateInternal(inflater, R.layout.screener_info_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenerInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false yield a detached view with no parent layout params.
    return ViewDataBinding.<ScreenerInfoBottomSheetBinding>inflateInternal(inflater, R.layout.screener_info_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static ScreenerInfoBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic bind result to this layout's binding.
    return (ScreenerInfoBottomSheetBinding)bind(component, view, R.layout.screener_info_bottom_sheet);
  }
}
