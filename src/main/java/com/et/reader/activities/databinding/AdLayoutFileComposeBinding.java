/*
 * Typed entry points for the ad_layout_file_compose layout. It exposes the layout's one TextView
 * and creates instances either by inflating the layout or by binding an already inflated view.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with this layout id. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class AdLayoutFileComposeBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;

    /**
     * The local field count goes to the base class, which sizes its observer slots from it; the
     * subclass supplies the mapped view.
     */
    public AdLayoutFileComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    @NonNull
    public static AdLayoutFileComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil's default, so its
        // adapters apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must already be inflated from this layout; the layout id passed on selects the
     * matching implementation.
     */
    public static AdLayoutFileComposeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdLayoutFileComposeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<AdLayoutFileComposeBinding>inflateInternal(inflater, R.layout.ad_layout_file_compose, root, attachToRoot, component);
    }

    @Deprecated
    public static AdLayoutFileComposeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AdLayoutFileComposeBinding)bind(component, view, R.layout.ad_layout_file_compose);
    }

    @NonNull
    public static AdLayoutFileComposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdLayoutFileComposeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, so the caller must add it
        // to a hierarchy.
        return ViewDataBinding.<AdLayoutFileComposeBinding>inflateInternal(inflater, R.layout.ad_layout_file_compose, null, false, component);
    }
}
