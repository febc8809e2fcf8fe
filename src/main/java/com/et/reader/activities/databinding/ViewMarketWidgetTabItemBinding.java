/*
 * Holds the typed view reference and the one bindable value for the market widget tab item layout,
 * and provides the static entry points that create or attach a binding. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_market_widget_tab_item. The concrete subclass supplies setTabName and the code
 * that pushes mTabName into tabTitle.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewMarketWidgetTabItemBinding extends ViewDataBinding {

  @NonNull
  public final MontserratRegularTextView tabTitle;

  /**
   * Holds the last value passed to setTabName, which may be null; getTabName returns it as stored.
   */
  @Bindable
  protected String mTabName;

  /**
   * The subclass passes in the views it mapped from the inflated tree. Because the fields are
   * final, each binding keeps the views of the one tree it was built for.
   */
  public ViewMarketWidgetTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
  }

  /**
   * Implementations store the name, mark it changed and request a rebind, so the title changes on
   * the next binding pass rather than inside this call.
   */
  public abstract void setTabName(@Nullable String TabName);

  @Nullable
  public String getTabName() {
    return mTabName;
  }

  @NonNull
  public static ViewMarketWidgetTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads take the component from
    // DataBindingUtil.getDefaultComponent(), so callers share one set of adapters without
    // passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMarketWidgetTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_market_widget_tab_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, through the root-less overload with the
   * default component.
   */
  @NonNull
  public static ViewMarketWidgetTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMarketWidgetTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_market_widget_tab_item, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from this layout, using the default component.
   */
  public static ViewMarketWidgetTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMarketWidgetTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMarketWidgetTabItemBinding)ViewDataBinding.bind(component, view, R.layout.view_market_widget_tab_item);
  }
}
