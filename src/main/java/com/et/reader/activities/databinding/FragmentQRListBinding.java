/*
 * Declares the binding type for the QR list layout, which exposes one VerticalViewPager as a
 * public final field. Its static inflate and bind overloads all resolve to the fragment_q_r_list
 * layout resource. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones.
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
import com.et.reader.views.VerticalViewPager;

public abstract class FragmentQRListBinding extends ViewDataBinding {

    @NonNull
    public final VerticalViewPager qrList;

    /**
     * Only stores the pager reference passed in by a subclass, after the base class has recorded
     * the root and the field count.
     */
    public FragmentQRListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , VerticalViewPager qrList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrList = qrList;
    }

    @NonNull
    public static FragmentQRListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. The overload that takes a
        // component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQRListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed through, so the caller decides whether the
        // inflated view joins the parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_q_r_list, root, attachToRoot, component);
    }

    public static FragmentQRListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQRListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast without a check; a view from another layout fails in the base bind
        // call or in this cast.
        return (FragmentQRListBinding) bind(component, view, R.layout.fragment_q_r_list);
    }

    @NonNull
    public static FragmentQRListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQRListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is inflated without layout params from a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_q_r_list, null, false, component);
    }

}
