/*
 * Gives typed access to the item_sp_key_value layout's sibling item_sp_search_view, exposing its
 * searchTxt text view plus a name string and an isBottom flag. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The setters are abstract, so a concrete subclass stores each value and
 * schedules a rebind, while the getters return the stored field.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemSpSearchViewBinding extends ViewDataBinding {
    @NonNull
    public final MontserratSemiBoldTextView searchTxt;
    /**
     * Holds the text shown in searchTxt; it is null until setName is called.
     */
    @Bindable
    protected String mName;
    /**
     * Boxed so it can be null; the shown implementation unboxes it, treating null the same as
     * false.
     */
    @Bindable
    protected Boolean mIsBottom;

    public ItemSpSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratSemiBoldTextView searchTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchTxt = searchTxt;
    }

    @NonNull
    public static ItemSpSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument overload forwards here with the default component, and callers may pass
     * their own component instead.
     */
    @Deprecated
    @NonNull
    public static ItemSpSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSpSearchViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sp_search_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and gets no parent-based layout
        // parameters.
        return (ItemSpSearchViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sp_search_view, null, false, component);
    }

    public static ItemSpSearchViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_sp_search_view rather than creating one.
        return (ItemSpSearchViewBinding) ViewDataBinding.bind(component, view, R.layout.item_sp_search_view);
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setIsBottom(@Nullable Boolean isBottom);

    @Nullable
    public Boolean getIsBottom() {
        return mIsBottom;
    }
}
