/*
 * Declares the binding type for the view_item_stock_details layout: static inflate and bind entry
 * points, plus three bindable values (a change amount, a name and a price) whose setters are
 * abstract. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The others
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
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

public abstract class ViewItemStockDetailsBinding extends ViewDataBinding {

    @NonNull
    public static ViewItemStockDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStockDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_stock_details, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStockDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ViewItemStockDetailsBinding>inflateInternal(inflater, R.layout.view_item_stock_details, null, false, component);
    }

    public static ViewItemStockDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStockDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type for the given view.
        return (ViewItemStockDetailsBinding) ViewDataBinding.bind(component, view, R.layout.view_item_stock_details);
    }

    /**
     * The count is passed straight through to ViewDataBinding; the subclass in this document
     * passes 0.
     */
    public ViewItemStockDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass setters write these protected fields. Each getter returns the last value set,
     * or null before any set.
     */
    @Bindable
    protected Double mStockChange;

    @Nullable
    public Double getStockChange() {
        return mStockChange;
    }

    /**
     * The implementation flags the change and requests a rebind rather than updating a view
     * directly.
     */
    public abstract void setStockChange(@Nullable Double stockChange);

    @Bindable
    protected String mStockName;

    @Nullable
    public String getStockName() {
        return mStockName;
    }

    public abstract void setStockName(@Nullable String stockName);

    @Bindable
    protected String mStockPrice;

    @Nullable
    public String getStockPrice() {
        return mStockPrice;
    }

    public abstract void setStockPrice(@Nullable String stockPrice);

}
