/*
 * Declares the typed handle for the home list layout. It keeps a RecyclerView adapter and a
 * divider decoration in protected fields but exposes no views. The setters are abstract, so a
 * subclass turns them into view updates, while the getters return the stored values. The static
 * inflate and bind methods hand layout_home_list_view to the data binding library, and the short
 * overloads supply the default binding component.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.view.widget.RecyclerViewDivider;

public abstract class LayoutHomeListViewBinding extends ViewDataBinding {
    protected RecyclerView.Adapter mAdapter;
    protected RecyclerViewDivider mDecorator;

    /**
     * Takes no view arguments: the subclass keeps the RecyclerView private, so callers reach it
     * only through the adapter and decorator.
     */
    protected LayoutHomeListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAdapter(RecyclerView.Adapter adapter);

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setDecorator(RecyclerViewDivider decorator);

    public RecyclerViewDivider getDecorator() {
        return mDecorator;
    }

    public static LayoutHomeListViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeListViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeListViewBinding bind(View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeListViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutHomeListViewBinding>inflateInternal(inflater, com.et.prime.R.layout.layout_home_list_view, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutHomeListViewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and unattached.
        return ViewDataBinding.<LayoutHomeListViewBinding>inflateInternal(inflater, com.et.prime.R.layout.layout_home_list_view, null, false, component);
    }

    @Deprecated
    public static LayoutHomeListViewBinding bind(View view, Object component) {
        return (LayoutHomeListViewBinding)bind(component, view, com.et.prime.R.layout.layout_home_list_view);
    }
}
