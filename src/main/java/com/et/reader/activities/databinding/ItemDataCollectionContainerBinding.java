/*
 * Abstract binding for the item_data_collection_container layout, exposing a single LinearLayout
 * and no variables. The bind and inflate factories go through ViewDataBinding with the layout id.
 * They use DataBindingUtil's default component when none is given and return the concrete subclass
 * made for that layout.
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

public abstract class ItemDataCollectionContainerBinding extends ViewDataBinding {

    /**
     * Taken by the subclass from slot 0 of its bindings array, which is the layout's root view.
     */
    @NonNull
    public final LinearLayout parentContainer;

    /**
     * Uses the default component from DataBindingUtil. The overloads that take an
     * explicit component are deprecated.
     */
    public static ItemDataCollectionContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataCollectionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDataCollectionContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDataCollectionContainerBinding) ViewDataBinding.bind(component, view, R.layout.item_data_collection_container);
    }

    @Deprecated
    @NonNull
    public static ItemDataCollectionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDataCollectionContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_collection_container, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDataCollectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDataCollectionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDataCollectionContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_collection_container, null, false, component);
    }

    /**
     * The subclass passes 0 for localFieldCount, since this binding observes no fields.
     */
    public ItemDataCollectionContainerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout parentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.parentContainer = parentContainer;
    }

}
