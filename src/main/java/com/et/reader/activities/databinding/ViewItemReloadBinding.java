/*
 * Declares the typed binding for the reload layout. It holds a single AppCompatImageView,
 * reloadIcon, and has no bindable variables. The bind and inflate overloads resolve to the
 * view_item_reload layout id, and the overloads without a component pass DataBindingUtil's default
 * component on.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemReloadBinding extends ViewDataBinding {

    /**
     * Binds with the component from DataBindingUtil.
     */
    public static ViewItemReloadBinding bind(@NonNull View root) {
        // This delegates to the deprecated overload, which casts the result of
        // ViewDataBinding.bind.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemReloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemReloadBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when root was inflated from view_item_reload.
        return (ViewItemReloadBinding) bind(bindingComponent, root, R.layout.view_item_reload);
    }

    @NonNull
    public static ViewItemReloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemReloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the view is returned unattached and gets no layout
        // params from a parent.
        return (ViewItemReloadBinding) inflateInternal(inflater, R.layout.view_item_reload, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewItemReloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewItemReloadBinding)inflateInternal(inflater, R.layout.view_item_reload, root, attachToRoot, bindingComponent);
    }

    public ViewItemReloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull AppCompatImageView reloadIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The reference comes from the Impl's bindings array, slot 1, which is located by the
        // reload_icon id.
        this.reloadIcon = reloadIcon;
    }
    @NonNull
    public final AppCompatImageView reloadIcon;
}
