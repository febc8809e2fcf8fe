/*
 * Exposes the five views of the delete_screener_setting_view layout: a title and description text
 * plus close, delete and cancel controls. It also carries two bindable strings for the title and
 * description. The concrete subclass implements the setters by storing the value, marking it dirty
 * and scheduling a rebind, while the getters just return what was stored, which is null until set.
 * Every static inflate and bind overload reaches ViewDataBinding with this one layout resource,
 * and the non-deprecated ones supply the default component.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DeleteScreenerSettingViewBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final ShapeableImageView closeBtn;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final MaterialTextView deleteDesc;

  @NonNull
  public final MaterialTextView deleteTitle;

  /**
   * Null until setDesc is called; it is still passed on to deleteDesc on the first binding pass.
   */
  @Bindable
  protected String mDesc;

  @Bindable
  protected String mTitle;

  /**
   * cancelBtn, closeBtn and deleteBtn get no bound values; only deleteDesc and deleteTitle are
   * updated from mDesc and mTitle.
   */
  public DeleteScreenerSettingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelBtn, ShapeableImageView closeBtn,
      MaterialButton deleteBtn, MaterialTextView deleteDesc, MaterialTextView deleteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.deleteDesc = deleteDesc;
    this.deleteTitle = deleteTitle;
  }

  public abstract void setDesc(@Nullable String Desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers never need to pass one.
   */
  @NonNull
  public static DeleteScreenerSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteScreenerSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteScreenerSettingViewBinding>inflateInternal(inflater, R.layout.delete_screener_setting_view, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteScreenerSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteScreenerSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and the caller
    // must place binding.getRoot() itself.
    return ViewDataBinding.<DeleteScreenerSettingViewBinding>inflateInternal(inflater, R.layout.delete_screener_setting_view, null, false, component);
  }

  public static DeleteScreenerSettingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteScreenerSettingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a delete_screener_setting_view layout; the layout
    // id is passed so the matching binding is produced.
    return (DeleteScreenerSettingViewBinding)bind(component, view, R.layout.delete_screener_setting_view);
  }
}
