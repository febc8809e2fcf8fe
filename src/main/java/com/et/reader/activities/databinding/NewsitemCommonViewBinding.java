/*
 * Declares the binding for the newsitem_common_view layout, exposing its LinearLayout container.
 * The inflate and bind overloads add defaults and end in inflateInternal or ViewDataBinding.bind
 * with that layout id. The concrete subclass supplies the container view.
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

public abstract class NewsitemCommonViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    /**
     * container is handed in by the subclass once it has mapped the inflated views.
     */
    public NewsitemCommonViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static NewsitemCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The short overloads supply DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that already exists instead of inflating a new one.
     */
    public static NewsitemCommonViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsitemCommonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsitemCommonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return inflateInternal(inflater, R.layout.newsitem_common_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static NewsitemCommonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a detached view that the caller must place.
        return inflateInternal(inflater, R.layout.newsitem_common_view, null, false, component);
    }
    @Deprecated
    public static NewsitemCommonViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id being registered to this binding type.
        return (NewsitemCommonViewBinding)ViewDataBinding.bind(component, view, com.et.reader.activities.R.layout.newsitem_common_view);
    }
}
