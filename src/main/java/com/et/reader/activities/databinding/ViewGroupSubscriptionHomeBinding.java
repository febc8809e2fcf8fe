/*
 * Declares the binding for the group subscription home layout: five view references and one
 * bindable GroupSubscription model. The views are a brand image, a divider, a shadow and two text
 * views. The getter returns the last model stored and the setter is abstract, so applying the
 * model to the views is left to the subclass. The static inflate and bind helpers route to
 * ViewDataBinding with R.layout.view_group_subscription_home, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.prime.GroupSubscription;

public abstract class ViewGroupSubscriptionHomeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView brandImageIv;
    @NonNull
    public final View divider;
    @NonNull
    public final com.et.fonts.MontserratRegularTextView groupSubsSponsoredBy;
    @NonNull
    public final com.et.fonts.FaustinaRegularTextView groupSubsSubHeading;
    @NonNull
    public final View shadow;
    /**
     * Null until a subclass setter stores a model.
     */
    @Bindable
    protected GroupSubscription mGroupSubscription;

    /**
     * divider and shadow are both plain View, so swapping these two arguments would compile and
     * assign the wrong view.
     */
    public ViewGroupSubscriptionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView brandImageIv
        , View divider
        , com.et.fonts.MontserratRegularTextView groupSubsSponsoredBy
        , com.et.fonts.FaustinaRegularTextView groupSubsSubHeading
        , View shadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandImageIv = brandImageIv;
        this.divider = divider;
        this.groupSubsSponsoredBy = groupSubsSponsoredBy;
        this.groupSubsSubHeading = groupSubsSubHeading;
        this.shadow = shadow;
    }

    public abstract void setGroupSubscription(@Nullable GroupSubscription GroupSubscription);
    @Nullable
    public GroupSubscription getGroupSubscription() {
        return mGroupSubscription;
    }

    @NonNull
    public static ViewGroupSubscriptionHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, as every overload without a component argument does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGroupSubscriptionHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewGroupSubscriptionHomeBinding>inflateInternal(inflater, R.layout.view_group_subscription_home, root, attachToRoot, component);
    }
    @NonNull
    public static ViewGroupSubscriptionHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGroupSubscriptionHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached.
        return androidx.databinding.ViewDataBinding.<ViewGroupSubscriptionHomeBinding>inflateInternal(inflater, R.layout.view_group_subscription_home, null, false, component);
    }
    public static ViewGroupSubscriptionHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGroupSubscriptionHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view inflated from view_group_subscription_home; the cast relies on
        // the layout id selecting this binding type.
        return (ViewGroupSubscriptionHomeBinding)bind(component, view, R.layout.view_group_subscription_home);
    }
}
