/*
 * Declares the typed view fields for the close-column header layout and the static factories that
 * create the binding. The bind overloads attach to a view that is already inflated, and the
 * inflate overloads build the view hierarchy. Each short overload fills in the default binding
 * component and forwards to a deprecated overload, which passes the fixed layout id to
 * ViewDataBinding and casts the result to this type. The constructor only stores the five views
 * supplied by a concrete subclass.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class CloseColHeaderLayoutBinding extends ViewDataBinding {

    /**
     * The fields are final and non-null, set once by the constructor from views found in the
     * layout.
     */
    @NonNull
    public final View blackSeprator;
    @NonNull
    public final RelativeLayout closeColContainer;
    @NonNull
    public final ImageView rmStockIcn;
    @NonNull
    public final View startRef;
    @NonNull
    public final View verSep;

    public static CloseColHeaderLayoutBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CloseColHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloseColHeaderLayoutBinding bind(@NonNull View root, @Nullable Object component) {
        // Passes this layout's resource id so the library can pick the binding class for the given
        // root.
        return (CloseColHeaderLayoutBinding)ViewDataBinding.bind(component, root, R.layout.close_col_header_layout);
    }

    @Deprecated
    @NonNull
    public static CloseColHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CloseColHeaderLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.close_col_header_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CloseColHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CloseColHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy
        // itself.
        return (CloseColHeaderLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.close_col_header_layout, null, false, component);
    }

    public CloseColHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View blackSeprator, RelativeLayout closeColContainer, ImageView rmStockIcn, View startRef, View verSep) {
        // The local field count is the number of observable fields this binding tracks, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.blackSeprator = blackSeprator;
        this.closeColContainer = closeColContainer;
        this.rmStockIcn = rmStockIcn;
        this.startRef = startRef;
        this.verSep = verSep;
    }
}
