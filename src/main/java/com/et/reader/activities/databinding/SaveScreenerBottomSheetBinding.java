/*
 * Declares the binding for the save-screener bottom sheet: fourteen final view references set once
 * in the constructor, plus static factories for R.layout.save_screener_bottom_sheet. The class
 * declares no bindable fields, so it only exposes views. The inflate overloads differ in whether a
 * parent is given and whether a component is passed. The non-deprecated ones use
 * DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal with the same
 * layout id. bind wraps a view already inflated from that layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class SaveScreenerBottomSheetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnUpdate;

  /**
   * A ConstraintLayout inside the root. The root itself is not a field here; it comes from getRoot
   * on the base binding.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextInputEditText inputDesc;

  @NonNull
  public final TextInputLayout inputLayoutDesc;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvDescLabel;

  @NonNull
  public final MaterialTextView tvNameLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass reorders its
   * bindings array to match, so adding a view means changing the field list, this signature and
   * that call together.
   */
  public SaveScreenerBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatImageView btnClose,
      AppCompatButton btnUpdate, ConstraintLayout container, View dividerBottom,
      TextInputEditText inputDesc, TextInputLayout inputLayoutDesc,
      TextInputLayout inputLayoutName, TextInputEditText inputName, ProgressBar progressBar,
      MaterialTextView tvDescLabel, MaterialTextView tvNameLabel, AppCompatTextView tvTitle,
      View view) {
    // The superclass keeps the component, root and local field count; everything after this line
    // only stores the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.container = container;
    this.dividerBottom = dividerBottom;
    this.inputDesc = inputDesc;
    this.inputLayoutDesc = inputLayoutDesc;
    this.inputLayoutName = inputLayoutName;
    this.inputName = inputName;
    this.progressBar = progressBar;
    this.tvDescLabel = tvDescLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static SaveScreenerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so every non-deprecated entry
    // point uses the same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaveScreenerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and it becomes the parent when attachToRoot is true.
    return ViewDataBinding.<SaveScreenerBottomSheetBinding>inflateInternal(inflater, R.layout.save_screener_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SaveScreenerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, like the three-argument inflate, so both
    // non-deprecated entry points behave the same apart from the parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaveScreenerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<SaveScreenerBottomSheetBinding>inflateInternal(inflater, R.layout.save_screener_bottom_sheet, null, false, component);
  }

  public static SaveScreenerBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaveScreenerBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root inflated from save_screener_bottom_sheet, and casts the
    // result to this class.
    return (SaveScreenerBottomSheetBinding)bind(component, view, R.layout.save_screener_bottom_sheet);
  }
}
