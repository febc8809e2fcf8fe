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

public abstract class AppliedFilterItemBinding extends ViewDataBinding {

/**
 * The screener field shown by this row. It may be null, and the getter returns it as stored.
 */
@Bindable
    protected com.et.reader.screener.model.ScreenerCategoryField mCategory;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView appliedFilterEdit;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox appliedFilterItemCheck;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView appliedFilterValueTxt;
    @NonNull
    public final android.view.View divider;

    @Nullable
    public com.et.reader.screener.model.ScreenerCategoryField getCategory() {
        return mCategory;
    }

    /**
     * The implementing class decides whether setting the category schedules a rebind.
     */
    public abstract void setCategory(@Nullable com.et.reader.screener.model.ScreenerCategoryField Category);

    /**
     * Parameter order is the contract with the implementing class, which passes its slots in
     * exactly this order. Adding or moving a view means changing both classes.
     */
    public AppliedFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView appliedFilterEdit
        , com.google.android.material.checkbox.MaterialCheckBox appliedFilterItemCheck
        , com.google.android.material.textview.MaterialTextView appliedFilterValueTxt
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appliedFilterEdit = appliedFilterEdit;
        this.appliedFilterItemCheck = appliedFilterItemCheck;
        this.appliedFilterValueTxt = appliedFilterValueTxt;
        this.divider = divider;
    }

    /**
     * This method will bind properties of the given View with the default data
     * binding component and returns this binding.
     *
     * @param view - the view to bind.
     * @return - the binding instance.
     */
    public static AppliedFilterItemBinding bind(@NonNull View view) {
        // Uses the component from DataBindingUtil, so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the default data
     * binding component and returns corresponding binding.
     *
     * @param inflater     - the layout inflater.
     * @param root         - the view group.
     * @param attachToRoot - attach to the root view group.
     * @return - an instance of the inflated and binded view.
     */
    @NonNull
    public static AppliedFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will bind properties of the given View with the specified data binding component
     * and returns corresponding binding.
     *
     * @param view      - the view to bind.
     * @param component - the data binding component.
     * @return - an instance of the binded result.
     */
    @Deprecated
    public static AppliedFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through R.layout.applied_filter_item, so the view must come from
        // that layout.
        return (AppliedFilterItemBinding) bind(component, view, R.layout.applied_filter_item);
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the specified data
     * binding component and returns corresponding binding.
     *
     * @param inflater     - the layout inflater.
     * @param root         - the view group.
     * @param attachToRoot - attach to the root view group.
     * @param component    - the data binding component.
     * @return - an instance of the inflated and binded view.
     */
    @Deprecated
    @NonNull
    public static AppliedFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, the root supplies layout params without
        // the view being added to it. When attachToRoot is true, the view is added to root.
        return (AppliedFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.applied_filter_item, root, attachToRoot, component);
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the default data
     * binding component and returns corresponding binding.
     *
     * @param inflater - the layout inflater.
     * @return - an instance of the inflated and binded view.
     */
    @NonNull
    public static AppliedFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the specified data
     * binding component and returns corresponding binding.
     *
     * @param inflater  - the layout inflater.
     * @param component - the data binding component.
     * @return - an instance of the inflated and binded view.
     */
    @Deprecated
    @NonNull
    public static AppliedFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so parent layout params are not applied and the view stays detached
        // until the caller adds it.
        return (AppliedFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.applied_filter_item, null, false, component);
    }
}
