/*
 * Gives typed entry points for binding or inflating the R.layout.view_news_item_divider layout,
 * which declares no view fields and no variables. Each overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and delegates to the matching deprecated overload.
 * That overload calls ViewDataBinding's bind or inflateInternal with the layout id and casts the
 * result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewNewsItemDividerBinding extends ViewDataBinding {
  /**
   * Passes the component, the root view and the count of observed fields straight to
   * ViewDataBinding; the subclass supplies the concrete root view.
   */
  public ViewNewsItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component from DataBindingUtil. The overload that takes an
   * explicit component is the deprecated path.
   */
  public static ViewNewsItemDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the four-argument overload with the default component, so root and attachToRoot
   * keep their LayoutInflater meaning.
   */
  @NonNull
  public static ViewNewsItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewsItemDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNewsItemDividerBinding)bind(component, view, R.layout.view_news_item_divider);
  }

  @Deprecated
  @NonNull
  public static ViewNewsItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewNewsItemDividerBinding)inflateInternal(inflater, R.layout.view_news_item_divider, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied to the
   * root view.
   */
  @NonNull
  public static ViewNewsItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewsItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewNewsItemDividerBinding)inflateInternal(inflater, R.layout.view_news_item_divider, null, false, component);
  }
}
