/*
 * Binding for an empty item layout: it exposes no views and no variables, only the root through
 * the base class. The inflate and bind factories resolve to ViewDataBinding with
 * R.layout.view_blank_item. The overloads without a component pass DataBindingUtil's default one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewBlankItemBinding extends ViewDataBinding {
    /**
     * Only performs the base setup, since there are no view fields to assign.
     */
    public ViewBlankItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewBlankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, so adapters resolve
        // consistently.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBlankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return (ViewBlankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_blank_item, null, false, component);
    }

    @NonNull
    public static ViewBlankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the eventual parent so its layout params are applied to the root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBlankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewBlankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_blank_item, root, attachToRoot, component);
    }

    public static ViewBlankItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from view_blank_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBlankItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewBlankItemBinding) ViewDataBinding.bind(component, view, R.layout.view_blank_item);
    }


}
