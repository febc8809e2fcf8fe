/*
 * Declares the typed binding for the applied deal-code layout. It holds five view references fixed
 * at construction and five variable fields with getters. Its setters are abstract, so a subclass
 * decides which changes trigger a rebind. The static inflate and bind overloads all end in the
 * base class with the same layout resource, and the shorter forms supply DataBindingUtil's default
 * component.
 */
package com.dortazo.et.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.dortazo.et.R;
import com.dortazo.et.model.pojo.VerifyDealCode;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.interfaces.SubscriptionInterfaces;

public abstract class ItemPrimeDealCodeAppliedBinding extends ViewDataBinding {
  @NonNull
  public final MontserratExtraBoldTextView dealCodeApplied;

  @NonNull
  public final MontserratRegularTextView dealCodeAppliedMsg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ConstraintLayout llParentDealApplied;

  /**
   * Variable fields are written by the subclass setters; the getters below just return them and
   * may return null.
   */
  public SubscriptionClickListener mSubscriptionClickListener;

  public Dialog mDealDialogInstance;

  public SubscriptionInterfaces.OnDealCodeDialogClosed mDealDialogClosed;

  public String mDealCodeAppliedMessage;

  public VerifyDealCode mVerifyDealCodeObj;

  /**
   * The caller supplies each view already resolved from the layout; the fields are final, so they
   * stay fixed for the binding's life.
   */
  public ItemPrimeDealCodeAppliedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratExtraBoldTextView dealCodeApplied, MontserratRegularTextView dealCodeAppliedMsg,
      ImageView ivClose, ImageView ivTick, ConstraintLayout llParentDealApplied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealCodeApplied = dealCodeApplied;
    this.dealCodeAppliedMsg = dealCodeAppliedMsg;
    this.ivClose = ivClose;
    this.ivTick = ivTick;
    this.llParentDealApplied = llParentDealApplied;
  }

  /**
   * Abstract so the implementation can choose whether storing this value also marks the binding
   * dirty.
   */
  public abstract void setSubscriptionClickListener(@Nullable SubscriptionClickListener subscriptionClickListener);

  @Nullable
  public SubscriptionClickListener getSubscriptionClickListener() {
    return mSubscriptionClickListener;
  }

  public abstract void setDealDialogInstance(@Nullable Dialog dealDialogInstance);

  @Nullable
  public Dialog getDealDialogInstance() {
    return mDealDialogInstance;
  }

  public abstract void setDealDialogClosed(@Nullable SubscriptionInterfaces.OnDealCodeDialogClosed dealDialogClosed);

  @Nullable
  public SubscriptionInterfaces.OnDealCodeDialogClosed getDealDialogClosed() {
    return mDealDialogClosed;
  }

  public abstract void setDealCodeAppliedMessage(@Nullable String dealCodeAppliedMessage);

  @Nullable
  public String getDealCodeAppliedMessage() {
    return mDealCodeAppliedMessage;
  }

  public abstract void setVerifyDealCodeObj(@Nullable VerifyDealCode verifyDealCodeObj);

  @Nullable
  public VerifyDealCode getVerifyDealCodeObj() {
    return mVerifyDealCodeObj;
  }

  @NonNull
  public static ItemPrimeDealCodeAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimeDealCodeAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimeDealCodeAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding tied to the new views.
    return ViewDataBinding.<ItemPrimeDealCodeAppliedBinding>inflateInternal(inflater, R.layout.item_prime_deal_code_applied, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPrimeDealCodeAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the resulting view is not attached to anything.
    return ViewDataBinding.<ItemPrimeDealCodeAppliedBinding>inflateInternal(inflater, R.layout.item_prime_deal_code_applied, null, false, component);
  }

  public static ItemPrimeDealCodeAppliedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimeDealCodeAppliedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the cast assumes the view belongs to this layout.
    return (ItemPrimeDealCodeAppliedBinding)bind(component, view, R.layout.item_prime_deal_code_applied);
  }
}
