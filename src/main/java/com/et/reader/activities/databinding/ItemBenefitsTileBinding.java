/*
 * Typed handle for the item_benefits_tile layout. It has the same shape as the image binding: no
 * view fields and one String image URL variable with an abstract setter. The inflate and bind
 * overloads fill in the default component and call ViewDataBinding with this layout's id.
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

public abstract class ItemBenefitsTileBinding extends ViewDataBinding {

    /**
     * Null until a URL is set, so getImageUrl may return null.
     */
    @Bindable
    protected String mImageUrl;

    /**
     * No view arguments; only the base setup runs.
     */
    public ItemBenefitsTileBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract: the subclass decides how the URL is applied.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static ItemBenefitsTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent, so the tile is created unattached.
     */
    @NonNull
    public static ItemBenefitsTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated tile view.
     */
    public static ItemBenefitsTileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBenefitsTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true with a non-null root adds the tile to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_benefits_tile, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemBenefitsTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_benefits_tile, null, false, component);
    }
    @Deprecated
    public static ItemBenefitsTileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base type that ViewDataBinding.bind returns.
        return (ItemBenefitsTileBinding)bind(component, view, R.layout.item_benefits_tile);
    }
}
