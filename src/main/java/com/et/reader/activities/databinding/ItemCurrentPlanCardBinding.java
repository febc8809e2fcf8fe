/*
 * Declares the typed handle for the item_current_plan_card layout. It holds five final text views,
 * three bindable values (the plan name, the BFFSubscriptionPlan and a Play Store flow flag) with
 * abstract setters, and static factories. The plain inflate and bind overloads use the default
 * component and delegate to deprecated overloads, which go through ViewDataBinding with
 * R.layout.item_current_plan_card. After inflating, a caller sets the values, and the subclass
 * fills the header, expiry, paid and unused-value texts from them.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

import in.til.subscription.plans.model.BFFSubscriptionPlan;

/**
 * Item Current plan card binding
 * 
 */
public abstract class ItemCurrentPlanCardBinding extends ViewDataBinding {

    @NonNull
    public final MontserratBoldTextView currentPanHeader;

    /**
     * Kept as a reference for callers; the subclass finds this view by id and writes no bound
     * value to it.
     */
    @NonNull
    public final MontserratSemiBoldTextView currentPlanText;

    @NonNull
    public final MontserratMediumTextView expiryText;

    @NonNull
    public final MontserratMediumTextView paidAmount;

    @NonNull
    public final MontserratMediumTextView unusedValue;

    /**
     * The getters return the last value each setter stored, and null until that setter has run.
     */
    @Bindable
    protected String mCurrentPlanName;

    @Bindable
    protected BFFSubscriptionPlan mCurrentSubscriptionPlan;

    /**
     * This is a Boolean object, so it can be null; the subclass converts null to false before
     * using it.
     */
    @Bindable
    protected Boolean mPlayStoreFlow;

    /**
     * The five views arrive in a fixed order: header, plan text, expiry, paid amount, unused
     * value.
     */
    public ItemCurrentPlanCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             MontserratBoldTextView currentPanHeader, MontserratSemiBoldTextView currentPlanText, MontserratMediumTextView expiryText, MontserratMediumTextView paidAmount, MontserratMediumTextView unusedValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPanHeader = currentPanHeader;
        this.currentPlanText = currentPlanText;
        this.expiryText = expiryText;
        this.paidAmount = paidAmount;
        this.unusedValue = unusedValue;
    }

    public abstract void setCurrentPlanName(@Nullable String currentPlanName);

    @Nullable
    public String getCurrentPlanName() {
        return mCurrentPlanName;
    }

    public abstract void setCurrentSubscriptionPlan(@Nullable BFFSubscriptionPlan currentSubscriptionPlan);

    @Nullable
    public BFFSubscriptionPlan getCurrentSubscriptionPlan() {
        return mCurrentSubscriptionPlan;
    }

    public abstract void setPlayStoreFlow(@Nullable Boolean playStoreFlow);

    @Nullable
    public Boolean getPlayStoreFlow() {
        return mPlayStoreFlow;
    }

    @NonNull
    public static ItemCurrentPlanCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCurrentPlanCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCurrentPlanCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCurrentPlanCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root right away.
        return ViewDataBinding.<ItemCurrentPlanCardBinding>inflateInternal(inflater, R.layout.item_current_plan_card, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemCurrentPlanCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCurrentPlanCardBinding>inflateInternal(inflater, R.layout.item_current_plan_card, null, false, component);
    }
    @Deprecated
    public static ItemCurrentPlanCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for a view of item_current_plan_card to this type.
        return (ItemCurrentPlanCardBinding)bind(component, view, R.layout.item_current_plan_card);
    }
}
