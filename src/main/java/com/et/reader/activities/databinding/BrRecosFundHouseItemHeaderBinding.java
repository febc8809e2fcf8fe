/*
 * Declares the binding for the included fund-house list header layout. Its one field, parentLL, is
 * the layout's root LinearLayoutCompat. Static inflate and bind overloads create or wrap the
 * layout by its resource id, and the overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class BrRecosFundHouseItemHeaderBinding extends ViewDataBinding {

    /**
     * The implementing class passes a local field count of 0 and the root view from slot 0.
     */
    public BrRecosFundHouseItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat parentLL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLL = parentLL;
    }
    /**
     * The layout's root view, which is the only view this binding exposes.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat parentLL;
    /**
     * Attaches the default component from DataBindingUtil, so every overload without a
     * component argument binds the same way.
     */
    @NonNull
    public static BrRecosFundHouseItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrRecosFundHouseItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates by resource id. With attachToRoot true, the view is also added to root.
        return (BrRecosFundHouseItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.br_recos_fund_house_item_header, root, attachToRoot, bindingComponent);
    }
        @NonNull
    public static BrRecosFundHouseItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BrRecosFundHouseItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the returned view is not attached and gets no layout
        // parameters from a parent.
        return (BrRecosFundHouseItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.br_recos_fund_house_item_header, null, false, bindingComponent);
    }
    public static BrRecosFundHouseItemHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrRecosFundHouseItemHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of this layout for the cast to succeed.
        return (BrRecosFundHouseItemHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.br_recos_fund_house_item_header);
    }

}
