/*
 * Gives typed access to the child_item_view_print_home layout: a LinearLayout container, a text
 * view and one bindable string, mImgUrl1. Subclasses must implement setImgUrl1, while getImgUrl1
 * only reads the protected field. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to the overloads that pass the fixed layout id to ViewDataBinding. The
 * constructor stores the two views once in final fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ChildItemViewPrintHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrintNewsContainer;

  @NonNull
  public final MontserratRegularTextView tvButton;

  @Bindable
  protected String mImgUrl1;

  /**
   * Only the two views are set here. mImgUrl1 is left null by construction.
   */
  public ChildItemViewPrintHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPrintNewsContainer, MontserratRegularTextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrintNewsContainer = llPrintNewsContainer;
    this.tvButton = tvButton;
  }

  /**
   * Abstract, so each subclass decides how a new URL is kept and applied to the views.
   */
  public abstract void setImgUrl1(@Nullable String imgUrl1);

  @Nullable
  public String getImgUrl1() {
    // Returns the field as it is, which is null while nothing has assigned it.
    return mImgUrl1;
  }

  /**
   * Supplies the default component from DataBindingUtil.
   */
  @NonNull
  public static ChildItemViewPrintHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildItemViewPrintHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a component given, the fixed layout id goes to inflateInternal. When attachToRoot is
    // true, the tree is already added to root.
    return ViewDataBinding.<ChildItemViewPrintHomeBinding>inflateInternal(inflater, R.layout.child_item_view_print_home, root, attachToRoot, component);
  }

  @NonNull
  public static ChildItemViewPrintHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildItemViewPrintHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view without a parent, so the caller attaches it.
    return ViewDataBinding.<ChildItemViewPrintHomeBinding>inflateInternal(inflater, R.layout.child_item_view_print_home, null, false, component);
  }

  public static ChildItemViewPrintHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildItemViewPrintHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from child_item_view_print_home.
    return (ChildItemViewPrintHomeBinding)bind(component, view, R.layout.child_item_view_print_home);
  }
}
