package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * This class holds all view's that are using data binding.
 *
 */
public abstract class BaseComposeItemViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ComposeView composeView;

    /**
     * Holds the single ComposeView of base_compose_item_view. The subclass passes it in from slot
     * 0 of the mapped bindings.
     */
    public BaseComposeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ComposeView composeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    /**
     * @param view    view to bind
     * @param component Bindable component
     * @return this binding object
     */
    @Deprecated
    public static BaseComposeItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from base_compose_item_view.
        return (BaseComposeItemViewBinding) ViewDataBinding.bind(component, view, R.layout.base_compose_item_view);
    }

    /**
     * @param component Bindable component
     * @return this binding object
     */
    @Deprecated
    @NonNull
    public static BaseComposeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return (BaseComposeItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_compose_item_view, root,
                attachToRoot, component);
    }

    /**
     * @param component Bindable component
     * @return this binding object
     */
    @Deprecated
    @NonNull
    public static BaseComposeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BaseComposeItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_compose_item_view, null,
                false, component);
    }

    /**
     * @return this binding object
     */
    public static BaseComposeItemViewBinding bind(@NonNull View root) {
        // The overloads without a component use DataBindingUtil's default. Binding
        // adapters therefore resolve the same way as in the deprecated forms given that component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @return this binding object
     */
    @NonNull
    public static BaseComposeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @return this binding object
     */
    @NonNull
    public static BaseComposeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and nothing is attached, so the caller must add the returned root to
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
