/*
 * Declares the bindings of view_group_subscription_home: three public final views (the brand
 * image, the sponsor text and the sub-heading) and two variables, a GroupSubscription and a
 * message map. The concrete class passes the views into the constructor, so callers can reach them
 * directly after inflate or bind. Setters are abstract and getters return the stored values. The
 * short factory forms pass DataBindingUtil's default component to the deprecated forms, which
 * inflate or bind R.layout.view_group_subscription_home.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.et.prime.R;
import com.et.prime.model.pojo.GroupSubscription;

import java.util.HashMap;

public abstract class ViewGroupSubscriptionHomeBinding extends ViewDataBinding {
    /**
     * These are assigned once in the constructor and point into the inflated layout.
     */
    public final ImageView brandImageIv;
    public final com.et.prime.view.widget.MerriWSansRegularCustomTextView groupSubsSponsoredBy;
    public final com.et.prime.view.widget.MerriWBoldCustomTextView groupSubsSubHeading;
    protected GroupSubscription mGroupSubscription;
    protected HashMap<String, String> mMessageConfig;

    protected ViewGroupSubscriptionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView brandImageIv, com.et.prime.view.widget.MerriWSansRegularCustomTextView groupSubsSponsoredBy, com.et.prime.view.widget.MerriWBoldCustomTextView groupSubsSubHeading) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.brandImageIv = brandImageIv;
        this.groupSubsSponsoredBy = groupSubsSponsoredBy;
        this.groupSubsSubHeading = groupSubsSubHeading;
    }
    public abstract void setGroupSubscription(GroupSubscription groupSubscription);
    public GroupSubscription getGroupSubscription() {
        return mGroupSubscription;
    }
    public abstract void setMessageConfig(HashMap<String, String> messageConfig);
    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }

    public static ViewGroupSubscriptionHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewGroupSubscriptionHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewGroupSubscriptionHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGroupSubscriptionHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewGroupSubscriptionHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_group_subscription_home, root, attachToRoot, component);
    }
    @Deprecated
    public static ViewGroupSubscriptionHomeBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewGroupSubscriptionHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_group_subscription_home, null, false, component);
    }
    @Deprecated
    public static ViewGroupSubscriptionHomeBinding bind(View view, Object component) {
        // The component is cast to DataBindingComponent here, so a non-null object of any other
        // type throws ClassCastException.
        return (ViewGroupSubscriptionHomeBinding)bind((androidx.databinding.DataBindingComponent) component, view, R.layout.view_group_subscription_home);
    }
}
