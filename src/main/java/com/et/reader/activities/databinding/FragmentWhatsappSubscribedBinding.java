/*
 * Declares the public view fields and the three bindable string values for the
 * fragment_whatsapp_subscribed layout, along with factory methods that inflate or bind that layout
 * and return its binding. A subclass implements the three setters, while the getters only return
 * the stored fields.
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

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentWhatsappSubscribedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final MontserratBoldTextView proceedButton;

  /**
   * Each bindable field holds the last value given to its setter and starts as null.
   */
  @Bindable
  protected String mButtonText;

  @Bindable
  protected String mHeader;

  @Bindable
  protected String mSubscribedMessage;

  /**
   * _localFieldCount is the number of observed fields the subclass watches; the three views arrive
   * already found in the inflated layout.
   */
  public FragmentWhatsappSubscribedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, RelativeLayout headerView,
      MontserratBoldTextView proceedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.headerView = headerView;
    this.proceedButton = proceedButton;
  }

  /**
   * The setters are abstract so that the subclass can mark what changed and schedule a rebind.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setSubscribedMessage(@Nullable String subscribedMessage);

  @Nullable
  public String getSubscribedMessage() {
    return mSubscribedMessage;
  }

  @NonNull
  public static FragmentWhatsappSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent() instead of one passed
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhatsappSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource, attaches it to root only when attachToRoot is
    // true, and returns the binding made for it.
    return ViewDataBinding.<FragmentWhatsappSubscribedBinding>inflateInternal(inflater, R.layout.fragment_whatsapp_subscribed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWhatsappSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhatsappSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false leaves the new view without a parent, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentWhatsappSubscribedBinding>inflateInternal(inflater, R.layout.fragment_whatsapp_subscribed, null, false, bindingComponent);
  }

  public static FragmentWhatsappSubscribedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhatsappSubscribedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this same layout, or the cast of the returned binding fails.
    return (FragmentWhatsappSubscribedBinding)bind(bindingComponent, view, R.layout.fragment_whatsapp_subscribed);
  }
}
