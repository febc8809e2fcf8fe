/*
 * Declares the binding for a collection list item whose one variable is the collection name
 * string. The static bind and inflate overloads supply the default component when none is given,
 * then cast the library's result for this layout id to this type. Setting the name is left to the
 * concrete class, which stores it in the protected field, and the getter only reads that field
 * back.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class CollectionsItemViewBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mCollectionName;

    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static CollectionsItemViewBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectionsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectionsItemViewBinding bind(@NonNull View root, @Nullable Object component) {
        return (CollectionsItemViewBinding)ViewDataBinding.bind(component, root, R.layout.collections_item_view);
    }

    @Deprecated
    @NonNull
    public static CollectionsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CollectionsItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collections_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static CollectionsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CollectionsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the hierarchy without a parent, so no parent layout params are applied and the
        // caller must attach it.
        return (CollectionsItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collections_item_view, null, false, component);
    }

    public CollectionsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation in this package stores the value, flags it dirty and requests a rebind.
     */
    public abstract void setCollectionName(@Nullable String textviewText);

    @Nullable
    public String getCollectionName() {
        return mCollectionName;
    }
}
