/*
 * Declares the abstract binding for the market item placeholder layout, which has a single
 * bindable string, the data type. The concrete subclass implements the setter and passes the value
 * to the placeholder image. The static inflate and bind methods create an instance for that
 * layout, with or without an explicit binding component.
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

/**
 * Callers use this type and its factories; ViewMarketItemDetailsPlaceholderBinding's concrete
 * subclass does the actual binding.
 */
public abstract class ViewMarketItemDetailsPlaceholderBinding extends ViewDataBinding {

    public ViewMarketItemDetailsPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Unlike the details binding, this layout exposes no view fields, so only the base state
        // is set up.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Last value given to setDataType; the subclass reads it when binding the placeholder image.
     */
    @Bindable
    protected String mDataType;
    public abstract void setDataType(@Nullable String DataType);

    @Nullable
    public String getDataType() {
        return mDataType;
    }
    /**
     * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
     * The deprecated ones take a component explicitly.
     */
    @NonNull
    public static ViewMarketItemDetailsPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMarketItemDetailsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMarketItemDetailsPlaceholderBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMarketItemDetailsPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // Inflates R.layout.view_market_item_details_placeholder, attaching to root only when
            // attachToRoot is true.
            return (ViewMarketItemDetailsPlaceholderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_market_item_details_placeholder, root, attachToRoot, component);
        }
    @Deprecated
    @NonNull
    public static ViewMarketItemDetailsPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            return (ViewMarketItemDetailsPlaceholderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_market_item_details_placeholder, null, false, component);
        }
    @Deprecated
    public static ViewMarketItemDetailsPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
            // Binds an existing view, checking it against the placeholder layout id.
            return (ViewMarketItemDetailsPlaceholderBinding)bind(component, view, R.layout.view_market_item_details_placeholder);
        }
}
