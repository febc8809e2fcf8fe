/*
 * Typed holder for the markets widget layout that exposes the scroll view, a placeholder
 * LinearLayout and the tab strip, plus one bindable Boolean that controls the placeholder. The
 * setter is abstract, so changes go through the subclass, which also marks the binding dirty; the
 * getter just reads the protected field. All static bind and inflate methods reach ViewDataBinding
 * with view_item_home_markets_widget and cast the result.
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

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewItemHomeMarketsWidgetBinding extends ViewDataBinding {

  @NonNull
  public final CustomHScrollView hScrollView;

  @NonNull
  public final LinearLayout placeHolderView;

  @NonNull
  public final TabLayout tabs;

  /**
   * Each view field is assigned once here from the mapped layout slots.
   */
  public ViewItemHomeMarketsWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHScrollView hScrollView, LinearLayout placeHolderView,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hScrollView = hScrollView;
    this.placeHolderView = placeHolderView;
    this.tabs = tabs;
  }

  /**
   * The Impl stores the value, marks it dirty and later shows either the placeholder or the scroll
   * view from it.
   */
  public abstract void setShowPlaceHolderView(@Nullable Boolean showPlaceHolderView);

  @Nullable
  public Boolean getShowPlaceHolderView() {
    // Returns null until a value is set; the Impl treats null as false when binding.
    return mShowPlaceHolderView;
  }

  @Bindable
  protected Boolean mShowPlaceHolderView;

  public static ViewItemHomeMarketsWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemHomeMarketsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemHomeMarketsWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or fetches the binding for an already inflated view, checked against this layout id.
    return (ViewItemHomeMarketsWidgetBinding)bind(component, view, R.layout.view_item_home_markets_widget);
  }

  @Deprecated
  @NonNull
  public static ViewItemHomeMarketsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return (ViewItemHomeMarketsWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_home_markets_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemHomeMarketsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemHomeMarketsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, to be added by the caller.
    return (ViewItemHomeMarketsWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_home_markets_widget, null, false, component);
  }
}
