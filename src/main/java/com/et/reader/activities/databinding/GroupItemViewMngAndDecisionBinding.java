/*
 * Typed handle on the group item layout, exposing its icon and label views as final fields. The
 * layout has no bindable variables, so its only job is to give callers those views. It is obtained
 * by inflating the layout through the inflate overloads or by bind on an existing view, and the
 * one- and three-argument forms supply DataBindingUtil's default component before reaching the
 * deprecated overloads.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class GroupItemViewMngAndDecisionBinding extends ViewDataBinding {
  /**
   * Icon view, mapped from id iv_icon by GroupItemViewMngAndDecisionBindingImpl.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Label view, mapped from id textView by GroupItemViewMngAndDecisionBindingImpl.
   */
  @NonNull
  public final MontserratBoldTextView textView;

  /**
   * ViewDataBinding keeps the component, the root and the observed field count, and this
   * constructor keeps the two views.
   */
  public GroupItemViewMngAndDecisionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, MontserratBoldTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.textView = textView;
  }

  /**
   * Uses the default component from DataBindingUtil. The returned view has no parent.
   */
  @NonNull
  public static GroupItemViewMngAndDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller picks the container for layout params and whether the view is attached to it.
   */
  @NonNull
  public static GroupItemViewMngAndDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupItemViewMngAndDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates R.layout.group_item_view_mng_and_decision through inflateInternal and casts the
    // result to this type.
    return ViewDataBinding.<GroupItemViewMngAndDecisionBinding>inflateInternal(inflater, R.layout.group_item_view_mng_and_decision, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GroupItemViewMngAndDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<GroupItemViewMngAndDecisionBinding>inflateInternal(inflater, R.layout.group_item_view_mng_and_decision, null, false, _bindingComponent);
  }

  /**
   * Attaches to a view already inflated from this layout.
   */
  public static GroupItemViewMngAndDecisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupItemViewMngAndDecisionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (GroupItemViewMngAndDecisionBinding)ViewDataBinding.<GroupItemViewMngAndDecisionBinding>bind(_bindingComponent, view, R.layout.group_item_view_mng_and_decision);
  }
}
