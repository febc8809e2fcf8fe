/*
 * Base binding for a one-headline row: it holds the headline text view and a bindable heading
 * string, and leaves setHeading to the subclass. The static inflate and bind overloads all reach
 * ViewDataBinding with R.layout.item_view_basic_item_print_home. The non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.et.fonts.FaustinaBoldTextView;
import com.et.reader.activities.R;

/**
 * Base binding for item_view_basic_item_print_home: a print-edition headline row; heading is the story headline.
 */
public abstract class ItemViewBasicItemPrintHomeBinding extends ViewDataBinding {
  @NonNull
  public final FaustinaBoldTextView tvHeadline;

  @Bindable
  protected String mHeading;

  public ItemViewBasicItemPrintHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FaustinaBoldTextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeadline = tvHeadline;
  }

  /**
   * Abstract; getHeading returns whatever the implementation stores in mHeading.
   */
  public abstract void setHeading(@Nullable String Heading);

  @Nullable
  public String getHeading() {
    // Null until something assigns mHeading.
    return mHeading;
  }

  @NonNull
  public static ItemViewBasicItemPrintHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the inflated row to root; false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewBasicItemPrintHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewBasicItemPrintHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_basic_item_print_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewBasicItemPrintHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewBasicItemPrintHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row is neither attached nor given layout params by a parent.
    return (ItemViewBasicItemPrintHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_basic_item_print_home, null, false, component);
  }

  public static ItemViewBasicItemPrintHomeBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_view_basic_item_print_home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewBasicItemPrintHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewBasicItemPrintHomeBinding)ViewDataBinding.bind(component, view, R.layout.item_view_basic_item_print_home);
  }
}
