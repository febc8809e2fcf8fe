/*
 * Declares the binding for the smart_loading layout, which exposes a single ProgressBar and no
 * bindable values. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.smart_loading and casts
 * the result to this type. The concrete subclass that comes back supplies the view.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class SmartLoadingBinding extends ViewDataBinding {


    /**
     * Never null once the binding is built. The binding sets no property on it, so any showing or
     * hiding is left to the caller.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public static SmartLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmartLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((SmartLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smart_loading, root, attachToRoot, component));
    }

    @NonNull
    public static SmartLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmartLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // its hierarchy.
        return ((SmartLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smart_loading, null, false, component));
    }

    public static SmartLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmartLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated smart_loading layout.
        return (SmartLoadingBinding)bind(component, view, R.layout.smart_loading);
    }

    /**
     * _localFieldCount is the number of observed fields, and the subclass passes 0.
     */
    public SmartLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
    }

}
