/*
 * Declares the binding for item_single_benefits. It has no view fields, just a benefit name and an
 * icon URL that the subclass stores and applies. The static inflate and bind methods go through
 * ViewDataBinding with this layout's id and cast to this type. The getters return what the setters
 * last stored, which may be null.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemSingleBenefitsBinding extends ViewDataBinding {

    @Bindable
    protected String mBenefitName;

    @Bindable
    protected String mIconUrl;

    /**
     * Takes no views, so any view references belong to the subclass.
     */
    public ItemSingleBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the subclass decides how storing the name marks the view for a rebind.
     */
    public abstract void setBenefitName(@Nullable String BenefitName);

    @Nullable
    public String getBenefitName() {
        return mBenefitName;
    }

    public abstract void setIconUrl(@Nullable String IconUrl);

    @Nullable
    public String getIconUrl() {
        return mIconUrl;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static ItemSingleBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the component; a null component is accepted.
     */
    @Deprecated
    @NonNull
    public static ItemSingleBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSingleBenefitsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_single_benefits, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, leaving the view detached with no container
     * layout parameters.
     */
    @NonNull
    public static ItemSingleBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSingleBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSingleBenefitsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_single_benefits, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_single_benefits, using the default component.
     */
    public static ItemSingleBenefitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast requires the view to come from item_single_benefits.
     */
    @Deprecated
    public static ItemSingleBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSingleBenefitsBinding)ViewDataBinding.bind(component, view, R.layout.item_single_benefits);
    }
}
