/*
 * Declares the binding type for a text entry container layout, exposing an input field and a
 * header text view as public fields. It also holds three bindable strings, for field text, header
 * text and hint text, which subclasses must apply through their abstract setters. The static
 * inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_text_email_mobile_type_container, and the bind overloads reach ViewDataBinding's
 * bind with the same id. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemTextEmailMobileTypeContainerBinding extends ViewDataBinding {
  /**
   * Input view passed in by the subclass constructor and fixed for the binding's lifetime.
   */
  @NonNull
  public final MontserratMediumTextInputEditText fieldValue;

  /**
   * Header text view, also assigned once in the constructor.
   */
  @NonNull
  public final MontserratMediumTextView header;

  // variables
  @Bindable
  protected String mFieldText;
  @Bindable
  protected String mHeaderText;
  @Bindable
  protected String mHintText;

  // constructor
  public ItemTextEmailMobileTypeContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratMediumTextInputEditText fieldValue, MontserratMediumTextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both view references are stored after the superclass constructor returns, so they are not
    // yet set while that constructor runs.
    this.fieldValue = fieldValue;
    this.header = header;
  }
  /**
   * Implementations must store into mFieldText, because getFieldText reads only that field.
   */
  public abstract void setFieldText(@Nullable String FieldText);
  @Nullable
  public String getFieldText() {
    return mFieldText;
  }
  /**
   * The new value must be written to mHeaderText for getHeaderText to reflect it.
   */
  public abstract void setHeaderText(@Nullable String HeaderText);
  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }
  /**
   * Must update mHintText, which is what getHintText returns; it is null until set.
   */
  public abstract void setHintText(@Nullable String HintText);
  @Nullable
  public String getHintText() {
    return mHintText;
  }
  // inflate
  @NonNull
  public static ItemTextEmailMobileTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  // inflate
  @Deprecated
  @NonNull
  public static ItemTextEmailMobileTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root, if non-null, only supplies
    // layout parameters.
    return ViewDataBinding.<ItemTextEmailMobileTypeContainerBinding>inflateInternal(inflater, R.layout.item_text_email_mobile_type_container, root, attachToRoot, component);
  }
  // inflate
  @NonNull
  public static ItemTextEmailMobileTypeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  // inflate
  @Deprecated
  @NonNull
  public static ItemTextEmailMobileTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, giving a detached view.
    return ViewDataBinding.<ItemTextEmailMobileTypeContainerBinding>inflateInternal(inflater, R.layout.item_text_email_mobile_type_container, null, false, component);
  }
  // bind
  public static ItemTextEmailMobileTypeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  // bind
  @Deprecated
  public static ItemTextEmailMobileTypeContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_text_email_mobile_type_container and casts the returned
    // binding to this type.
    return (ItemTextEmailMobileTypeContainerBinding)bind(component, view, R.layout.item_text_email_mobile_type_container);
  }}
