/*
 * Holds the two views of a section tab item layout and provides static factories that inflate or
 * bind it. It declares no bindable variables; its only state is the two final view references.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewSectionTabItemTextBinding extends ViewDataBinding {

    @NonNull
    public final View seperatorTabSection;

    @NonNull
    public final MontserratRegularTextView tabTitle;

    public ViewSectionTabItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View seperatorTabSection, MontserratRegularTextView tabTitle) {
        // Both fields are assigned once, after the super call, and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.seperatorTabSection = seperatorTabSection;
        this.tabTitle = tabTitle;
    }

    /**
     * Uses the default component from DataBindingUtil. The deprecated overloads accept
     * the component directly.
     */
    @NonNull
    public static ViewSectionTabItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tab is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSectionTabItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_section_tab_item_text, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSectionTabItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSectionTabItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the view is returned unattached and without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_section_tab_item_text, null, false, component);
    }

    public static ViewSectionTabItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSectionTabItemTextBinding bind(@NonNull View view, @Nullable Object component) {
        // bind uses the layout id to pick the binding class for an existing view, and the result
        // is cast to this type.
        return (ViewSectionTabItemTextBinding)bind(component, view, R.layout.view_section_tab_item_text);
    }
}
