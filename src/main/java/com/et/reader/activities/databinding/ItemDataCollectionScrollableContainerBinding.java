/*
 * Abstract binding for the item_data_collection_scrollable_container layout, exposing one
 * LinearLayout and no variables. Its bind and inflate factories resolve the layout through
 * ViewDataBinding with R.layout.item_data_collection_scrollable_container. They use
 * DataBindingUtil's default component unless one is given and return the subclass made for that
 * layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemDataCollectionScrollableContainerBinding extends ViewDataBinding {

    /**
     * Inner container inside the scrolling root, found by its parent_container id rather than
     * being the root itself.
     */
    @NonNull
    public final LinearLayout parentContainer;

    /**
     * Uses the default component from DataBindingUtil. The overloads that take an
     * explicit component are deprecated.
     */
    public static ItemDataCollectionScrollableContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataCollectionScrollableContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and also receives the view when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDataCollectionScrollableContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDataCollectionScrollableContainerBinding) ViewDataBinding.bind(component, view, R.layout.item_data_collection_scrollable_container);
    }

    @Deprecated
    @NonNull
    public static ItemDataCollectionScrollableContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDataCollectionScrollableContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_collection_scrollable_container, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDataCollectionScrollableContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view gets no layout parameters from a container
        // until it is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDataCollectionScrollableContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDataCollectionScrollableContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_collection_scrollable_container, null, false, component);
    }

    /**
     * The subclass passes 0 for localFieldCount and the container taken from slot 1.
     */
    public ItemDataCollectionScrollableContainerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout parentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.parentContainer = parentContainer;

    }
}
