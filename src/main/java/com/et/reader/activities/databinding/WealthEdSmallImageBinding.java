/*
 * Typed binding for the small image card layout: it holds the card and image views and a bindable
 * WealthEdData item, and offers static factories. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component to its deprecated counterpart. That
 * counterpart inflates or binds R.layout.wealth_ed_small_image and casts the result to this type.
 * WealthEdSmallImageBindingImpl supplies setItem and the logic that fills the views.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.edition.model.WealthEdData;

public abstract class WealthEdSmallImageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView imageCard;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageContainer;


    /**
     * Read by getItem and written only by a subclass's setItem.
     */
    @Bindable
    protected WealthEdData mItem;

    /**
     * The local field count goes straight to ViewDataBinding; the subclass has already located
     * both views.
     */
    public WealthEdSmallImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView imageCard
        , androidx.appcompat.widget.AppCompatImageView imageContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCard = imageCard;
        this.imageContainer = imageContainer;
    }

    public abstract void setItem(@Nullable WealthEdData Item);

    @Nullable
    public WealthEdData getItem() {
        return mItem;
    }

    @NonNull
    public static WealthEdSmallImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil; the deprecated overload
        // takes the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static WealthEdSmallImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot through, so the caller decides whether the view is
        // attached.
        return (WealthEdSmallImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wealth_ed_small_image, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static WealthEdSmallImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static WealthEdSmallImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached.
        return (WealthEdSmallImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wealth_ed_small_image, null, false, bindingComponent);
    }


    public static WealthEdSmallImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static WealthEdSmallImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout and casts the binding to this type.
        return (WealthEdSmallImageBinding)bind(bindingComponent, view, R.layout.wealth_ed_small_image);
    }

}
