/*
 * Declares the view holder for a city row in an edition list, with a selection icon, a divider and
 * a label. It has no bindable variables. Every inflate and bind overload ends in ViewDataBinding
 * with the item_view_edition_city_row layout, using the default component when none is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewEditionCityRowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivCitySelection;
    @NonNull
    public final View ivItemDivider;
    @NonNull
    public final MontserratRegularTextView tvCityLabel;

    /**
     * The subclass resolves the three views from the inflated tree and passes them in;
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    public ItemViewEditionCityRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivCitySelection, View ivItemDivider, MontserratRegularTextView tvCityLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCitySelection = ivCitySelection;
        this.ivItemDivider = ivItemDivider;
        this.tvCityLabel = tvCityLabel;
    }

    @NonNull
    public static ItemViewEditionCityRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewEditionCityRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed row layout and returns the binding created for it.
        // The cast holds only for that layout.
        return ((ItemViewEditionCityRowBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_view_edition_city_row, root, attachToRoot, component)));
    }

    @Deprecated
    public static ItemViewEditionCityRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewEditionCityRowBinding) bind(component, view, R.layout.item_view_edition_city_row);
    }

    @NonNull
    public static ItemViewEditionCityRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewEditionCityRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemViewEditionCityRowBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_view_edition_city_row, null, false, component)));
    }

    /**
     * Uses the default component with the deprecated overload above.
     */
    public static ItemViewEditionCityRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
