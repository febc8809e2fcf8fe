/*
 * Declares the binding base for the exclude row layout and holds three views supplied by a
 * subclass: a bold name label, a regular date-range label and a SwitchCompat toggle. There are no
 * bindable variables, so callers set text and switch state on these views directly. The static
 * inflate and bind overloads all end in inflateInternal or ViewDataBinding.bind with
 * R.layout.item_view_exclude_pa; the component-less ones take DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Holds no data of its own, only fixed references to the three views.
 */
public abstract class ItemViewExcludePaBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView excludeDateRange;

  @NonNull
  public final SwitchCompat excludeItemSwitch;

  @NonNull
  public final MontserratBoldTextView excludeName;

  /**
   * The views are passed by a subclass that has already located them in the inflated layout.
   */
  public ItemViewExcludePaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView excludeDateRange, SwitchCompat excludeItemSwitch,
      MontserratBoldTextView excludeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excludeDateRange = excludeDateRange;
    this.excludeItemSwitch = excludeItemSwitch;
    this.excludeName = excludeName;
  }

  @NonNull
  public static ItemViewExcludePaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil, so this overload and the
    // deprecated component overloads inflate the same layout the same way.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewExcludePaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewExcludePaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToParent false returns a layout that has no parent.
    return ViewDataBinding.<ItemViewExcludePaBinding>inflateInternal(inflater, R.layout.item_view_exclude_pa, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewExcludePaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemViewExcludePaBinding>inflateInternal(inflater, R.layout.item_view_exclude_pa, root, attachToParent, component);
  }

  /**
   * Passes the default component through, so binding an existing view matches the inflate paths.
   */
  public static ItemViewExcludePaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewExcludePaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_view_exclude_pa.
    return (ItemViewExcludePaBinding)bind(component, view, R.layout.item_view_exclude_pa);
  }
}
