package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Binding for item_view_mng_and_decision. It has no variables and exposes only the expandable
 * list, so all list content is set from outside.
 */
public abstract class ItemViewMngAndDecisionBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableListView listView;

    /**
     * Stores the list view that was resolved while the layout was mapped.
     */
    public ItemViewMngAndDecisionBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static ItemViewMngAndDecisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so every non-deprecated entry
        // point shares it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewMngAndDecisionBinding bind(@NonNull View view) {
        // The view must come from item_view_mng_and_decision or the cast in the overload fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param view The view.
     * @param component The DataBindingComponent or {@code null}.
     * @return The ViewDataBinding.
     * @deprecated Use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ItemViewMngAndDecisionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base class which binding class to create for the view.
        return (ItemViewMngAndDecisionBinding)bind(component, view, R.layout.item_view_mng_and_decision);
    }

    @NonNull
    public static ItemViewMngAndDecisionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent or {@code null}.
     * @return The ViewDataBinding.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemViewMngAndDecisionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is returned unattached and parent layout params are
        // ignored.
        return (ItemViewMngAndDecisionBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_view_mng_and_decision, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent.
     * @param attachToRoot True to attach to the parent.
     * @param component The DataBindingComponent or {@code null}.
     * @return The ViewDataBinding.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemViewMngAndDecisionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to the given parent.
        return (ItemViewMngAndDecisionBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_view_mng_and_decision, root, attachToRoot, component);
    }
}
