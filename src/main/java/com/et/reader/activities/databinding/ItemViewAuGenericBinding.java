/*
 * Base binding that exposes the card's three views as final fields and offers static inflate and
 * bind factories for one layout. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_view_au_generic and casts the result back to this type.
 * The non-deprecated overloads just add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

/**
 * Binding for R.layout.item_view_au_generic, the About Us list card (auditors, executive
 * leadership): a headline, a View All link and the container the rows are added to. It has no
 * variables, so callers set text, visibility and listeners on the views themselves.
 */
public abstract class ItemViewAuGenericBinding extends ViewDataBinding {

    @NonNull
    public final TextView headline;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvViewAll;

    /**
     * Called by the concrete subclass with the views it located; i is handed on unchanged to
     * ViewDataBinding.
     */
    public ItemViewAuGenericBinding(Object obj, View view, int i, TextView headline, LinearLayout llContainer, TextView tvViewAll) {
        super(obj, view, i);
        this.headline = headline;
        this.llContainer = llContainer;
        this.tvViewAll = tvViewAll;
    }

    @NonNull
    public static ItemViewAuGenericBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout params, and z is passed on as inflateInternal's
        // attach-to-parent flag.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewAuGenericBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemViewAuGenericBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_view_au_generic, viewGroup, z, obj);
    }

    @NonNull
    public static ItemViewAuGenericBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewAuGenericBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (ItemViewAuGenericBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_view_au_generic, (ViewGroup) null, false, obj);
    }

    public static ItemViewAuGenericBinding bind(@NonNull View view) {
        // view must be the root of an inflated item_view_au_generic layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewAuGenericBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemViewAuGenericBinding) ViewDataBinding.bind(obj, view, R.layout.item_view_au_generic);
    }
}
