/*
 * Typed handle for the item_benefits_image layout. It exposes no view fields and holds one String
 * image URL variable whose setter is abstract. The inflate and bind overloads supply the default
 * component when none is given and call ViewDataBinding with this layout id.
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

public abstract class ItemBenefitsImageBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass's setter stores a URL, so getImageUrl can return null.
     */
    @Bindable
    protected String mImageUrl;

    /**
     * Takes no view arguments, because the layout exposes no views to code.
     */
    public ItemBenefitsImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract: how the URL reaches the layout is decided by the subclass.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static ItemBenefitsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates unattached, with no parent.
     */
    @NonNull
    public static ItemBenefitsImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view of this layout.
     */
    public static ItemBenefitsImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBenefitsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view joins root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_benefits_image, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemBenefitsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_benefits_image, null, false, component);
    }
    @Deprecated
    public static ItemBenefitsImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base type that ViewDataBinding.bind returns.
        return (ItemBenefitsImageBinding)bind(component, view, R.layout.item_benefits_image);
    }
}
