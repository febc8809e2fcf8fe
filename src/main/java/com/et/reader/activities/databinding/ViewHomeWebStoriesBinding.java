/*
 * Declares the typed binding for the view_home_web_stories layout: four view references handed in
 * by the constructor, one bindable name, and static factories that inflate or bind that layout and
 * cast the result to this type. setName is abstract, so a subclass decides how the name reaches
 * the views, while getName simply returns the stored mName.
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

public abstract class ViewHomeWebStoriesBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, so they keep pointing at the same
     * views for the whole life of the binding.
     */
    @NonNull
    public final com.et.fonts.MontserratBoldTextView containerName;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View shadow;
    @NonNull
    public final com.et.reader.library.controls.CustomHScrollView wsList;
    /**
     * Last value given to setName, returned unchanged by getName, including null.
     */
    @androidx.databinding.Bindable
    protected java.lang.String mName;
    /**
     * _localFieldCount is forwarded to ViewDataBinding, which uses it to track observable fields.
     */
    public ViewHomeWebStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.et.fonts.MontserratBoldTextView containerName
        , android.view.View divider
        , android.view.View shadow
        , com.et.reader.library.controls.CustomHScrollView wsList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerName = containerName;
        this.divider = divider;
        this.shadow = shadow;
        this.wsList = wsList;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ViewHomeWebStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeWebStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewHomeWebStoriesBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.view_home_web_stories, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHomeWebStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeWebStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is never attached, and a parent's layout params are not applied
        // to it.
        return (ViewHomeWebStoriesBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.view_home_web_stories, null, false, component);
    }

    public static ViewHomeWebStoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeWebStoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ViewHomeWebStoriesBinding)bind(component, view, R.layout.view_home_web_stories);
    }
}
