package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Binding for the remove_ad_bottom_sheet layout. saveText is its only variable, and the subclass
 * applies it to the views.
 */
public abstract class RemoveAdBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MontserratBoldTextView btnSave;

  @NonNull
  public final MontserratBoldTextView dealCodeMessage;

  @NonNull
  public final MontserratMediumTextView dealCodeText;

  /**
   * Set it through setSaveText so a rebind is requested. A direct write is not seen until some
   * other change runs one.
   */
  @Bindable
  protected String mSaveText;

  /**
   * The parameter order must match the order the subclass passes the views in.
   */
  public RemoveAdBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView btnCancel, AppCompatImageView btnClose,
      MontserratBoldTextView btnSave, MontserratBoldTextView dealCodeMessage,
      MontserratMediumTextView dealCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.dealCodeMessage = dealCodeMessage;
    this.dealCodeText = dealCodeText;
  }

  /**
   * Null until setSaveText has been called.
   */
  @Nullable
  public String getSaveText() {
    return mSaveText;
  }

  /**
   * Sets the mSaveText field of this binding.
   * @param saveText The field to bind.
   */
  public abstract void setSaveText(@Nullable String saveText);

  /**
   * Inflates with no parent, so the sheet root's layout_* attributes are not resolved against a
   * container.
   */
  @NonNull
  public static RemoveAdBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RemoveAdBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoveAdBottomSheetBinding>inflateInternal(inflater, R.layout.remove_ad_bottom_sheet, null, false, component);
  }

  /**
   * Pass the parent so root layout params are built for it. It only takes the view when
   * attachToRoot is true.
   */
  @NonNull
  public static RemoveAdBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RemoveAdBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoveAdBottomSheetBinding>inflateInternal(inflater, R.layout.remove_ad_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * The view must be the root of remove_ad_bottom_sheet.
   */
  public static RemoveAdBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static RemoveAdBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (RemoveAdBottomSheetBinding)bind(component, view, R.layout.remove_ad_bottom_sheet);
  }
}
