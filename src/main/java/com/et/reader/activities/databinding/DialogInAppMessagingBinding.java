/*
 * Abstract data-binding class for the dialog_in_app_messaging layout. It holds the banner image,
 * the close view and the root RelativeLayout, plus two bindable variables, a click listener and a
 * URL, whose setters a concrete subclass implements. Every static inflate or bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the forms without a component
 * argument pass DataBindingUtil's default component. The getters only return the fields the
 * subclass setters store, so they give the last value set, not what the views currently show.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public abstract class DialogInAppMessagingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final View ivClose;

  @NonNull
  public final RelativeLayout parentLayout;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mUrl;

  /**
   * Receives the views the subclass has already located through its view mapping and keeps them as
   * final public fields; _localFieldCount is passed straight to ViewDataBinding.
   */
  public DialogInAppMessagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBanner, View ivClose, RelativeLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.parentLayout = parentLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static DialogInAppMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInAppMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogInAppMessagingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_in_app_messaging, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInAppMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInAppMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return (DialogInAppMessagingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_in_app_messaging, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogInAppMessagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInAppMessagingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogInAppMessagingBinding)bind(component, view, R.layout.dialog_in_app_messaging);
  }
}
