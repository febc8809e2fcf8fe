/*
 * Exposes the single LinearLayoutCompat of the app tooltip layout, with no bindable values. Its
 * static factories either inflate layout_app_tooltip or attach to a view already inflated from it,
 * and each one returns the result cast to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutAppTooltipBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat layoutToolTip;

    /**
     * The one view reference is set here and never changes.
     */
    public LayoutAppTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat layoutToolTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolTip = layoutToolTip;
    }

    @NonNull
    public static LayoutAppTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAppTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutAppTooltipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_app_tooltip, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAppTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tooltip root gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAppTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutAppTooltipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_app_tooltip, null, false, component);
    }

    public static LayoutAppTooltipBinding bind(@NonNull View view) {
        // The view must be the root of a layout_app_tooltip layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAppTooltipBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutAppTooltipBinding)ViewDataBinding.bind(component, view, R.layout.layout_app_tooltip);
    }
}
