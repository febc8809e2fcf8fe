/*
 * Declares the typed binding for the view_home_prime_plus_header layout: one bindable section name
 * plus static factories that inflate or bind the layout and cast the result to this type.
 * setSectionName is left abstract; ViewHomePrimePlusHeaderBindingImpl stores the name and pushes
 * it into the view.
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

public abstract class ViewHomePrimePlusHeaderBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setSectionName; getSectionName returns it unchanged, including
     * null.
     */
    @androidx.databinding.Bindable
    protected java.lang.String mSectionName;
    public ViewHomePrimePlusHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSectionName(@Nullable String SectionName);
    @Nullable
    public String getSectionName() {
        return mSectionName;
    }

    @NonNull
    public static ViewHomePrimePlusHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomePrimePlusHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewHomePrimePlusHeaderBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.view_home_prime_plus_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHomePrimePlusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomePrimePlusHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is never attached, and a parent's layout params are not applied
        // to it.
        return (ViewHomePrimePlusHeaderBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.view_home_prime_plus_header, null, false, component);
    }

    public static ViewHomePrimePlusHeaderBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomePrimePlusHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomePrimePlusHeaderBinding)bind(component, view, R.layout.view_home_prime_plus_header);
    }
}
