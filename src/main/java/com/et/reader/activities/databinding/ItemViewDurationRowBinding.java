/*
 * Holds the views of the item_view_duration_row layout, a Material radio button and a divider,
 * together with one bindable string, the row's name. The setter is abstract, so a subclass decides
 * how the name reaches the views, while getName just returns the last value stored in mName.
 * Instances come from the static bind and inflate methods, which fall back to DataBindingUtil's
 * default component when none is given.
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
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ItemViewDurationRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton itemDurationRadio;

  @NonNull
  public final View ivItemDivider;

  /**
   * Null until a subclass's setName assigns it.
   */
  @Bindable
  protected String mName;

  public ItemViewDurationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton itemDurationRadio, View ivItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDurationRadio = itemDurationRadio;
    this.ivItemDivider = ivItemDivider;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Looks the binding up through R.layout.item_view_duration_row, so the view passed in should be
   * that layout's root.
   */
  public static ItemViewDurationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewDurationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewDurationRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewDurationRowBinding)bind(component, view, R.layout.item_view_duration_row);
  }

  @Deprecated
  @NonNull
  public static ItemViewDurationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewDurationRowBinding)inflateInternal(inflater, R.layout.item_view_duration_row, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent, so no parent layout parameters are applied and the
   * caller must attach getRoot().
   */
  @NonNull
  public static ItemViewDurationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewDurationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewDurationRowBinding)inflateInternal(inflater, R.layout.item_view_duration_row, null, false, component);
  }
}
