/*
 * Wraps the single-line bullet layout, whose only view field is tvSubText, and provides static
 * factories that inflate that layout or bind an existing view to it. The class declares no
 * bindable variables, so callers set text on tvSubText directly.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutSingleLineBulletPointBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor; in this layout the subclass passes the root view itself as
   * this field.
   */
  @NonNull
  public final MontserratRegularTextView tvSubText;

  /**
   * The subclass passes 0 for _localFieldCount, since there are no fields to observe.
   */
  public LayoutSingleLineBulletPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratRegularTextView tvSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubText = tvSubText;
  }

  @NonNull
  public static LayoutSingleLineBulletPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSingleLineBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return (LayoutSingleLineBulletPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_single_line_bullet_point, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutSingleLineBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, the same way the one-argument inflate does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSingleLineBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (LayoutSingleLineBulletPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_single_line_bullet_point, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must have been inflated from layout_single_line_bullet_point, because the result is
   * cast to this type.
   */
  public static LayoutSingleLineBulletPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSingleLineBulletPointBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutSingleLineBulletPointBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_single_line_bullet_point);
  }
}
