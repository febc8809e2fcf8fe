/*
 * Abstract base for the binding of the fragment_payment_done layout. It exposes the divider view
 * and holds the bindable GoToHomeClickListener. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.fragment_payment_done and cast the result, and a subclass supplies setClickListener.
 */
package com.et.prime.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.payment.GoToHomeClickListener;

public abstract class FragmentPaymentDoneBinding extends ViewDataBinding {
    @Bindable
    protected GoToHomeClickListener mClickListener;
    /**
     * The divider has an id but no binding expression; the subclass passes it in from bindings
     * slot 2.
     */
    @NonNull
    public final View viewDivider;


    protected FragmentPaymentDoneBinding(Object _bindingComponent, View _root, int _localFieldCount
                , @NonNull View viewDivider) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.viewDivider = viewDivider;
    }
    public abstract void setClickListener(@Nullable GoToHomeClickListener clickListener);
    @Nullable
    public GoToHomeClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentPaymentDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentDoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentPaymentDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id is bound to a subclass of this type.
        return (FragmentPaymentDoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_done, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPaymentDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and is not attached to any view group.
        return (FragmentPaymentDoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_done, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPaymentDoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_payment_done layout for the cast to succeed.
        return (FragmentPaymentDoneBinding)bind(component, view, R.layout.fragment_payment_done);
    }
}
