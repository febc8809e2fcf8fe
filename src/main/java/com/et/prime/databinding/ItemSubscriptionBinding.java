/*
 * Declares the binding type for the item_subscription layout. It holds a SkuDetails plan from the
 * Play Billing library, a duration string and an OrderNowClickListener in protected fields with
 * getters, and leaves their setters abstract for a subclass. It also provides static inflate and
 * bind factories that resolve to ViewDataBinding calls with R.layout.item_subscription.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.SkuDetails;
import com.et.prime.R;
import com.et.prime.payment.OrderNowClickListener;

public abstract class ItemSubscriptionBinding extends ViewDataBinding {
    /**
     * Each field holds the last value given to its setter; the getters return it as stored, and it
     * is null until set.
     */
    protected SkuDetails mSubscriptionPlan;
    protected String mDuration;
    protected OrderNowClickListener mOrderNowClickListener;

    /**
     * This type exposes no view fields. The third argument is the count of observable fields
     * tracked by the subclass.
     */
    protected ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSubscriptionPlan(SkuDetails subscriptionPlan);
    public SkuDetails getSubscriptionPlan() {
        return mSubscriptionPlan;
    }
    public abstract void setDuration(String duration);
    public String getDuration() {
        return mDuration;
    }
    public abstract void setOrderNowClickListener(OrderNowClickListener orderNowClickListener);
    public OrderNowClickListener getOrderNowClickListener() {
        return mOrderNowClickListener;
    }
    public static ItemSubscriptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
     * root.
     */
    public static ItemSubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubscriptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the binding component explicitly, and the public ones pass
     * DataBindingUtil.getDefaultComponent() into them.
     */
    @Deprecated
    public static ItemSubscriptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemSubscriptionBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, null, false, component);
    }
    /**
     * Casts the result, so the view must have been inflated from item_subscription.
     */
    @Deprecated
    public static ItemSubscriptionBinding bind(View view, Object component) {
        return (ItemSubscriptionBinding)bind(component, view, R.layout.item_subscription);
    }
}
