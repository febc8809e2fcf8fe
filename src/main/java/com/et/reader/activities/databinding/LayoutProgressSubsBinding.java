/*
 * Holds the progress layout's single view, a ProgressBar, and offers inflate and bind methods for
 * R.layout.layout_progress_subs. It exposes no bindable values.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

abstract public class LayoutProgressSubsBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar pbSubs;


    /**
     * Only stores the progress bar, which the subclass supplies from its view array.
     */
    public LayoutProgressSubsBinding(Object _bindingComponent, View root, int _localFieldCount
            , ProgressBar pbSubs) {
        super(_bindingComponent, root, _localFieldCount);
        this.pbSubs = pbSubs;
    }

    @NonNull
    public static LayoutProgressSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses DataBindingUtil's default component. The overloads taking an explicit
        // component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutProgressSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutProgressSubsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_progress_subs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutProgressSubsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutProgressSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the returned root is detached and gets no layout params from a parent.
        return (LayoutProgressSubsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_progress_subs, null, false, bindingComponent);
    }
    public static LayoutProgressSubsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutProgressSubsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from this layout, the layout id tells the library which
        // binding to build.
        return (LayoutProgressSubsBinding)bind(bindingComponent, view, R.layout.layout_progress_subs);
    }
}
