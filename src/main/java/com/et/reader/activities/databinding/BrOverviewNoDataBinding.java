/*
 * Abstract binding for the br_overview_no_data layout. It exposes an icon, a message text view and
 * the parent LinearLayout, and declares no bindable variables. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which resolve the layout
 * by id through inflateInternal or ViewDataBinding.bind.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class BrOverviewNoDataBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView homeErrIcon;
    @NonNull
    public final MaterialTextView homeErrMsg;
    @NonNull
    public final LinearLayout noRecommendationParent;

    /**
     * View references come from the subclass, which resolves them from the inflated hierarchy
     * before passing them here.
     */
    public BrOverviewNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView homeErrIcon, MaterialTextView homeErrMsg, LinearLayout noRecommendationParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeErrIcon = homeErrIcon;
        this.homeErrMsg = homeErrMsg;
        this.noRecommendationParent = noRecommendationParent;
    }

    /**
     * Uses the default component from DataBindingUtil. The explicit-component overloads
     * are deprecated.
     */
    public static BrOverviewNoDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrOverviewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrOverviewNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrOverviewNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding registered for br_overview_no_data extends this class.
        return (BrOverviewNoDataBinding)inflateInternal(inflater, R.layout.br_overview_no_data, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BrOverviewNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // container.
        return (BrOverviewNoDataBinding)inflateInternal(inflater, R.layout.br_overview_no_data, null, false, component);
    }

    @Deprecated
    public static BrOverviewNoDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a br_overview_no_data hierarchy for the cast to
        // hold.
        return (BrOverviewNoDataBinding)bind(component, view, R.layout.br_overview_no_data);
    }
}
