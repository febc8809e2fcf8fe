/*
 * Abstract base binding for the br_empty_view layout: it holds the companyName text view and the
 * bindable error string, and leaves setError to the implementation. Its static factories either
 * inflate the layout or bind an existing view. Overloads without a component pass
 * DataBindingUtil's default component, and all inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.br_empty_view.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class BrEmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final MontserratBoldTextView companyName;

    @Bindable
    protected String mError;

    /**
     * The subclass supplies the text view after mapping the view tree; _localFieldCount is passed
     * on to ViewDataBinding unchanged.
     */
    public BrEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratBoldTextView companyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyName = companyName;
    }

    /**
     * The implementation stores the error and requests a rebind that writes it into companyName.
     */
    public abstract void setError(@Nullable String Error);

    @Nullable
    public String getError() {
        return mError;
    }

    @NonNull
    public static BrEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.br_empty_view, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static BrEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.br_empty_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated br_empty_view tree and casts the result to this type.
     */
    public static BrEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrEmptyViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BrEmptyViewBinding)bind(bindingComponent, view, R.layout.br_empty_view);
    }
}
