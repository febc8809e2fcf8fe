/*
 * Base type for the single-image layout, exposing one image view and no bindable variables. Its
 * static inflate and bind factories all target R.layout.view_image and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewImageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Stores the image view that the subclass resolved from slot 1.
     */
    public ViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component, DataBindingUtil.getDefaultComponent() is used, so all
        // entry points resolve adapters alike.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true and a non-null root, the inflated view is added to root.
     */
    @Deprecated
    @NonNull
    public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_image, root, attachToRoot, component);
    }

    @NonNull
    public static ViewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no parent layout params apply.
     */
    @Deprecated
    @NonNull
    public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_image, null, false, component);
    }

    public static ViewImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_image.
        return (ViewImageBinding) bind(component, view, R.layout.view_image);
    }
}
