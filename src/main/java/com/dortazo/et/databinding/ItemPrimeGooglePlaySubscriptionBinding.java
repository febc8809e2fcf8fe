/*
 * Abstract binding for the item_prime_google_play_subscription layout, holding three bindable
 * values: a duration string, an order-now click listener and a SkuDetails plan. The setters are
 * abstract, so subclasses decide how a new value reaches the views, while the getters just return
 * the stored fields. The static inflate and bind overloads pass this layout id to ViewDataBinding,
 * and when no component is given they use DataBindingUtil.getDefaultComponent().
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.SkuDetails;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionInterfaces;

/**
 * The subscription plan item view
 */
@SuppressWarnings("unused")
public abstract class ItemPrimeGooglePlaySubscriptionBinding extends ViewDataBinding {
    /**
     * These fields are written by the subclass setters and are null until set; the getters return
     * them unchanged.
     */
    public String mDuration;
    public SubscriptionInterfaces.OrderNowGooglePlayClickListener mOrderNowClickListener;
    public SkuDetails mSubscriptionPlan;

    public ItemPrimeGooglePlaySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations are expected to store the value and schedule a rebind so the duration text
     * updates.
     */
    public abstract void setDuration(String Duration);

    public String getDuration() {
        return mDuration;
    }

    public abstract void setOrderNowClickListener(SubscriptionInterfaces.OrderNowGooglePlayClickListener OrderNowClickListener);

    public SubscriptionInterfaces.OrderNowGooglePlayClickListener getOrderNowClickListener() {
        return mOrderNowClickListener;
    }

    public abstract void setSubscriptionPlan(SkuDetails SubscriptionPlan);

    public SkuDetails getSubscriptionPlan() {
        return mSubscriptionPlan;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root.
     */
    public static ItemPrimeGooglePlaySubscriptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPrimeGooglePlaySubscriptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The result is the binding instance that ViewDataBinding creates for this layout id.
        return ViewDataBinding.<ItemPrimeGooglePlaySubscriptionBinding>inflateInternal(inflater, R.layout.item_prime_google_play_subscription, root, attachToRoot, component);
    }

    public static ItemPrimeGooglePlaySubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPrimeGooglePlaySubscriptionBinding inflate(LayoutInflater inflater,
            Object component) {
        // With a null root and attach set to false, the view is returned detached and no parent
        // layout params are applied.
        return ViewDataBinding.<ItemPrimeGooglePlaySubscriptionBinding>inflateInternal(inflater, R.layout.item_prime_google_play_subscription, null, false, component);
    }

    public static ItemPrimeGooglePlaySubscriptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPrimeGooglePlaySubscriptionBinding bind(View view,
            Object component) {
        // Looks up the binding for the given view by this layout id and casts it to this type.
        return (ItemPrimeGooglePlaySubscriptionBinding)bind(component, view, R.layout.item_prime_google_play_subscription);
    }
}
