/*
 * Declares view handles and bindable state for the dialog_grx_in_app_messaging layout: two
 * AppCompatImageViews and their RelativeLayout parent, plus a click listener and two URL strings,
 * mImageUrl and mCloseIconUrl. The getters return the protected fields as stored, and the abstract
 * setters leave storing a value and refreshing views to a subclass. Each static bind and inflate
 * variant resolves to ViewDataBinding with this layout's id, and DataBindingUtil's default
 * component is filled in when the caller gives none.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class DialogGrxInAppMessagingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBannerGrx;

  @NonNull
  public final AppCompatImageView ivCloseGrx;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Protected so a subclass setter can write it; getClickListener returns it unchanged, including
   * null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Read back by getCloseIconUrl exactly as the subclass setter stored it.
   */
  @Bindable
  protected String mCloseIconUrl;

  @Bindable
  protected String mImageUrl;

  /**
   * Keeps each view in a final field once ViewDataBinding has taken the component, root and field
   * count.
   */
  public DialogGrxInAppMessagingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBannerGrx, AppCompatImageView ivCloseGrx,
      RelativeLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerGrx = ivBannerGrx;
    this.ivCloseGrx = ivCloseGrx;
    this.parentLayout = parentLayout;
  }

  /**
   * Abstract: a subclass decides whether a new listener marks bindings pending.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract: how a new URL reaches a view is left to the subclass; this class only returns what
   * was stored.
   */
  public abstract void setCloseIconUrl(@Nullable String closeIconUrl);

  @Nullable
  public String getCloseIconUrl() {
    return mCloseIconUrl;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Uses DataBindingUtil's default component. The view must be the root of this layout.
   */
  public static DialogGrxInAppMessagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGrxInAppMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGrxInAppMessagingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for the root of a dialog_grx_in_app_messaging layout.
    return (DialogGrxInAppMessagingBinding)bind(bindingComponent, view, R.layout.dialog_grx_in_app_messaging);
  }

  @Deprecated
  @NonNull
  public static DialogGrxInAppMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogGrxInAppMessagingBinding)inflateInternal(inflater, R.layout.dialog_grx_in_app_messaging, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogGrxInAppMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGrxInAppMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and no attaching, the caller must add the returned root view to a
    // hierarchy.
    return (DialogGrxInAppMessagingBinding)inflateInternal(inflater, R.layout.dialog_grx_in_app_messaging, null, false, bindingComponent);
  }
}
