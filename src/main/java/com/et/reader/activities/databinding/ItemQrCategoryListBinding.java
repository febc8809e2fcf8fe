/*
 * Declares the binding for item_qr_category_list. It exposes six views as final fields: a card, an
 * image, a heading, a shadow view, a name and a counter. It has no bindable values, so any content
 * must be set on these views directly. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding with this layout's id and cast the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemQrCategoryListBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView categoryImage;

    @NonNull
    public final TextView headingTV;

    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View shadowView;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvQRCategoryNotificationCounter;

    /**
     * Stores views the subclass has already located; the parameter order is the field order, not
     * the order of slots in the bindings array.
     */
    public ItemQrCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, ImageView categoryImage, TextView headingTV, View shadowView, TextView tvCategoryName, TextView tvQRCategoryNotificationCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.categoryImage = categoryImage;
        this.headingTV = headingTV;
        this.shadowView = shadowView;
        this.tvCategoryName = tvCategoryName;
        this.tvQRCategoryNotificationCounter = tvQRCategoryNotificationCounter;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot false, the
     * returned view is not yet added to root.
     */
    @NonNull
    public static ItemQrCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pick the component; with attachToRoot true the view is also added to root.
     */
    @Deprecated
    @NonNull
    public static ItemQrCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemQrCategoryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_qr_category_list, root, attachToRoot, component);
    }

    /**
     * With no parent, the view comes back detached and without container layout parameters.
     */
    @NonNull
    public static ItemQrCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemQrCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemQrCategoryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_qr_category_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_qr_category_list, using the default component.
     */
    public static ItemQrCategoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQrCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemQrCategoryListBinding)ViewDataBinding.bind(component, view, R.layout.item_qr_category_list);
    }
}
