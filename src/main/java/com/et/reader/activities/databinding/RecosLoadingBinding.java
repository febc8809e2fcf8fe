/*
 * Declares the binding for the recos_loading layout, which exposes only a ProgressBar and has no
 * bindable properties. The public inflate and bind overloads supply DataBindingUtil's default
 * component and forward to the deprecated overloads taking a component. Those call inflateInternal
 * or bind with this layout resource and cast the result to this type.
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

/**
 * Abstract so the subclass can do the view mapping; with no properties, the only state exposed is
 * the progress field.
 */
public abstract class RecosLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progress;

    public RecosLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        // The progress bar comes from the inflated layout and must be non-null, as the field's
        // annotation promises.
        this.progress = progress;
    }

    /**
     * Uses the default component from DataBindingUtil, matching the inflate overloads.
     */
    public static RecosLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true and root is non-null, the loading view is added to root; otherwise
     * root only supplies layout params.
     */
    @NonNull
    public static RecosLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecosLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecosLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // The cast relies on recos_loading resolving to a binding of this type.
        return (RecosLoadingBinding) inflateInternal(inflater, R.layout.recos_loading, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static RecosLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RecosLoadingBinding) inflateInternal(inflater, R.layout.recos_loading, null, false,
                component);
    }


    @Deprecated
    public static RecosLoadingBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The view must be the root of recos_loading, or the cast fails with ClassCastException.
        return (RecosLoadingBinding) bind(component, view, R.layout.recos_loading);
    }
}
