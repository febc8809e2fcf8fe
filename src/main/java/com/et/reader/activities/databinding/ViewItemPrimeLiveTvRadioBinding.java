/*
 * Declares the binding for the live TV/radio row inflated from view_item_prime_live_tv_radio. It
 * exposes a single horizontal scroll view and has no bindable variables. The static inflate and
 * bind overloads pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

public abstract class ViewItemPrimeLiveTvRadioBinding extends ViewDataBinding {

    /**
     * This is the only view exposed, and it is set once by the constructor.
     */
    @NonNull
    public final CustomHScrollView hScrollView;

    /**
     * The scroll view is supplied by a subclass after it maps the inflated layout.
     */
    public ViewItemPrimeLiveTvRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHScrollView hScrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hScrollView = hScrollView;
    }

    /**
     * Overloads without a component chain to the versions that take one, passing the default
     * component.
     */
    @NonNull
    public static ViewItemPrimeLiveTvRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static ViewItemPrimeLiveTvRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    @Deprecated()
    @NonNull
    public static ViewItemPrimeLiveTvRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflating without a parent means the result is never attached to a root.
        return (ViewItemPrimeLiveTvRadioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_prime_live_tv_radio, null, false, component);    }
    @Deprecated()
    @NonNull
    public static ViewItemPrimeLiveTvRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ViewItemPrimeLiveTvRadioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_prime_live_tv_radio, root, attachToRoot, component);    }
    /**
     * Wraps a view that is already inflated from this layout rather than inflating a new one.
     */
    public static ViewItemPrimeLiveTvRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }
    @Deprecated()
    public static ViewItemPrimeLiveTvRadioBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (ViewItemPrimeLiveTvRadioBinding) ViewDataBinding.bind(component, view, R.layout.view_item_prime_live_tv_radio);    }
}
