/*
 * Abstract binding for the item_drop_down_profile_page layout. It exposes the spinner and its icon
 * as public views and holds one bindable occupation heading string, whose setter a subclass
 * supplies. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, using DataBindingUtil's default component when none
 * is passed, and casts the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemDropDownProfilePageBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor; callers attach adapters and listeners to it directly,
   * because no binding expression touches it.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * The icon shown next to the spinner, also assigned once and never changed by the binding.
   */
  @NonNull
  public final ImageView spinnerIcon;

  /**
   * Only setOccupationHeading sets the dirty bit the subclass checks, so assigning this field
   * directly leaves the heading text unchanged until another rebind.
   */
  @Bindable
  protected String mOccupationHeading;

  public ItemDropDownProfilePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner spinner, ImageView spinnerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.spinnerIcon = spinnerIcon;
  }

  /**
   * The subclass stores the value, flags it and schedules a rebind; null is allowed.
   */
  public abstract void setOccupationHeading(@Nullable String OccupationHeading);

  @Nullable
  public String getOccupationHeading() {
    return mOccupationHeading;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemDropDownProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDropDownProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout rather than inflating a new one.
   */
  public static ItemDropDownProfilePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding created for this layout id being of this type.
   */
  @Deprecated
  @NonNull
  public static ItemDropDownProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDropDownProfilePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_drop_down_profile_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDropDownProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDropDownProfilePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_drop_down_profile_page, null, false, component);
  }

  @Deprecated
  public static ItemDropDownProfilePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDropDownProfilePageBinding)ViewDataBinding.bind(component, view, R.layout.item_drop_down_profile_page);
  }
}
