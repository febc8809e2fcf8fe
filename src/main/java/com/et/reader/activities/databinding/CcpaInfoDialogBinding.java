/*
 * Gives typed handles to the ccpa_info_dialog layout's three views: one bold text view and two
 * regular text views. The binding comes from inflating that layout or from binding a view already
 * inflated from it. Overloads without a component take DataBindingUtil's default and delegate. The
 * overloads with a component pass the fixed layout id to the ViewDataBinding helpers, and the
 * constructor keeps the views it is given in final fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class CcpaInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView btnOk;

  @NonNull
  public final MontserratRegularTextView tvInfo1;

  @NonNull
  public final MontserratRegularTextView tvInfo2;

  /**
   * The views are stored without any check, so the subclass must pass the views found in this
   * layout. _localFieldCount goes straight to ViewDataBinding.
   */
  public CcpaInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView btnOk, MontserratRegularTextView tvInfo1,
      MontserratRegularTextView tvInfo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
  }

  /**
   * Supplies the default component from DataBindingUtil. root and attachToRoot behave as
   * in LayoutInflater.
   */
  @NonNull
  public static CcpaInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CcpaInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated tree. When attachToRoot is true, that tree is
    // already a child of root.
    return ViewDataBinding.<CcpaInfoDialogBinding>inflateInternal(inflater, R.layout.ccpa_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CcpaInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CcpaInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view has no parent and no layout params from one, so the
    // caller decides where it goes.
    return ViewDataBinding.<CcpaInfoDialogBinding>inflateInternal(inflater, R.layout.ccpa_info_dialog, null, false, component);
  }

  public static CcpaInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CcpaInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from ccpa_info_dialog, because bind returns the base
    // type.
    return (CcpaInfoDialogBinding)bind(component, view, R.layout.ccpa_info_dialog);
  }
}
