/*
 * Holds the container and text view of the item_view_mediawire layout. Its static helpers inflate
 * that layout or wrap an existing view through ViewDataBinding and cast the result to this type.
 * It declares no bindable values, so callers work with the two view references directly.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewMediawireBinding extends ViewDataBinding {

    /**
     * In the subclass, container fills slot 0 and textView fills slot 1, which is found by id.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FaustinaSemiBoldTextView textView;

    /**
     * _localFieldCount is passed through to ViewDataBinding, and the subclass passes 0.
     */
    public ItemViewMediawireBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container, FaustinaSemiBoldTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textView = textView;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout params.
     */
    @NonNull
    public static ItemViewMediawireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewMediawireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemViewMediawireBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_mediawire, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewMediawireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewMediawireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the view is returned unattached.
        return (ItemViewMediawireBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_mediawire, null, false, component);
    }

    /**
     * The view must come from item_view_mediawire for the cast to hold.
     */
    public static ItemViewMediawireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewMediawireBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewMediawireBinding) ViewDataBinding.bind(component, view, R.layout.item_view_mediawire);
    }
}
