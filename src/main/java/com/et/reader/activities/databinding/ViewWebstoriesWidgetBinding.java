/*
 * Holds typed references to the views of the view_webstories_widget layout (next, previous and
 * share buttons, a root ConstraintLayout, a ViewPager for stories and a TabLayout), plus one
 * nullable Boolean, showWidget. The static inflate and bind overloads pass that layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. The overloads that
 * take no component argument pass DataBindingUtil's default component. The setter is abstract, so
 * a subclass decides how a new value reaches the views, and the getter only returns the stored
 * field.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewWebstoriesWidgetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnNext;

    @NonNull
    public final AppCompatImageView btnPrevious;

    @NonNull
    public final AppCompatImageView btnShare;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final ViewPager storyContainer;

    @NonNull
    public final TabLayout tabs;

    /**
     * Written by the subclass setter and read back by getShowWidget; null is allowed and is stored
     * as it is.
     */
    @Bindable
    protected Boolean mShowWidget;

    /**
     * Keeps views that the caller has already resolved in final fields; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ViewWebstoriesWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatImageView btnNext, AppCompatImageView btnPrevious, AppCompatImageView btnShare,
                                          ConstraintLayout mainContainer, ViewPager storyContainer, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.btnShare = btnShare;
        this.mainContainer = mainContainer;
        this.storyContainer = storyContainer;
        this.tabs = tabs;
    }

    public abstract void setShowWidget(@Nullable Boolean ShowWidget);

    @Nullable
    public Boolean getShowWidget() {
        return mShowWidget;
    }

    @NonNull
    public static ViewWebstoriesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component from DataBindingUtil, so every inflate and bind
        // path uses the same component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWebstoriesWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a parent itself.
        return (ViewWebstoriesWidgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_webstories_widget, null, false, component);
    }

    @NonNull
    public static ViewWebstoriesWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWebstoriesWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ViewWebstoriesWidgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_webstories_widget, root, attachToRoot, component);
    }

    public static ViewWebstoriesWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWebstoriesWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds or finds the binding for a view that is already inflated; the cast holds only
        // when the view came from view_webstories_widget.
        return (ViewWebstoriesWidgetBinding) bind(component, view, R.layout.view_webstories_widget);
    }
}
