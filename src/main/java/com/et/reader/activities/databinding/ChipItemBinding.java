/*
 * Gives typed access to the chip_item layout's single semi-bold text view plus one bindable
 * Boolean, mIsLastItem. Subclasses implement setIsLastItem, and the getter just returns the field.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * overloads that pass the fixed layout id to ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ChipItemBinding extends ViewDataBinding {
  @NonNull
  public final MontserratSemiBoldTextView chipTxt;

  /**
   * This is a boxed Boolean, so it can be true, false or null, and it is null until assigned.
   * Unboxing null into a boolean throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsLastItem;

  public ChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratSemiBoldTextView chipTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipTxt = chipTxt;
  }

  /**
   * Abstract, so the subclass chooses how the value is stored and applied to the chip.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    // May return null, so callers must check before treating it as a boolean.
    return mIsLastItem;
  }

  /**
   * Fills in the default component from DataBindingUtil.
   */
  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates chip_item. With attachToRoot true, the returned root is already in root.
    return ViewDataBinding.<ChipItemBinding>inflateInternal(inflater, R.layout.chip_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the chip view detached for the caller to add.
    return ViewDataBinding.<ChipItemBinding>inflateInternal(inflater, R.layout.chip_item, null, false, component);
  }

  public static ChipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base type. The cast holds only for views inflated from chip_item.
    return (ChipItemBinding)bind(component, view, R.layout.chip_item);
  }
}
