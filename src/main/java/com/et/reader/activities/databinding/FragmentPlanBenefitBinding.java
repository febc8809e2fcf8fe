/*
 * Gives typed access to the fragment_plan_benefit layout, whose single exposed view is a
 * LinearLayout named container, and which has no bindable variables. Instances come from the
 * static inflate and bind methods. All of them pass the same layout id to ViewDataBinding, so
 * callers always receive this binding type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public abstract class FragmentPlanBenefitBinding extends ViewDataBinding {

    /**
     * Final and non-null, so the container can be used right after inflation without a null check.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * After the ViewDataBinding setup it only stores the container, since there is no variable
     * state to initialise.
     */
    public FragmentPlanBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static FragmentPlanBenefitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlanBenefitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlanBenefitBinding>inflateInternal(inflater, R.layout.fragment_plan_benefit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlanBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the root view gets its layout parameters
     * from whatever later adds it.
     */
    @Deprecated
    @NonNull
    public static FragmentPlanBenefitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPlanBenefitBinding>inflateInternal(inflater, R.layout.fragment_plan_benefit, null, false, component);
    }

    /**
     * Expects a view inflated from fragment_plan_benefit and uses the default binding component.
     */
    public static FragmentPlanBenefitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlanBenefitBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlanBenefitBinding)bind(component, view, R.layout.fragment_plan_benefit);
    }
}
