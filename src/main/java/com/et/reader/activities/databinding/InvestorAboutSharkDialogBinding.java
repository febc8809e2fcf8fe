/*
 * Holds typed handles to the four views of the investor dialog layout and two text values, with
 * abstract setters for the header and the description. Every factory routes to
 * investor_about_shark_dialog, using either a supplied component or the default one from
 * DataBindingUtil. Each getter returns whatever its setter last stored, which is null before any
 * setter runs.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class InvestorAboutSharkDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView closeBtn;

  @NonNull
  public final MontserratRegularTextView descText;

  @NonNull
  public final View divider;

  @NonNull
  public final MontserratBoldTextView investorHeader;

  /**
   * Both strings are nullable, and nothing in this class assigns them, so they start as null.
   */
  @Bindable
  protected String mDesc;

  @Bindable
  protected String mHeader;

  /**
   * Each view is stored in the field of the same name; callers must pass them in this order.
   * divider is a plain View.
   */
  public InvestorAboutSharkDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView closeBtn, MontserratRegularTextView descText,
      View divider, MontserratBoldTextView investorHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.descText = descText;
    this.divider = divider;
    this.investorHeader = investorHeader;
  }

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  /**
   * These setters are abstract, so setting either value only reaches the views through a
   * subclass's implementation.
   */
  public abstract void setDesc(@Nullable String desc);

  public abstract void setHeader(@Nullable String header);

  /**
   * Uses the default component from DataBindingUtil, so custom adapters apply to this
   * dialog.
   */
  @NonNull
  public static InvestorAboutSharkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvestorAboutSharkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the dialog view comes back detached; the caller must attach
    // getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvestorAboutSharkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<InvestorAboutSharkDialogBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.investor_about_shark_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InvestorAboutSharkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvestorAboutSharkDialogBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.investor_about_shark_dialog, null, false, component);
  }

  /**
   * This expects a view inflated from this layout, because the lookup goes by layout id.
   */
  public static InvestorAboutSharkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvestorAboutSharkDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast here.
    return (InvestorAboutSharkDialogBinding)bind(component, view, com.et.reader.activities.R.layout.investor_about_shark_dialog);
  }
}
