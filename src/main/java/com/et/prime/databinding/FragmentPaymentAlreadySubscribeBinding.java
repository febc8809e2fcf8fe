/*
 * Abstract base for the binding of the fragment_payment_already_subscribe layout. It holds the
 * bindable GoToHomeClickListener and offers static inflate and bind factories. The short overloads
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or
 * bind through ViewDataBinding and cast the result to this type, and a subclass supplies
 * setClickListener.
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

public abstract class FragmentPaymentAlreadySubscribeBinding extends ViewDataBinding {
    /**
     * The subclass setter writes this field, getClickListener reads it back, and the subclass's
     * click handler reads it when a tap occurs.
     */
    @Bindable
    protected GoToHomeClickListener mClickListener;


    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected FragmentPaymentAlreadySubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClickListener(@Nullable GoToHomeClickListener clickListener);
    @Nullable
    public GoToHomeClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentPaymentAlreadySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentAlreadySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentAlreadySubscribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentPaymentAlreadySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id is bound to a subclass of this type.
        return (FragmentPaymentAlreadySubscribeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_already_subscribe, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPaymentAlreadySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the returned binding's root is not added to
        // any view group.
        return (FragmentPaymentAlreadySubscribeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_already_subscribe, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPaymentAlreadySubscribeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_payment_already_subscribe layout for the cast to
        // hold.
        return (FragmentPaymentAlreadySubscribeBinding)bind(component, view, R.layout.fragment_payment_already_subscribe);
    }
}
