/*
 * Declares the binding for the item_free_trial_ob layout: a header text, a description text and an
 * image view, all filled from one bindable SubscriptionOnBoardingData object. Callers get an
 * instance from inflate or bind, which pass the layout resource to ViewDataBinding. They then
 * supply the data through setData, and getData returns the field setData writes.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.SubscriptionOnBoardingData;

public abstract class ItemFreeTrialObBinding extends ViewDataBinding {

    @NonNull
    public final MontserratRegularTextView itemDesc;

    @NonNull
    public final MontserratBoldTextView itemHeader;

    @NonNull
    public final AppCompatImageView itemImage;

    /**
     * This one object is the single source for all three views; it is null until setData runs.
     */
    @Bindable
    protected SubscriptionOnBoardingData mData;

    /**
     * The concrete binding passes the description, header and image views it found in the layout,
     * in that order.
     */
    public ItemFreeTrialObBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MontserratRegularTextView itemDesc, MontserratBoldTextView itemHeader,
                                  AppCompatImageView itemImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDesc = itemDesc;
        this.itemHeader = itemHeader;
        this.itemImage = itemImage;
    }

    public abstract void setData(@Nullable SubscriptionOnBoardingData Data);


    @Nullable
    public SubscriptionOnBoardingData getData() {
        return mData;
    }

    /**
     * Uses the default binding component from DataBindingUtil. The overloads that take a
     * component let a caller pass its own.
     */
    @NonNull
    public static ItemFreeTrialObBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view to a parent
     * itself.
     */
    @NonNull
    public static ItemFreeTrialObBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFreeTrialObBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component is handed to ViewDataBinding as given, with the layout fixed to
        // item_free_trial_ob.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_free_trial_ob, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemFreeTrialObBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_free_trial_ob, root, attachToRoot, component);
    }

    public static ItemFreeTrialObBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFreeTrialObBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, so the view has to be inflated from
        // item_free_trial_ob.
        return (ItemFreeTrialObBinding) bind(component, view, R.layout.item_free_trial_ob);
    }
}
