/*
 * Declares the binding type for the plan-group layout, which exposes only a LinearLayout named
 * container and no variables. Every inflate overload funnels into the four-argument form, which
 * inflates R.layout.fragment_plan_group through inflateInternal. The bind overloads wrap an
 * existing view of that layout instead. Both paths use the default binding component unless one is
 * passed.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public abstract class FragmentPlanGroupBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;


    //constructor
    public FragmentPlanGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        ) {
        // The subclass supplies the local field count and the mapped container view, and the final
        // field fixes that view for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    //bind methods
    @NonNull
    public static FragmentPlanGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlanGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlanGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is inflated unattached.
        return inflate(inflater, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPlanGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPlanGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plan_group, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view rather than inflating a new one.
     */
    public static FragmentPlanGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlanGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlanGroupBinding)bind(component, view, R.layout.fragment_plan_group);
    }

}
