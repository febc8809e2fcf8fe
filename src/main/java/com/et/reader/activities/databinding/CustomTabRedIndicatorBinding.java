/*
 * Holds typed references to the views of the custom_tab_red_indicator layout, plus two bindable
 * values: a selection flag and a tab label. The setters are abstract. The concrete subclass stores
 * each value, marks it dirty and schedules a rebind, while the getters here only return the last
 * stored value. Every static factory ends in ViewDataBinding's inflateInternal or bind with the
 * same layout resource.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class CustomTabRedIndicatorBinding extends ViewDataBinding {

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerTab;

  @NonNull
  public final AppCompatImageView indicatorTab;

  @NonNull
  public final MontserratMediumTextView tvTab;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mTabText;

  /**
   * Views arrive in the order the subclass pulls them from its mapped bindings array, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public CustomTabRedIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider2, View dividerTab, AppCompatImageView indicatorTab,
      MontserratMediumTextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    this.dividerTab = dividerTab;
    this.indicatorTab = indicatorTab;
    this.tvTab = tvTab;
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setTabText(@Nullable String TabText);

  @Nullable
  public String getTabText() {
    return mTabText;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers never need to pass one.
   */
  @NonNull
  public static CustomTabRedIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTabRedIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties every inflate overload to custom_tab_red_indicator;
    // the parent and attach flag are passed through untouched.
    return ViewDataBinding.<CustomTabRedIndicatorBinding>inflateInternal(inflater, R.layout.custom_tab_red_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTabRedIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTabRedIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, so the
    // caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<CustomTabRedIndicatorBinding>inflateInternal(inflater, R.layout.custom_tab_red_indicator, null, false, component);
  }

  public static CustomTabRedIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTabRedIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a custom_tab_red_indicator layout, and bind
    // receives that layout id so the matching binding is produced.
    return (CustomTabRedIndicatorBinding)bind(component, view, R.layout.custom_tab_red_indicator);
  }
}
