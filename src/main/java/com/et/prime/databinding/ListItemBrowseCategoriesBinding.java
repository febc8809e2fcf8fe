/*
 * Declares the binding type for the list_item_browse_categories layout. It holds a category, a
 * GAEvents object and a click listener as protected fields. It exposes getters for them, while the
 * setters are left abstract for the implementing class. The static inflate and bind methods either
 * inflate the layout or bind an existing view, and return this type.
 */
package com.et.prime.databinding;

import android.view.View;

public abstract class ListItemBrowseCategoriesBinding extends androidx.databinding.ViewDataBinding {
    // variables
    protected com.et.prime.model.pojo.Category mCategoryData;
    protected com.et.prime.model.pojo.GAEvents mGaEvents;
    protected com.et.prime.view.fragment.homepage.ListItemClickListener mListItemClickListener;
    /**
     * localFieldCount is passed straight to the base class, which sizes its observed-field
     * tracking from it.
     */
    protected ListItemBrowseCategoriesBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, localFieldCount
        );
    }
    public abstract void setGaEvents(com.et.prime.model.pojo.GAEvents GaEvents);
    public com.et.prime.model.pojo.GAEvents getGaEvents() {
        return mGaEvents;
    }
    public abstract void setListItemClickListener(com.et.prime.view.fragment.homepage.ListItemClickListener ListItemClickListener);
    public com.et.prime.view.fragment.homepage.ListItemClickListener getListItemClickListener() {
        return mListItemClickListener;
    }
    public abstract void setCategoryData(com.et.prime.model.pojo.Category CategoryData);
    public com.et.prime.model.pojo.Category getCategoryData() {
        return mCategoryData;
    }
    /**
     * Uses the default binding component. This overload passes a null parent and false, so the
     * inflated view is not attached anywhere.
     */
    public static ListItemBrowseCategoriesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemBrowseCategoriesBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // inflateInternal builds the binding for this layout id. The cast depends on that layout
        // producing this binding type.
        return (ListItemBrowseCategoriesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.list_item_browse_categories, null, false, bindingComponent);
    }
    public static ListItemBrowseCategoriesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemBrowseCategoriesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemBrowseCategoriesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.list_item_browse_categories, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from list_item_browse_categories, using the default
     * component.
     */
    public static ListItemBrowseCategoriesBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemBrowseCategoriesBinding bind(View view, Object bindingComponent) {
        return (ListItemBrowseCategoriesBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.et.prime.R.layout.list_item_browse_categories);
    }
}
