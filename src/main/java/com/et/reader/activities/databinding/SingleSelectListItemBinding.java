/*
 * Gives typed access to the single_select_list_item layout: a divider view and a
 * MaterialRadioButton, plus one bindable string, the display name. setDisplayName is abstract and
 * left to a concrete subclass, while getDisplayName returns the protected field as it currently
 * stands. Static factories inflate or bind the layout through ViewDataBinding.inflateInternal and
 * bind with R.layout.single_select_list_item, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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

public abstract class SingleSelectListItemBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can store the name, and read back unchanged by getDisplayName.
   */
  @Bindable
  protected String mDisplayName;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialRadioButton selectItem;

  public SingleSelectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialRadioButton selectItem) {
    // The superclass is set up first, and then the divider and radio button references are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.selectItem = selectItem;
  }

  /**
   * Uses the shared default component from DataBindingUtil, the same one the inflate
   * overloads use.
   */
  public static SingleSelectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, where attachToRoot decides whether the item is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleSelectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from single_select_list_item, the layout id
    // given here.
    return (SingleSelectListItemBinding)ViewDataBinding.bind(component, view, R.layout.single_select_list_item);
  }

  @Deprecated
  @NonNull
  public static SingleSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SingleSelectListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.single_select_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SingleSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the item detached, which suits callers that attach the view
    // themselves.
    return (SingleSelectListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.single_select_list_item, null, false, component);
  }

  /**
   * Null is accepted, and how the name reaches the radio button is left to the implementing
   * subclass.
   */
  public abstract void setDisplayName(@Nullable String displayName);

  @Nullable
  public String getDisplayName() {
    // This returns the stored field without reading the radio button's current text.
    return mDisplayName;
  }
}
