/*
 * Typed access to the view_writers_on_panel layout: a divider view, a RelativeLayout pager
 * container, a ViewPagerWrapContent pager, a TabLayout and a "view all" text view. It also holds
 * one bindable String, viewAllText. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding and cast the result, and the overloads with no component use DataBindingUtil's
 * default. The setter is abstract, so only a subclass pushes the text to the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewWritersOnPanelBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout pagerContainer;

    @NonNull
    public final ViewPagerWrapContent pagerWriters;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MontserratSemiBoldTextView viewAllTv;

    /**
     * Nullable, and the getter returns it exactly as the subclass stored it.
     */
    @Bindable
    protected String mViewAllText;

    /**
     * Stores the five views already resolved by the caller; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ViewWritersOnPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        View divider, RelativeLayout pagerContainer, ViewPagerWrapContent pagerWriters, TabLayout tabLayout, MontserratSemiBoldTextView viewAllTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.pagerContainer = pagerContainer;
        this.pagerWriters = pagerWriters;
        this.tabLayout = tabLayout;
        this.viewAllTv = viewAllTv;
    }

    public abstract void setViewAllText(@Nullable String ViewAllText);

    @Nullable
    public String getViewAllText() {
        return mViewAllText;
    }

    @NonNull
    public static ViewWritersOnPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil for every inflate and bind
        // path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWritersOnPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller attaches the returned root.
        return (ViewWritersOnPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_writers_on_panel, null, false, component);
    }

    @NonNull
    public static ViewWritersOnPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWritersOnPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (ViewWritersOnPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_writers_on_panel, root, attachToRoot, component);
    }

    public static ViewWritersOnPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWritersOnPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_writers_on_panel.
        return (ViewWritersOnPanelBinding) bind(component, view, R.layout.view_writers_on_panel);
    }
}
