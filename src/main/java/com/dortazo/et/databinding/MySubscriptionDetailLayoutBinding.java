/*
 * Holds typed references to the views of the my_subscription_detail_layout layout and one bindable
 * SubscriptionPlan. The constructor receives every view and stores it in a public final field, so
 * callers can reach any view without lookups. setSubscription is abstract, so the subclass decides
 * how the plan reaches the views, and getSubscription only returns the last value stored. The
 * static inflate and bind methods load or attach that layout and return the subclass.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.HindVadodraBoldTextView;
import com.et.fonts.HindVadodraTextView;
import com.dortazo.et.R;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.widget.ArialCustomTextView;

public abstract class MySubscriptionDetailLayoutBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so callers can manage its children or toggle it as a group.
   */
  @NonNull
  public final LinearLayout subsPanPaymentContainer;

  @NonNull
  public final LinearLayout subsciptionDetailHeader;

  /**
   * The separators are plain View references, so only generic properties such as visibility can be
   * changed through them.
   */
  @NonNull
  public final View subsciptionDetailHeaderSeparator;

  @NonNull
  public final View subsciptionDetailSeparator;

  @NonNull
  public final View subsciptionDetailSeparatorCancel;

  @NonNull
  public final View subsciptionVoucherSeparator;

  /**
   * Typed as ArialCustomTextView, unlike the HindVadodra types used for most of the other text
   * fields.
   */
  @NonNull
  public final ArialCustomTextView subscriptionCancel;

  @NonNull
  public final HindVadodraBoldTextView subscriptionPayment;

  @NonNull
  public final HindVadodraTextView subscriptionPaymentType;

  @NonNull
  public final HindVadodraTextView subscriptionPurchasedOn;

  @NonNull
  public final HindVadodraTextView subscriptionStatus;

  @NonNull
  public final HindVadodraBoldTextView subscriptionTotalAmount;

  @NonNull
  public final HindVadodraBoldTextView subscriptionTransactionId;

  @NonNull
  public final HindVadodraBoldTextView subscriptionTransactionType;

  @NonNull
  public final ArialCustomTextView subscriptionUpgrade;

  @NonNull
  public final HindVadodraTextView subscriptionValidTill;

  @NonNull
  public final HindVadodraTextView subscriptionVoucherRedemption;

  /**
   * Stays null until setSubscription is called, so readers of getSubscription must handle null.
   */
  @Bindable
  public SubscriptionPlan mSubscription;

  public MySubscriptionDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout subsPanPaymentContainer,
      LinearLayout subsciptionDetailHeader, View subsciptionDetailHeaderSeparator,
      View subsciptionDetailSeparator, View subsciptionDetailSeparatorCancel,
      View subsciptionVoucherSeparator, ArialCustomTextView subscriptionCancel,
      HindVadodraBoldTextView subscriptionPayment, HindVadodraTextView subscriptionPaymentType,
      HindVadodraTextView subscriptionPurchasedOn, HindVadodraTextView subscriptionStatus,
      HindVadodraBoldTextView subscriptionTotalAmount,
      HindVadodraBoldTextView subscriptionTransactionId,
      HindVadodraBoldTextView subscriptionTransactionType,
      ArialCustomTextView subscriptionUpgrade, HindVadodraTextView subscriptionValidTill,
      HindVadodraTextView subscriptionVoucherRedemption) {
    // Views are assigned in parameter order, so a caller passing them by position must keep that
    // exact order. Swapping two of the same type would still compile and hand back the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.subsPanPaymentContainer = subsPanPaymentContainer;
    this.subsciptionDetailHeader = subsciptionDetailHeader;
    this.subsciptionDetailHeaderSeparator = subsciptionDetailHeaderSeparator;
    this.subsciptionDetailSeparator = subsciptionDetailSeparator;
    this.subsciptionDetailSeparatorCancel = subsciptionDetailSeparatorCancel;
    this.subsciptionVoucherSeparator = subsciptionVoucherSeparator;
    this.subscriptionCancel = subscriptionCancel;
    this.subscriptionPayment = subscriptionPayment;
    this.subscriptionPaymentType = subscriptionPaymentType;
    this.subscriptionPurchasedOn = subscriptionPurchasedOn;
    this.subscriptionStatus = subscriptionStatus;
    this.subscriptionTotalAmount = subscriptionTotalAmount;
    this.subscriptionTransactionId = subscriptionTransactionId;
    this.subscriptionTransactionType = subscriptionTransactionType;
    this.subscriptionUpgrade = subscriptionUpgrade;
    this.subscriptionValidTill = subscriptionValidTill;
    this.subscriptionVoucherRedemption = subscriptionVoucherRedemption;
  }

  public abstract void setSubscription(@Nullable SubscriptionPlan subscription);

  @Nullable
  public SubscriptionPlan getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static MySubscriptionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySubscriptionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout parameters; attachToRoot decides whether the root is
    // also added to it.
    return ViewDataBinding.<MySubscriptionDetailLayoutBinding>inflateInternal(inflater, R.layout.my_subscription_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MySubscriptionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySubscriptionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MySubscriptionDetailLayoutBinding>inflateInternal(inflater, R.layout.my_subscription_detail_layout, null, false, component);
  }

  public static MySubscriptionDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySubscriptionDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from this layout and casts the binding returned for it.
    return (MySubscriptionDetailLayoutBinding)bind(component, view, R.layout.my_subscription_detail_layout);
  }
}
