/*
 * Binding for the view_widget_tab_item_text layout that exposes a single typed view, tabTitle, and
 * declares no bindable variables. The static inflate and bind overloads pass that layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result. The overloads with no component
 * argument pass DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewWidgetTabItemTextBinding extends ViewDataBinding {
    
    @NonNull
    public final MontserratMediumTextView tabTitle;

    
    
    /**
     * Keeps the title view that is already resolved; the subclass supplies it from its bindings
     * array.
     */
    public ViewWidgetTabItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratMediumTextView tabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.tabTitle = tabTitle;
    }

    

    
    @NonNull
    public static ViewWidgetTabItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, the same one the other
        // overloads fall back to.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWidgetTabItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to attach the returned
        // root.
        return (ViewWidgetTabItemTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_widget_tab_item_text, null, false, component);
    }

        @NonNull
    public static ViewWidgetTabItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWidgetTabItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters for inflation.
        return (ViewWidgetTabItemTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_widget_tab_item_text, root, attachToRoot, component);
    }

        public static ViewWidgetTabItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ViewWidgetTabItemTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from view_widget_tab_item_text.
        return (ViewWidgetTabItemTextBinding)bind(component, view, R.layout.view_widget_tab_item_text);
    }
}
