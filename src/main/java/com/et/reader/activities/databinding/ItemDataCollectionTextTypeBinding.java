/*
 * Abstract binding for the item_data_collection_text_type layout. It exposes the editable text
 * field as a public view and holds one bindable question string, whose setter a subclass supplies.
 * Every static inflate and bind helper funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id, using DataBindingUtil's default component
 * when none is given, and casts the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextInputEditText;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemDataCollectionTextTypeBinding extends ViewDataBinding {

  /**
   * Set once by the subclass constructor from the views found in the inflated layout; callers read
   * or change the field's text through it directly.
   */
  @NonNull
  public final MontserratRegularTextInputEditText etTextField;

  /**
   * Writing this directly instead of through setQuestion sets no dirty bit, so the label keeps its
   * old text until some other change triggers a rebind.
   */
  @Bindable
  protected String mQuestion;

  public ItemDataCollectionTextTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextInputEditText etTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTextField = etTextField;
  }

  /**
   * The subclass stores the value, flags it and schedules a rebind; null is accepted.
   */
  public abstract void setQuestion(@Nullable String Question);

  @Nullable
  public String getQuestion() {
    return mQuestion;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemDataCollectionTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDataCollectionTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemDataCollectionTextTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding built for this layout id is of this type.
   */
  @Deprecated
  @NonNull
  public static ItemDataCollectionTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDataCollectionTextTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_collection_text_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDataCollectionTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDataCollectionTextTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_collection_text_type, null, false, component);
  }

  @Deprecated
  public static ItemDataCollectionTextTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDataCollectionTextTypeBinding)ViewDataBinding.bind(component, view, R.layout.item_data_collection_text_type);
  }
}
