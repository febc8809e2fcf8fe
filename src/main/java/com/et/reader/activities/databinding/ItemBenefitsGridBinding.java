/*
 * Typed handle for the item_benefits_grid layout. It exposes two LinearLayout rows and declares no
 * bindable variables. The inflate and bind overloads without a component pass the default one on
 * to the deprecated overloads, which call ViewDataBinding with this layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemBenefitsGridBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout row1;
    @NonNull
    public final LinearLayout row2;

    /**
     * With no bindable variables, this only stores the two row references after the base setup.
     */
    public ItemBenefitsGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout row1
        , LinearLayout row2
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.row1 = row1;
        this.row2 = row2;
    }

    @NonNull
    public static ItemBenefitsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent: the grid is inflated unattached.
     */
    @NonNull
    public static ItemBenefitsGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view of this layout.
     */
    public static ItemBenefitsGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBenefitsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the grid is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_benefits_grid, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemBenefitsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_benefits_grid, null, false, component);
    }
    @Deprecated
    public static ItemBenefitsGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base type that ViewDataBinding.bind returns.
        return (ItemBenefitsGridBinding)bind(component, view, R.layout.item_benefits_grid);
    }
}
