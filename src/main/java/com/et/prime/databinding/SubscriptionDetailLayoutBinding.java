/*
 * Gives typed access to subscription_detail_layout. It holds sixteen public view fields (header,
 * separators, cancel action, and the payment, status, date, amount, transaction and voucher rows)
 * plus one nullable Subscription variable. The constructor only stores the views that the concrete
 * subclass resolves, and setSubscription is abstract so that subclass can flag the value and
 * schedule a rebind. The static factories inflate the layout or attach to an existing view; the
 * short forms supply the default binding component and delegate to the deprecated forms that take
 * one explicitly.
 */
package com.et.prime.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.prime.R;
import com.et.prime.model.pojo.Subscription;
import com.et.prime.view.widget.ArialCustomTextView;
import com.et.prime.view.widget.HindVadodraBoldTextView;
import com.et.prime.view.widget.HindVadodraTextView;

public abstract class SubscriptionDetailLayoutBinding extends ViewDataBinding {
    @Bindable
    protected Subscription mSubscription;
    /**
     * Each field is final and assigned once in the constructor, so it refers to the same view for
     * the binding's whole lifetime.
     */
    public final LinearLayout subsPanPaymentContainer;
    public final LinearLayout subsciptionDetailHeader;
    public final View subsciptionDetailHeaderSeparator;
    public final View subsciptionDetailSeparator;
    public final View subsciptionDetailSeparatorCancel;
    public final View subsciptionVoucherSeparator;
    public final ArialCustomTextView subscriptionCancel;
    public final HindVadodraBoldTextView subscriptionPayment;
    public final HindVadodraTextView subscriptionPaymentType;
    public final HindVadodraTextView subscriptionPurchasedOn;
    public final HindVadodraTextView subscriptionStatus;
    public final HindVadodraBoldTextView subscriptionTotalAmount;
    public final HindVadodraBoldTextView subscriptionTransactionId;
    public final HindVadodraBoldTextView subscriptionTransactionType;
    public final HindVadodraTextView subscriptionValidTill;
    public final HindVadodraTextView subscriptionVoucherRedemption;

    /**
     * The subclass supplies the local field count and the view arguments in the declared parameter
     * order. Swapping two arguments of the same type would still compile but would bind the wrong
     * view.
     */
    protected SubscriptionDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout subsPanPaymentContainer, LinearLayout subsciptionDetailHeader
            , View subsciptionDetailHeaderSeparator, View subsciptionDetailSeparator
            , View subsciptionDetailSeparatorCancel, View subsciptionVoucherSeparator
            , ArialCustomTextView subscriptionCancel, HindVadodraBoldTextView subscriptionPayment
            , HindVadodraTextView subscriptionPaymentType, HindVadodraTextView subscriptionPurchasedOn
            , HindVadodraTextView subscriptionStatus, HindVadodraBoldTextView subscriptionTotalAmount
            , HindVadodraBoldTextView subscriptionTransactionId
            , HindVadodraBoldTextView subscriptionTransactionType
            , HindVadodraTextView subscriptionValidTill
            , HindVadodraTextView subscriptionVoucherRedemption
    ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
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
        this.subscriptionValidTill = subscriptionValidTill;
        this.subscriptionVoucherRedemption = subscriptionVoucherRedemption;
    }
    /**
     * Implementations record the new value, set its dirty bit and request a rebind. The views are
     * refreshed in a scheduled binding pass, not inside this call.
     */
    public abstract void setSubscription(@Nullable Subscription subscription);

    @Nullable
    public Subscription getSubscription() {
        return mSubscription;
    }

    @NonNull
    public static SubscriptionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubscriptionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubscriptionDetailLayoutBinding bind(@NonNull View view) {
        // The view is expected to be the root of a subscription_detail_layout hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.subscription_detail_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SubscriptionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means no parent layout parameters are applied, and the caller must attach
        // the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.subscription_detail_layout, null, false, component);
    }
    @NonNull
    @Deprecated
    public static SubscriptionDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (SubscriptionDetailLayoutBinding) bind(component, view, R.layout.subscription_detail_layout);
    }
}
