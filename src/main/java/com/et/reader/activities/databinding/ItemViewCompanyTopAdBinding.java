/*
 * Exposes the single adView reference for the item_view_company_top_ad layout and the static bind
 * and inflate entry points. Each overload goes to ViewDataBinding.bind or inflateInternal with
 * R.layout.item_view_company_top_ad and casts the result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemViewCompanyTopAdBinding extends ViewDataBinding {

    /**
     * ItemViewCompanyTopAdBindingImpl fills this with the layout's root, so adView and getRoot()
     * refer to the same view.
     */
    @NonNull
    public final LinearLayout adView;

    /**
     * Uses the default component from DataBindingUtil. The result is cast to this type,
     * so the view must be the root of item_view_company_top_ad.
     */
    public static ItemViewCompanyTopAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemViewCompanyTopAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component, which is passed on unchanged.
     */
    @Deprecated
    public static ItemViewCompanyTopAdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemViewCompanyTopAdBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_company_top_ad);
    }

    /**
     * Deprecated overload; root and attachToRoot go straight to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ItemViewCompanyTopAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemViewCompanyTopAdBinding) inflateInternal(inflater, R.layout.item_view_company_top_ad, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and no attachment.
     */
    @NonNull
    public static ItemViewCompanyTopAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewCompanyTopAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemViewCompanyTopAdBinding) inflateInternal(inflater, R.layout.item_view_company_top_ad, null, false, bindingComponent);
    }

    /**
     * Only stores adView; the caller decides which view it is.
     */
    public ItemViewCompanyTopAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
    }
}
