/*
 * Abstract binding for the profit-and-loss item; the static inflate and bind factories produce its
 * concrete instance through ViewDataBinding's layout lookup. Callers either inflate the layout or
 * attach to an already inflated root, then read the sajalk text view directly, since no variables
 * are declared.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Binding for item_view_profit_and_loss, holding its one id'd TextView. The non-deprecated
 * factories all pass DataBindingUtil.getDefaultComponent().
 */
public abstract class ItemViewProfitAndLossBinding extends ViewDataBinding {

  @NonNull
  public final TextView sajalk;

  /**
   * Called by the concrete subclass with the view it found for sajalk; _localFieldCount is the
   * number of observed fields, which the subclass passes as 0.
   */
  public ItemViewProfitAndLossBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sajalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sajalk = sajalk;
  }

  @NonNull
  public static ItemViewProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root is not attached and its XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ItemViewProfitAndLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of item_view_profit_and_loss; the result is cast to this type.
   */
  public static ItemViewProfitAndLossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemViewProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewProfitAndLossBinding>inflateInternal(inflater, R.layout.item_view_profit_and_loss, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemViewProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<ItemViewProfitAndLossBinding>inflateInternal(inflater, R.layout.item_view_profit_and_loss, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemViewProfitAndLossBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewProfitAndLossBinding)bind(component, view, R.layout.item_view_profit_and_loss);
  }
}
