/*
 * Declares the binding for item_privilege_stack. It holds no view fields, only a title and a URL
 * that the subclass stores and turns into view updates. The static inflate and bind methods route
 * through ViewDataBinding with this layout's id and cast the result, and each getter returns what
 * the matching setter last stored.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemPrivilegeStackBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mUrl;

    /**
     * No views are passed in, so the subclass keeps its own references to the views it updates.
     */
    public ItemPrivilegeStackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the subclass can mark the title dirty and schedule a rebind when it stores it.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setUrl(@Nullable String Url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot false, the
     * caller adds the returned view.
     */
    @NonNull
    public static ItemPrivilegeStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form but lets the caller choose the component; a null component
     * is accepted.
     */
    @Deprecated
    @NonNull
    public static ItemPrivilegeStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPrivilegeStackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_privilege_stack, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the view is detached and gets no
     * container layout parameters.
     */
    @NonNull
    public static ItemPrivilegeStackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPrivilegeStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPrivilegeStackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_privilege_stack, null, false, component);
    }

    /**
     * Binds a view already inflated from item_privilege_stack, using the default component.
     */
    public static ItemPrivilegeStackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPrivilegeStackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPrivilegeStackBinding)ViewDataBinding.bind(component, view, R.layout.item_privilege_stack);
    }
}
