/*
 * Declares the abstract binding for the fragment_blank layout: it exposes the included generic
 * error layout and holds two bindable variables, an error message and a hide-retry flag, whose
 * setters a subclass must supply. The static bind and inflate methods go through ViewDataBinding
 * with R.layout.fragment_blank, fall back to DataBindingUtil's default component, and cast the
 * result to this type.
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

public abstract class FragmentBlankBinding extends ViewDataBinding {

    // views
    @NonNull
    public final GenericErrorLayoutBinding errorLayout;
    // variables
    @Bindable
    protected String mErrorMessage;
    /**
     * Both variables are nullable wrappers; null means no value has been set, and the getters
     * return the field as is.
     */
    @Bindable
    protected Boolean mHideRetryButton;

    public FragmentBlankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GenericErrorLayoutBinding errorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
    }
    /**
     * A subclass implements these setters, storing the value and scheduling a rebind of the
     * included error layout.
     */
    public abstract void setErrorMessage(@Nullable String ErrorMessage);
    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }
    public abstract void setHideRetryButton(@Nullable Boolean HideRetryButton);
    @Nullable
    public Boolean getHideRetryButton() {
        return mHideRetryButton;
    }
    // static methods
    public static FragmentBlankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the binding component as type Object.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentBlankBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_blank.
        return (FragmentBlankBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_blank);
    }
    // inflate
    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing a null parent and false means the view is not attached and gets no layout params
        // from a parent.
        return (FragmentBlankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blank, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return (FragmentBlankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blank, root, attachToRoot, bindingComponent);
    }
}
