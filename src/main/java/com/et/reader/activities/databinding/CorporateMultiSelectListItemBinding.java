/*
 * Declares the binding for a multi-select list item that holds a divider view and a
 * MaterialRadioButton, with two bindable values: a display name and an isBottom flag. The bind and
 * inflate overloads that take no component fetch DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those bind or inflate the corporate_multi_select_list_item layout
 * and cast the result. Setters are abstract so the concrete subclass decides how a new value
 * reaches the views, while the getters return the protected fields.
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

public abstract class CorporateMultiSelectListItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialRadioButton selectItem;

  /**
   * Receives views the subclass has already located; both fields are final and marked NonNull.
   */
  public CorporateMultiSelectListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, MaterialRadioButton selectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.selectItem = selectItem;
  }

  /**
   * The implementing subclass is expected to write mDisplayName, which is what getDisplayName
   * returns; null is allowed.
   */
  public abstract void setDisplayName(@Nullable String displayName);

  @Nullable
  public String getDisplayName() {
    return mDisplayName;
  }

  public abstract void setIsBottom(@Nullable Boolean isBottom);

  @Nullable
  public Boolean getIsBottom() {
    return mIsBottom;
  }

  @Bindable
  protected String mDisplayName;

  @Bindable
  protected Boolean mIsBottom;

  public static CorporateMultiSelectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorporateMultiSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorporateMultiSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorporateMultiSelectListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CorporateMultiSelectListItemBinding)bind(component, view, R.layout.corporate_multi_select_list_item);
  }

  @Deprecated
  @NonNull
  public static CorporateMultiSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CorporateMultiSelectListItemBinding)inflateInternal(inflater, R.layout.corporate_multi_select_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CorporateMultiSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached from any hierarchy.
    return (CorporateMultiSelectListItemBinding)inflateInternal(inflater, R.layout.corporate_multi_select_list_item, null, false, component);
  }
}
