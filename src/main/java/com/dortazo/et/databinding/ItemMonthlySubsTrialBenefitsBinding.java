/*
 * Declares the binding for the monthly trial benefits row: it holds one bindable string, leaves
 * setText to a subclass, and offers static inflate and bind helpers for
 * item_monthly_subs_trial_benefits.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dortazo.et.R;

public abstract class ItemMonthlySubsTrialBenefitsBinding extends ViewDataBinding {

    /**
     * Last value given to setText, public and null until set; getText returns this field as
     * stored.
     */
    @Bindable
    public String mText;

    public ItemMonthlySubsTrialBenefitsBinding(Object localFieldCount, View rootView, int ignored) {
        super(localFieldCount, rootView, ignored);
    }
    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent() instead.
     */
    public static ItemMonthlySubsTrialBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMonthlySubsTrialBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<ItemMonthlySubsTrialBenefitsBinding>inflateInternal(inflater, R.layout.item_monthly_subs_trial_benefits, root, attachToRoot, component);
    }
    public static ItemMonthlySubsTrialBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMonthlySubsTrialBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params that a parent would
        // supply are not applied to the root.
        return ViewDataBinding.<ItemMonthlySubsTrialBenefitsBinding>inflateInternal(inflater, R.layout.item_monthly_subs_trial_benefits, null, false, component);
    }
    public static ItemMonthlySubsTrialBenefitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMonthlySubsTrialBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of item_monthly_subs_trial_benefits.
        return (ItemMonthlySubsTrialBenefitsBinding)bind(component, view, R.layout.item_monthly_subs_trial_benefits);
    }

    /**
     * The implementation in this package stores the value in mText, sets dirty bit 0x1 and
     * requests a rebind.
     */
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }

}
