/*
 * Declares the view handles and variables for the deal-code dialog layout, plus the static methods
 * that inflate or bind it. A subclass implements the abstract setters, and each getter returns the
 * matching public m-field as it was last stored. The layout nests an included binding for the
 * applied-deal section, exposed as dealAppliedContainer, next to a progress bar and a frame
 * layout. inflate and bind go through ViewDataBinding with the layout resource
 * fragment_dialog_prime_deal, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.dortazo.et.databinding;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.subscription.model.pojo.SubscriptionDiscounts;
import com.dortazo.et.model.pojo.VerifyDealCode;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

import java.util.ArrayList;

public abstract class FragmentDialogPrimeDealBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Binding of the included applied-deal layout; its own views and variables are reached through
     * this object, not through this class.
     */
    @Nullable
    public final ItemPrimeDealCodeAppliedBinding dealAppliedContainer;
    @Nullable
    public final ProgressBar pbPrimeDealCode;
    @Nullable
    public final FrameLayout rlPrimeDealParent;
  /**
   * The two boolean variables default to false, and the reference variables are null until a
   * setter runs.
   */
  public boolean mShowApplyDealCode;
  public ArrayList<SubscriptionDiscounts> mDiscounts;
  public VerifyDealCode mVerifyDealCodeObj;
  public com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnDealCodeDialogClosed mDealDialogClosed;
  public com.dortazo.et.view.fragment.listener.SubscriptionClickListener mSubscriptionClickListener;
  public boolean mShowProgressBar;
  public String mDealCodeAppliedMessage;
  public com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnAPICreation mOnAPICreation;
  public Dialog mDealDialogInstance;
  public String mErrorText;

  /**
   * Views must be passed in the order dealAppliedContainer, pbPrimeDealCode, rlPrimeDealParent,
   * and are stored as final fields; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentDialogPrimeDealBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dortazo.et.databinding.ItemPrimeDealCodeAppliedBinding dealAppliedContainer
      , android.widget.ProgressBar pbPrimeDealCode
      , android.widget.FrameLayout rlPrimeDealParent
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealAppliedContainer = dealAppliedContainer;
    this.pbPrimeDealCode = pbPrimeDealCode;
    this.rlPrimeDealParent = rlPrimeDealParent;
  }
  /**
   * Unlike the reference setters, the boolean setters take a primitive and so cannot receive null.
   */
  public abstract void setShowApplyDealCode(boolean ShowApplyDealCode);
  public boolean getShowApplyDealCode() {
    return mShowApplyDealCode;
  }
  public abstract void setDiscounts(@Nullable ArrayList<SubscriptionDiscounts> Discounts);
  public ArrayList<SubscriptionDiscounts> getDiscounts() {
    return mDiscounts;
  }
  public abstract void setVerifyDealCodeObj(@Nullable VerifyDealCode VerifyDealCodeObj);
  public VerifyDealCode getVerifyDealCodeObj() {
    return mVerifyDealCodeObj;
  }
  public abstract void setDealDialogClosed(@Nullable com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnDealCodeDialogClosed DealDialogClosed);
  public com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnDealCodeDialogClosed getDealDialogClosed() {
    return mDealDialogClosed;
  }
  public abstract void setSubscriptionClickListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener SubscriptionClickListener);
  public SubscriptionClickListener getSubscriptionClickListener() {
    return mSubscriptionClickListener;
  }
  public abstract void setShowProgressBar(boolean ShowProgressBar);
  public boolean getShowProgressBar() {
    return mShowProgressBar;
  }
  public abstract void setDealCodeAppliedMessage(@Nullable String DealCodeAppliedMessage);
  public String getDealCodeAppliedMessage() {
    return mDealCodeAppliedMessage;
  }
  public abstract void setOnAPICreation(@Nullable com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnAPICreation OnAPICreation);
  public com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnAPICreation getOnAPICreation() {
    return mOnAPICreation;
  }
  public abstract void setDealDialogInstance(@Nullable Dialog DealDialogInstance);
  public Dialog getDealDialogInstance() {
    return mDealDialogInstance;
  }
  public abstract void setErrorText(@Nullable String ErrorText);
  public String getErrorText() {
    return mErrorText;
  }
  @NonNull
  public static FragmentDialogPrimeDealBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDialogPrimeDealBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDialogPrimeDealBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot true, the inflated view is
    // added to root.
    return androidx.databinding.ViewDataBinding.<FragmentDialogPrimeDealBinding>inflateInternal(inflater, com.dortazo.et.R.layout.fragment_dialog_prime_deal, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragmentDialogPrimeDealBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
    // Inflates with no parent and does not attach.
    return androidx.databinding.ViewDataBinding.<FragmentDialogPrimeDealBinding>inflateInternal(inflater, com.dortazo.et.R.layout.fragment_dialog_prime_deal, null, false, component);
  }
  /**
   * For a view already inflated from fragment_dialog_prime_deal; returns its binding using the
   * default component.
   */
  public static FragmentDialogPrimeDealBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentDialogPrimeDealBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
    // The cast narrows the ViewDataBinding returned for this layout to this type.
    return (FragmentDialogPrimeDealBinding)bind(component, view, com.dortazo.et.R.layout.fragment_dialog_prime_deal);
  }
}
