/*
 * Exposes the one-day-access snackbar layout through its single message text view and offers
 * static entry points to create or attach the binding. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overload that takes one. That overload
 * hands the layout id to the library, which builds the concrete binding and returns it cast to
 * this type.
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

public abstract class SnackbarOneDayAccessBinding extends ViewDataBinding {

    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView tvMessage;

    /**
     * Called from the concrete constructor with the view already located; the field is final, so
     * the reference cannot change after construction.
     */
    public SnackbarOneDayAccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.et.fonts.MontserratSemiBoldTextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static SnackbarOneDayAccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component argument fall back to DataBindingUtil's default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SnackbarOneDayAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view detached, without layout
        // params from any parent.
        return (SnackbarOneDayAccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.snackbar_one_day_access, null, false, component);
    }

    @NonNull
    public static SnackbarOneDayAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SnackbarOneDayAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root as well as returned.
        return (SnackbarOneDayAccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.snackbar_one_day_access, root, attachToRoot, component);
    }

    public static SnackbarOneDayAccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SnackbarOneDayAccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that was already inflated from snackbar_one_day_access; the library's
        // result is cast to this type.
        return (SnackbarOneDayAccessBinding)bind(component, view, R.layout.snackbar_one_day_access);
    }
}
