/*
 * Abstract binding for the fragment_student_plan layout. It exposes the included error and
 * progress layouts and the RecyclerView as final fields, and holds three variables whose setters
 * the generated implementation provides. Static inflate and bind factories create or attach an
 * instance for that layout, using the default DataBindingComponent unless one is passed.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortazo.et.R;
import com.dortazo.et.view.databindingadapter.RetryHandler;

public abstract class FragmentStudentPlanBinding extends ViewDataBinding {
    /**
     * Backing fields read by the getters below; subclasses write them in their setters before
     * scheduling a rebind.
     */
    public String mErrorString;
    public int mFetchStatus;
    public RetryHandler mRetryHandler;

    /**
     * The three views come from the subclass after mapBindings has filled its slot array; the
     * count is passed through as the number of observed local fields.
     */
    public FragmentStudentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutErrorSubsBinding layoutError
        , LayoutProgressSubsBinding layoutProgress
        , RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutError = layoutError;
        this.layoutProgress = layoutProgress;
        this.recycler = recycler;
    }
    /**
     * Implementations must also mark the value dirty so the next executeBindings applies it.
     */
    public abstract void setRetryHandler(@Nullable RetryHandler RetryHandler);
    @Nullable
    public RetryHandler getRetryHandler() {
        return mRetryHandler;
    }

    public abstract void setErrorString(@Nullable String ErrorString);
    @Nullable
    public String getErrorString() {
        return mErrorString;
    }

    public abstract void setFetchStatus(int FetchStatus);
    public int getFetchStatus() {
        return mFetchStatus;
    }

    @NonNull
    public final LayoutErrorSubsBinding layoutError;
    @NonNull
    public final LayoutProgressSubsBinding layoutProgress;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public static FragmentStudentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudentPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStudentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_student_plan and returns the binding created
        // for it, attached to root only if attachToRoot is true.
        return ViewDataBinding.<FragmentStudentPlanBinding>inflateInternal(inflater, R.layout.fragment_student_plan, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentStudentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentStudentPlanBinding>inflateInternal(inflater, R.layout.fragment_student_plan, null, false, component);
    }
    @NonNull
    public static FragmentStudentPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStudentPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already-inflated view; the cast assumes the view was inflated from
        // fragment_student_plan.
        return (FragmentStudentPlanBinding)bind(component, view, R.layout.fragment_student_plan);
    }
}
