/*
 * Abstract data-binding base for the master class widget, holding the tab indicator, the vertical
 * marquee title and the RecyclerView as public final fields set once in the constructor. Every
 * static factory ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.master_class_widget_view and casts the result to this type. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * ones.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.views.masterClass.VerticalMarqueeTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for master_class_widget_view: the marquee title, the horizontal list of master
 * class cards and the dot indicator under it. The layout binds no variables.
 */
public abstract class MasterClassWidgetViewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout dotsTabLayout;

  @NonNull
  public final VerticalMarqueeTextView marqueeTitleView;

  @NonNull
  public final RecyclerView masterListView;

  /**
   * Parameters come in the order tabs, title, list. A subclass must pass each view to its
   * parameter by type rather than in its slot order.
   */
  public MasterClassWidgetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout dotsTabLayout, VerticalMarqueeTextView marqueeTitleView,
      RecyclerView masterListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsTabLayout = dotsTabLayout;
    this.marqueeTitleView = marqueeTitleView;
    this.masterListView = masterListView;
  }

  @NonNull
  public static MasterClassWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MasterClassWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout params are not applied and
    // the caller must add the view itself.
    return (MasterClassWidgetViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.master_class_widget_view, null, false, component);
  }

  @NonNull
  public static MasterClassWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MasterClassWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root, which then must not be null.
    return (MasterClassWidgetViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.master_class_widget_view, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static MasterClassWidgetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MasterClassWidgetViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a master_class_widget_view layout for the cast to succeed.
    return (MasterClassWidgetViewBinding)bind(component, view, R.layout.master_class_widget_view);
  }
}
