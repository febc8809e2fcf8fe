/*
 * Holds the single FrameLayout of the fragment_trade_recos_bottom_tab layout, plus static
 * factories that inflate that layout or bind an existing view tree to it. The layout has no
 * variables, so the class carries no bindable state. Callers get an instance through inflate or
 * bind, and the concrete subclass supplies the view that the constructor stores.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentTradeRecosBottomTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  public FragmentTradeRecosBottomTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    // FragmentTradeRecosBottomTabBindingImpl passes 0 here, because nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * These overloads pass DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static FragmentTradeRecosBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTradeRecosBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTradeRecosBottomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTradeRecosBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_trade_recos_bottom_tab and casts the binding; attachToRoot decides whether
    // the new view is added to root.
    return (FragmentTradeRecosBottomTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trade_recos_bottom_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTradeRecosBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, so the caller must
    // add it to a container.
    return (FragmentTradeRecosBottomTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trade_recos_bottom_tab, null, false, component);
  }

  @Deprecated
  public static FragmentTradeRecosBottomTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from fragment_trade_recos_bottom_tab and casts the
    // result.
    return (FragmentTradeRecosBottomTabBinding)bind(component, view, R.layout.fragment_trade_recos_bottom_tab);
  }
}
