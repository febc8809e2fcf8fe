/*
 * Declares the binding for the cancellation button layout. It exposes one view reference,
 * proceedWithCancellation, and no bound variables. The static factories inflate
 * R.layout.view_prime_cancel_button or bind an existing view. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which do the work through
 * ViewDataBinding. Callers get typed access to the button and attach any behaviour to it
 * themselves.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.dortazo.et.R;

public abstract class ViewPrimeCancelButtonBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped views and final afterwards. Handlers are added
     * on this view directly, since the layout binds nothing to it.
     */
    public final MontserratBoldTextView proceedWithCancellation;

    /**
     * _localFieldCount is passed through to ViewDataBinding unchanged.
     */
    public ViewPrimeCancelButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MontserratBoldTextView proceedWithCancellation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.proceedWithCancellation = proceedWithCancellation;
    }

    public static ViewPrimeCancelButtonBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPrimeCancelButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ViewPrimeCancelButtonBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Whether the view is attached to root depends on attachToRoot; when false, root only
        // provides layout parameters.
        return ViewDataBinding.<ViewPrimeCancelButtonBinding>inflateInternal
                (inflater, R.layout.view_prime_cancel_button, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ViewPrimeCancelButtonBinding inflate(LayoutInflater inflater
            , Object bindingComponent) {
        // Inflates detached: no parent, so no parent layout parameters are applied.
        return ViewDataBinding.<ViewPrimeCancelButtonBinding>inflateInternal
                (inflater, R.layout.view_prime_cancel_button, null, false, bindingComponent);
    }

    public static ViewPrimeCancelButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static ViewPrimeCancelButtonBinding bind(View view, Object bindingComponent) {
        // The result is cast to this type, so the view should be this layout's root.
        return (ViewPrimeCancelButtonBinding) bind(bindingComponent, view, R.layout.view_prime_cancel_button);
    }
}
