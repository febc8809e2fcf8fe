/*
 * Gives typed access to the item_spinner_user_profile layout, whose single bound view is
 * spinnerItem, and holds the itemName string shown in it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. setItemName is abstract, so a concrete subclass stores the name and
 * schedules the rebind, and getItemName returns the stored field.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemSpinnerUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final MontserratMediumTextView spinnerItem;
    /**
     * Holds the last name passed to setItemName; it is null before the first call.
     */
    @Bindable
    protected String mItemName;

    /**
     * The single view reference is kept as passed, and the local field count goes straight to
     * ViewDataBinding.
     */
    public ItemSpinnerUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratMediumTextView spinnerItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerItem = spinnerItem;
    }

    @NonNull
    public static ItemSpinnerUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers do not need to pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpinnerUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the root gets layout parameters from the parent
        // but is not added to it.
        return (ItemSpinnerUserProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_spinner_user_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpinnerUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpinnerUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached.
        return (ItemSpinnerUserProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_spinner_user_profile, null, false, component);
    }

    public static ItemSpinnerUserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpinnerUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from item_spinner_user_profile rather than inflating a new one.
        return (ItemSpinnerUserProfileBinding) ViewDataBinding.bind(component, view, R.layout.item_spinner_user_profile);
    }

    public abstract void setItemName(@Nullable String ItemName);

    @Nullable
    public String getItemName() {
        return mItemName;
    }
}
