/*
 * Holds typed references to the order-form views: the name, email and phone inputs with their
 * layouts, the terms checkbox, the coupon views, the plan text views and the pay button. It also
 * holds two bound variables, a SubscribeClickListener and a SubscriptionPlan. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views, while the getters
 * return the protected fields that subclass writes. The static inflate and bind helpers all
 * resolve the fragment_order_form layout through ViewDataBinding, using the default
 * DataBindingComponent unless one is passed.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.et.prime.R;
import com.et.prime.view.fragment.listener.SubscribeClickListener;
import com.et.prime.view.widget.ArialCustomTextView;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.dortazo.et.model.pojo.SubscriptionPlan;

public abstract class FragmentOrderFormBinding extends ViewDataBinding {
  public final Button buttonPay;

  public final CheckBox cbTermsConditions;

  public final TextInputEditText edtEmail;

  public final TextInputEditText edtMob;

  public final TextInputEditText edtName;

  public final LinearLayout layApplyCode;

  public final RelativeLayout layCb;

  public final RelativeLayout layCoupon;

  public final TextInputLayout tilOrderEmail;

  public final TextInputLayout tilOrderName;

  public final TextInputLayout tilOrderPhone;

  public final MerriWSansRegularCustomTextView tvApply;

  public final MerriWSansRegularCustomTextView tvCancelCoupon;

  public final MerriWSansRegularCustomTextView tvHaveACoupon;

  public final MerriWSansBoldCustomTextView tvSelectSubscription;

  public final MerriWSansBoldCustomTextView tvSignIn;

  public final ArialCustomTextView tvSubscriptionPlan;

  public final ArialCustomTextView tvSubscriptionPrice;

  public final MerriWSansRegularCustomTextView tvTermsError;

  public final MerriWSansRegularCustomTextView tvTermscondition;

  public final View viewDivider;

  /**
   * Written by the subclass setters; the getters return them unchanged, and they are null until
   * set.
   */
  protected SubscribeClickListener mSubscribeClickListener;

  protected SubscriptionPlan mSubscriptionPlan;

  protected FragmentOrderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPay, CheckBox cbTermsConditions, TextInputEditText edtEmail,
      TextInputEditText edtMob, TextInputEditText edtName, LinearLayout layApplyCode,
      RelativeLayout layCb, RelativeLayout layCoupon, TextInputLayout tilOrderEmail,
      TextInputLayout tilOrderName, TextInputLayout tilOrderPhone,
      MerriWSansRegularCustomTextView tvApply, MerriWSansRegularCustomTextView tvCancelCoupon,
      MerriWSansRegularCustomTextView tvHaveACoupon,
      MerriWSansBoldCustomTextView tvSelectSubscription,
      MerriWSansBoldCustomTextView tvSignIn, ArialCustomTextView tvSubscriptionPlan,
      ArialCustomTextView tvSubscriptionPrice, MerriWSansRegularCustomTextView tvTermsError,
      MerriWSansRegularCustomTextView tvTermscondition, View viewDivider) {
    // The component arrives as Object and is cast here, so passing an object of any other type
    // throws ClassCastException; _localFieldCount tells the base class how many observable fields
    // to track.
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.buttonPay = buttonPay;
    this.cbTermsConditions = cbTermsConditions;
    this.edtEmail = edtEmail;
    this.edtMob = edtMob;
    this.edtName = edtName;
    this.layApplyCode = layApplyCode;
    this.layCb = layCb;
    this.layCoupon = layCoupon;
    this.tilOrderEmail = tilOrderEmail;
    this.tilOrderName = tilOrderName;
    this.tilOrderPhone = tilOrderPhone;
    this.tvApply = tvApply;
    this.tvCancelCoupon = tvCancelCoupon;
    this.tvHaveACoupon = tvHaveACoupon;
    this.tvSelectSubscription = tvSelectSubscription;
    this.tvSignIn = tvSignIn;
    this.tvSubscriptionPlan = tvSubscriptionPlan;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
    this.tvTermsError = tvTermsError;
    this.tvTermscondition = tvTermscondition;
    this.viewDivider = viewDivider;
  }

  public abstract void setSubscribeClickListener(
      SubscribeClickListener subscribeClickListener);

  public SubscribeClickListener getSubscribeClickListener() {
    return mSubscribeClickListener;
  }

  public abstract void setSubscriptionPlan(SubscriptionPlan subscriptionPlan);

  public SubscriptionPlan getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  public static FragmentOrderFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil holds as the default component, which may be null if none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return (FragmentOrderFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_form, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentOrderFormBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, layout parameters on the layout's root element are not applied, and the view
    // is left unattached.
    return (FragmentOrderFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_form, null, false, component);
  }

  public static FragmentOrderFormBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderFormBinding bind(View view, Object component) {
    // Binds an already inflated view of fragment_order_form instead of inflating a new one.
    return (FragmentOrderFormBinding)ViewDataBinding.bind(component, view, R.layout.fragment_order_form);
  }
}
