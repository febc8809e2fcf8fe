/*
 * Defines the data-binding holder for the plan_assistance_bottom_sheet_fragment layout. It exposes
 * a close control, a container and a progress bar as final fields, and keeps a nullable bindable
 * Boolean that a concrete subclass turns into view visibility. The static inflate and bind
 * factories pass this layout's id to ViewDataBinding. getShowLoader returns the last value given
 * to setShowLoader.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

/**
 * The view references are fixed once the constructor has run.
 */
public abstract class PlanAssistanceBottomSheetFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeCta;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progressLoader;

    /**
     * The type is Boolean, not boolean, so it can be null. The binding pass treats null as false.
     */
    @Bindable
    protected Boolean mShowLoader;

    /**
     * _localFieldCount is the number of observable fields the base class tracks, and the views
     * arrive already cast.
     */
    public PlanAssistanceBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView closeCta, LinearLayout container, ProgressBar progressLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeCta = closeCta;
        this.container = container;
        this.progressLoader = progressLoader;
    }

    /**
     * Implementations store the flag and schedule a rebind.
     */
    public abstract void setShowLoader(@Nullable Boolean ShowLoader);

    @Nullable
    public Boolean getShowLoader() {
        return mShowLoader;
    }

    /**
     * attachToRoot decides whether root receives the inflated view or only lends it layout
     * parameters.
     */
    @NonNull
    public static PlanAssistanceBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal returns the concrete binding class registered for this layout id.
     */
    @NonNull
    @Deprecated
    public static PlanAssistanceBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.plan_assistance_bottom_sheet_fragment, root, attachToRoot, component);
    }

    /**
     * The caller must attach the returned root, because no parent is used.
     */
    @NonNull
    public static PlanAssistanceBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlanAssistanceBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PlanAssistanceBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.plan_assistance_bottom_sheet_fragment, null, false, component);
    }

    /**
     * The view must be the root of an inflated plan_assistance_bottom_sheet_fragment layout.
     */
    public static PlanAssistanceBottomSheetFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlanAssistanceBottomSheetFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the general ViewDataBinding result to this type.
        return (PlanAssistanceBottomSheetFragmentBinding)bind(component, view, R.layout.plan_assistance_bottom_sheet_fragment);
    }
}
