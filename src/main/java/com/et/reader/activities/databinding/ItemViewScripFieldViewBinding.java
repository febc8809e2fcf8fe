/*
 * Exposes the checkbox and divider of the item_view_scrip_field_view layout as final fields and
 * offers static ways to get a binding, either by inflating a new row or by binding an existing
 * view. Each non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and delegates
 * to its deprecated twin. That twin hands the layout id to ViewDataBinding.inflateInternal or bind
 * and casts the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Holds the two views of a scrip field row (checkbox and divider). The instance is created
 * through inflate or bind below.
 */
public abstract class ItemViewScripFieldViewBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCheckBox appliedFilterItemCheck;
    @NonNull
    public final View divider;

    /**
     * Called by the concrete subclass once the layout's views are mapped; _localFieldCount is the
     * number of observed fields it tracks, which the subclass passes as 0.
     */
    public ItemViewScripFieldViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox appliedFilterItemCheck, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appliedFilterItemCheck = appliedFilterItemCheck;
        this.divider = divider;
    }

    @NonNull
    public static ItemViewScripFieldViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewScripFieldViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root lets the inflated row take layout params from its parent; attachToRoot
        // decides whether the row is also added to root.
        return ((ItemViewScripFieldViewBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_view_scrip_field_view, root, attachToRoot, component)));
    }

    @Deprecated
    public static ItemViewScripFieldViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_view_scrip_field_view for the cast to hold.
        return (ItemViewScripFieldViewBinding) bind(component, view, R.layout.item_view_scrip_field_view);
    }

    @NonNull
    public static ItemViewScripFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewScripFieldViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ((ItemViewScripFieldViewBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_view_scrip_field_view, null, false, component)));
    }

    /**
     * Use only on a view inflated from item_view_scrip_field_view, because the result is cast to
     * this type.
     */
    public static ItemViewScripFieldViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
