/*
 * Holds handles to seven placeholder views in a layout that has no bindable variables, and offers
 * static factories that inflate or attach that layout. All fields are typed as plain View, so
 * callers reach them through the base View API. Each inflate or bind overload without a component
 * uses DataBindingUtil's default component. They all end in the ViewDataBinding helpers with this
 * layout's resource id.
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

public abstract class HomeTabPagerPlaceholderItemBinding extends ViewDataBinding {

    @NonNull
    public final View addToMyStuff;

    @NonNull
    public final View indicesAdvance;

    @NonNull
    public final View indicesCompanyName;

    @NonNull
    public final View indicesCurrentIndexValue;

    @NonNull
    public final View indicesDecline;

    @NonNull
    public final View indiciesPercentChange;

    @NonNull
    public final View viewDivider;

    /**
     * Each field is set once here from views the subclass has already mapped. The fields are
     * final, so they cannot be reassigned.
     */
    public HomeTabPagerPlaceholderItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View addToMyStuff, View indicesAdvance, View indicesCompanyName,
        View indicesCurrentIndexValue, View indicesDecline, View indiciesPercentChange,
        View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToMyStuff = addToMyStuff;
        this.indicesAdvance = indicesAdvance;
        this.indicesCompanyName = indicesCompanyName;
        this.indicesCurrentIndexValue = indicesCurrentIndexValue;
        this.indicesDecline = indicesDecline;
        this.indiciesPercentChange = indiciesPercentChange;
        this.viewDivider = viewDivider;
    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    @NonNull
    public static HomeTabPagerPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, supplying the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTabPagerPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The result is cast to this type, so the resource must map to this binding class.
        return ((HomeTabPagerPlaceholderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_tab_pager_placeholder_item, root, attachToRoot, component));
    }

    @NonNull
    public static HomeTabPagerPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTabPagerPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false leave the new view detached for the caller to add.
        return ((HomeTabPagerPlaceholderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_tab_pager_placeholder_item, null, false, component));
    }

    public static HomeTabPagerPlaceholderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeTabPagerPlaceholderItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout.
        return (HomeTabPagerPlaceholderItemBinding)bind(component, view, R.layout.home_tab_pager_placeholder_item);
    }
}
