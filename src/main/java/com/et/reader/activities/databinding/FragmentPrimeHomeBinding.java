/*
 * Declares the binding for the prime home layout. It exposes one view, a LinearLayout list
 * container, and static entry points that bind or inflate the fragment_prime_home layout and cast
 * the result to this type. The overloads without a component pass the default component from
 * DataBindingUtil to the deprecated ones, which do the work.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentPrimeHomeBinding extends ViewDataBinding {

    /**
     * The list container view from the layout, set once when the binding is built.
     */
    @NonNull
    public final LinearLayout listContainer;
    /**
     * Takes the already-mapped container and passes the component, root and local field count to
     * ViewDataBinding.
     */
    public FragmentPrimeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout listContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
    }

    /**
     * Binds an already inflated fragment_prime_home view with the default component from
     * DataBindingUtil.
     */
    public static FragmentPrimeHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrimeHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentPrimeHomeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_prime_home);
    }

    @NonNull
    public static FragmentPrimeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrimeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: root supplies layout parameters, and the view is attached
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrimeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentPrimeHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prime_home, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentPrimeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent given, the inflated root gets no layout parameters from a parent.
        return (FragmentPrimeHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prime_home, null, false, bindingComponent);
    }

}
