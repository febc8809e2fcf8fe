/*
 * Defines the abstract data-binding holder for the scrip card layout, exposing four views as
 * public final fields that a subclass fills through the constructor. Every static inflate or bind
 * ends in ViewDataBinding.inflateInternal or the inherited bind with this layout id, and the
 * result is cast to this type. The non-deprecated overloads only add DataBindingUtil's default
 * component and delegate to the deprecated ones.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

/**
 * Holds the views of a scrip card (item_view_scrip_component_card): the scrip name, the watchlist
 * add button with its progress spinner, and the container the field rows are added to.
 */
public abstract class ItemViewScripComponentCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final LinearLayout llItems;
    @NonNull
    public final ProgressBar progressAdd;
    @NonNull
    public final TextView tvStockName;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * must arrive in this order, already cast by the caller.
     */
    public ItemViewScripComponentCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd, LinearLayout llItems, ProgressBar progressAdd, TextView tvStockName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.llItems = llItems;
        this.progressAdd = progressAdd;
        this.tvStockName = tvStockName;
    }

    @NonNull
    public static ItemViewScripComponentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewScripComponentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root, so root must then be
        // non-null.
        return ((ItemViewScripComponentCardBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_view_scrip_component_card, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemViewScripComponentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewScripComponentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root view to a
        // container itself.
        return ((ItemViewScripComponentCardBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_view_scrip_component_card, null, false, component)));
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static ItemViewScripComponentCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewScripComponentCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_view_scrip_component_card layout for the cast to
        // succeed.
        return (ItemViewScripComponentCardBinding) bind(component, view, R.layout.item_view_scrip_component_card);
    }
}
