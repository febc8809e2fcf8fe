/*
 * Declares the binding type for the sub-category screener item layout, holding one bindable
 * heading string that a subclass must apply through setContainerHeading. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_sub_category_screener, and
 * every bind overload ends in ViewDataBinding's bind with the same layout id. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemSubCategoryScreenerBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mContainerHeading;

  // constructor
  public ItemSubCategoryScreenerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Implementations must store into mContainerHeading, since the getter reads only that field.
   */
  public abstract void setContainerHeading(@Nullable String ContainerHeading);
  @Nullable
  public String getContainerHeading() {
    // Returns null until a heading has been set.
    return mContainerHeading;
  }
  // inflate
  @NonNull
  public static ItemSubCategoryScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), so binding
    // adapters come from that provider.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  // inflate
  @Deprecated
  @NonNull
  public static ItemSubCategoryScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters, if it is non-null.
    return ViewDataBinding.<ItemSubCategoryScreenerBinding>inflateInternal(inflater, R.layout.item_sub_category_screener, root, attachToRoot, component);
  }
  // inflate
  @NonNull
  public static ItemSubCategoryScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  // inflate
  @Deprecated
  @NonNull
  public static ItemSubCategoryScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ItemSubCategoryScreenerBinding>inflateInternal(inflater, R.layout.item_sub_category_screener, null, false, component);
  }
  // bind
  public static ItemSubCategoryScreenerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  // bind
  @Deprecated
  public static ItemSubCategoryScreenerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from item_sub_category_screener; the result is cast to this
    // type.
    return (ItemSubCategoryScreenerBinding)bind(component, view, R.layout.item_sub_category_screener);
  }}
