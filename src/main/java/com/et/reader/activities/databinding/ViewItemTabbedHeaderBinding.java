/*
 * Gives typed access to the single TabLayout of the tabbed header layout and declares no bindable
 * variables. Every static bind and inflate overload reaches ViewDataBinding with
 * R.layout.view_item_tabbed_header. The overloads without a component fill in DataBindingUtil's
 * default component.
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
import com.google.android.material.tabs.TabLayout;

public abstract class ViewItemTabbedHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabsHeader;

    /**
     * Only stores the TabLayout. With no bindable variables, callers work with tabsHeader
     * directly.
     */
    public ViewItemTabbedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabsHeader = tabsHeader;
    }

    /**
     * Binds through DataBindingUtil's default component.
     */
    public static ViewItemTabbedHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemTabbedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view stays
        // unattached. With true, it is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemTabbedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemTabbedHeaderBinding) ViewDataBinding.bind(component, view, R.layout.view_item_tabbed_header);
    }

    @Deprecated
    @NonNull
    public static ViewItemTabbedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemTabbedHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_tabbed_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemTabbedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemTabbedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the inflated header with no parent and no parent layout
        // parameters until the caller adds it.
        return (ViewItemTabbedHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_tabbed_header, null, false, component);
    }
}
