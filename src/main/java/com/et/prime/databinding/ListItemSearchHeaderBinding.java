/*
 * Declares the binding type for the search header layout, which exposes no named views and no
 * variables. The static bind and inflate methods tie an existing view, or a new inflation, to
 * R.layout.list_item_search_header. The shorter forms pass the default DataBindingComponent on to
 * the deprecated overloads, which make the base-class call and cast the result.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.R;

public abstract class ListItemSearchHeaderBinding extends ViewDataBinding {

    protected ListItemSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }

    public static ListItemSearchHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSearchHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSearchHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSearchHeaderBinding bind(View view, Object bindingComponent) {
        // Binds an already-inflated view and casts the result to this header's binding type.
        return (ListItemSearchHeaderBinding)bind(bindingComponent, view, R.layout.list_item_search_header);
    }
    @Deprecated
    public static ListItemSearchHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemSearchHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search_header, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ListItemSearchHeaderBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // hierarchy itself.
        return (ListItemSearchHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search_header, null, false, bindingComponent);
    }

}
