/*
 * Declares the binding for the item_text_type_container layout, holding its editable field view
 * and its header view plus three bindable strings: field text, header text and hint text. Setters
 * are abstract, so a concrete subclass decides how each value reaches the views, while the getters
 * return the protected fields as they stand, null until assigned. Every inflate and bind factory
 * ends in ViewDataBinding's inflateInternal or bind with this layout's id, and the shorter
 * overloads fill in DataBindingUtil's default component.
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

public abstract class ItemTextTypeContainerBinding extends ViewDataBinding {
  @NonNull
  public final MontserratMediumTextInputEditText fieldValue;

  @NonNull
  public final MontserratMediumTextView header;

  @Bindable
  protected String mFieldText;

  @Bindable
  protected String mHeaderText;

  @Bindable
  protected String mHintText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the two views are stored exactly as
   * passed, so they must be the ones from the inflated layout.
   */
  public ItemTextTypeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextInputEditText fieldValue, MontserratMediumTextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldValue = fieldValue;
    this.header = header;
  }

  /**
   * getFieldText only reads mFieldText back, so it reflects whatever the subclass's setter stored
   * there.
   */
  public abstract void setFieldText(@Nullable String fieldText);

  @Nullable
  public String getFieldText() {
    return mFieldText;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  @NonNull
  public static ItemTextTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the new tree to root; with
    // attachToRoot false, root only supplies layout params.
    return inflateInternal(inflater, R.layout.item_text_type_container, root, attachToRoot,
        component);
  }

  @NonNull
  public static ItemTextTypeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned binding's root
    // view to a hierarchy itself.
    return inflateInternal(inflater, R.layout.item_text_type_container, null, false, component);
  }

  public static ItemTextTypeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextTypeContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to produce for the view, and the cast
    // narrows the result to this type.
    return (ItemTextTypeContainerBinding)bind(component, view, R.layout.item_text_type_container);
  }
}
