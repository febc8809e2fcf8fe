/*
 * Declares the binding for the save-scrip dialog layout: seven final view references set once by
 * the constructor, a nullable bindable Boolean mIsEdit, and static factories for
 * R.layout.save_scrip_view_dialog_view. setIsEdit is left to a concrete subclass, which decides
 * how the value reaches the views; getIsEdit only returns the stored field. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class SaveScripViewDialogViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final MaterialTextView saveTitle;

  @NonNull
  public final MaterialTextView tvNameLabel;

  /**
   * A Boolean object rather than a boolean, so it stays null until setIsEdit is called. Callers of
   * getIsEdit must handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsEdit;

  /**
   * Views arrive in alphabetical field order, from cancelBtn to tvNameLabel, and any caller must
   * pass them in that order.
   */
  public SaveScripViewDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelBtn, AppCompatImageView closeBtn,
      TextInputLayout nameContainer, TextInputEditText nameEditText, AppCompatButton saveBtn,
      MaterialTextView saveTitle, MaterialTextView tvNameLabel) {
    // The superclass keeps the component, root and local field count; the remaining lines only
    // store the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.nameContainer = nameContainer;
    this.nameEditText = nameEditText;
    this.saveBtn = saveBtn;
    this.saveTitle = saveTitle;
    this.tvNameLabel = tvNameLabel;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  @NonNull
  public static SaveScripViewDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so every non-deprecated entry
    // point shares it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaveScripViewDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and it becomes the parent when attachToRoot is true.
    return ViewDataBinding.<SaveScripViewDialogViewBinding>inflateInternal(inflater, R.layout.save_scrip_view_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static SaveScripViewDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this and the three-argument inflate share the same
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaveScripViewDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SaveScripViewDialogViewBinding>inflateInternal(inflater, R.layout.save_scrip_view_dialog_view, null, false, component);
  }

  public static SaveScripViewDialogViewBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaveScripViewDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root inflated from save_scrip_view_dialog_view, and casts the
    // result to this class.
    return (SaveScripViewDialogViewBinding)bind(component, view, R.layout.save_scrip_view_dialog_view);
  }
}
