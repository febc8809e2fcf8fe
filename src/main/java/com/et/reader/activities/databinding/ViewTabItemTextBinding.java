/*
 * Declares the typed binding for the view_tab_item_text layout, exposing its icon, container and
 * text view as final fields. Static factories inflate the layout or bind an existing view through
 * the data binding runtime. It declares no bindable variables.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewTabItemTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final MontserratRegularTextView text1;

    /**
     * Receives the views already found by the subclass; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    public ViewTabItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout linearLayout, MontserratRegularTextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.linearLayout = linearLayout;
        this.text1 = text1;
    }

    @NonNull
    public static ViewTabItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default, so custom
        // binding adapters apply without passing one in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from view_tab_item_text; the layout id passed on lets the runtime
     * choose the matching binding class.
     */
    public static ViewTabItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTabItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a component are deprecated; with no root, the layout is inflated
     * detached.
     */
    @Deprecated
    @NonNull
    public static ViewTabItemTextBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return (ViewTabItemTextBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.view_tab_item_text, null, false, component);
    }

    /**
     * attachToRoot true adds the inflated view to root, as with LayoutInflater.
     */
    @Deprecated
    @NonNull
    public static ViewTabItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return (ViewTabItemTextBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.view_tab_item_text, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewTabItemTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTabItemTextBinding)ViewDataBinding.bind(component, view, R.layout.view_tab_item_text);
    }
}
