/*
 * Declares the typed binding for the dialog_subscription layout. It exposes the three clickable
 * text views, holds the click listener and the no-subscription message as variables, and provides
 * static inflate and bind entry points. The setters are abstract, so a subclass must store the
 * value and schedule a rebind; the getters return the stored fields. The short inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which work against R.layout.dialog_subscription.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;

public abstract class DialogSubscriptionBinding extends ViewDataBinding {
  public final MerriWSansBoldCustomTextView tvBecomeMember;

  public final MerriWSansBoldCustomTextView tvLoginOtherEmail;

  public final MerriWSansBoldCustomTextView tvOk;

  protected View.OnClickListener mClickListener;

  protected String mNoSubscriptionText;

  protected DialogSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MerriWSansBoldCustomTextView tvBecomeMember, MerriWSansBoldCustomTextView tvLoginOtherEmail,
      MerriWSansBoldCustomTextView tvOk) {
    // The component is cast to DataBindingComponent, so a non-null object of another type throws
    // ClassCastException before any view is stored.
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.tvBecomeMember = tvBecomeMember;
    this.tvLoginOtherEmail = tvLoginOtherEmail;
    this.tvOk = tvOk;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setNoSubscriptionText(String noSubscriptionText);

  public String getNoSubscriptionText() {
    return mNoSubscriptionText;
  }

  public static DialogSubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSubscriptionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<DialogSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_subscription, parent, attachToParent, component);
  }

  @Deprecated
  public static DialogSubscriptionBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false returns the root detached, for the caller to place in its dialog.
    return ViewDataBinding.<DialogSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_subscription, null, false, component);
  }

  @Deprecated
  public static DialogSubscriptionBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from dialog_subscription, since the superclass is
    // asked to bind it under that layout id.
    return (DialogSubscriptionBinding)bind(component, view, R.layout.dialog_subscription);
  }
}
