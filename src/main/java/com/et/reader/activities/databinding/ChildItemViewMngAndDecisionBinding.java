/*
 * Gives typed access to two views of the child_item_view_mng_and_decision layout: a plain divider
 * View and a description text view. The binding is created by inflating the layout or by binding a
 * view already inflated from it. Component-less overloads fetch DataBindingUtil's default
 * component and delegate to the overloads that pass the fixed layout id to ViewDataBinding. The
 * constructor stores the views once in final fields.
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

public abstract class ChildItemViewMngAndDecisionBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final MontserratRegularTextView tvDescription;

  /**
   * dividerView is typed as plain View, so callers can use only View methods on it without a cast.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public ChildItemViewMngAndDecisionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, MontserratRegularTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.tvDescription = tvDescription;
  }

  /**
   * Uses the default component from DataBindingUtil. Parent handling is LayoutInflater's.
   */
  @NonNull
  public static ChildItemViewMngAndDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildItemViewMngAndDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout. When attachToRoot is true, the returned binding's root is
    // already inside root.
    return ViewDataBinding.<ChildItemViewMngAndDecisionBinding>inflateInternal(inflater, R.layout.child_item_view_mng_and_decision, root, attachToRoot, component);
  }

  @NonNull
  public static ChildItemViewMngAndDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildItemViewMngAndDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view detached, so the caller must add it to a parent.
    return ViewDataBinding.<ChildItemViewMngAndDecisionBinding>inflateInternal(inflater, R.layout.child_item_view_mng_and_decision, null, false, component);
  }

  public static ChildItemViewMngAndDecisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildItemViewMngAndDecisionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view having been inflated from child_item_view_mng_and_decision.
    return (ChildItemViewMngAndDecisionBinding)bind(component, view, R.layout.child_item_view_mng_and_decision);
  }
}
