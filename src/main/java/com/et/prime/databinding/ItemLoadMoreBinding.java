/*
 * Declares the typed binding for the item_load_more layout. It has no data variables and exposes
 * only the progressLoadMore view, and ItemLoadMoreBindingImpl supplies the implementation. The
 * static inflate and bind methods either inflate R.layout.item_load_more or attach the binding to
 * a view hierarchy that already exists.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;

import com.et.prime.R;

public abstract class ItemLoadMoreBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view mapped for progress_load_more.
     */
    public final ProgressBar progressLoadMore;

    protected ItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressLoadMore
        ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.progressLoadMore = progressLoadMore;
    }
    public static ItemLoadMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // These forms fill in DataBindingUtil's default component and forward to the deprecated
        // overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLoadMoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLoadMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLoadMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ItemLoadMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_load_more, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ItemLoadMoreBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ItemLoadMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_load_more, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemLoadMoreBinding bind(View view, Object bindingComponent) {
        // Binds a view hierarchy that was already inflated from item_load_more instead of
        // inflating a new one.
        return (ItemLoadMoreBinding)bind((androidx.databinding.DataBindingComponent) bindingComponent, view, R.layout.item_load_more);
    }
}
