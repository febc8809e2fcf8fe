/*
 * Abstract binding for the item_field_screener layout. It exposes five views: an edit icon, a
 * checkbox, a divider and two text views. It holds three bindable values: a selected flag, a
 * selected-field string and a field title. A subclass supplies the setters and decides which
 * values reach the views. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using
 * DataBindingUtil's default component when none is given, and casts the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemFieldScreenerBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor; callers attach click handling themselves, since no binding
   * expression touches it.
   */
  @NonNull
  public final AppCompatImageView addFieldEdit;

  /**
   * The subclass never writes the checked state, so callers set it directly.
   */
  @NonNull
  public final AppCompatCheckBox cbField;

  @NonNull
  public final View divider;

  /**
   * Receives the field title when the subclass rebinds.
   */
  @NonNull
  public final MontserratRegularTextView tvField;

  /**
   * Receives the selected-field string when the subclass rebinds.
   */
  @NonNull
  public final MontserratRegularTextView tvSelected;

  /**
   * A boxed Boolean, so it can be null as well as true or false; the subclass only stores it and
   * no view reads it during rebinding.
   */
  @Bindable
  protected Boolean mDataSelected;

  @Bindable
  protected String mFieldSelected;

  @Bindable
  protected String mFieldTitle;

  public ItemFieldScreenerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addFieldEdit, AppCompatCheckBox cbField, View divider,
      MontserratRegularTextView tvField, MontserratRegularTextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFieldEdit = addFieldEdit;
    this.cbField = cbField;
    this.divider = divider;
    this.tvField = tvField;
    this.tvSelected = tvSelected;
  }

  /**
   * The subclass keeps the value without marking anything dirty or scheduling a rebind.
   */
  public abstract void setDataSelected(@Nullable Boolean DataSelected);

  @Nullable
  public Boolean getDataSelected() {
    return mDataSelected;
  }

  /**
   * The subclass stores the value, flags it and schedules a rebind of tvSelected.
   */
  public abstract void setFieldSelected(@Nullable String FieldSelected);

  @Nullable
  public String getFieldSelected() {
    return mFieldSelected;
  }

  /**
   * The subclass stores the value, flags it and schedules a rebind of tvField.
   */
  public abstract void setFieldTitle(@Nullable String FieldTitle);

  @Nullable
  public String getFieldTitle() {
    return mFieldTitle;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemFieldScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFieldScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ItemFieldScreenerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding built for this layout id being of this type.
   */
  @Deprecated
  @NonNull
  public static ItemFieldScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFieldScreenerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_field_screener, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFieldScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFieldScreenerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_field_screener, null, false, component);
  }

  @Deprecated
  public static ItemFieldScreenerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFieldScreenerBinding)ViewDataBinding.bind(component, view, R.layout.item_field_screener);
  }
}
