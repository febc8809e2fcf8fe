/*
 * Declares the binding for the prime investment layout, which has no variables. It exposes five
 * view references: a header, a view-all call to action, a container, a divider and the root
 * ConstraintLayout. Instances come only from the static inflate and bind factories, which end in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_prime_invesment.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewPrimeInvesmentBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor. primeHeaderWithViewAll receives
     * slot 0, so it is the root of the layout.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final MontserratBoldTextView header;
    @NonNull
    public final ConstraintLayout primeHeaderWithViewAll;
    @NonNull
    public final MontserratSemiBoldTextView viewAllCta;

    /**
     * The view arguments are stored in the declared order; the constructor takes no variables
     * because the layout binds none.
     */
    public ViewPrimeInvesmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, View divider,
            MontserratBoldTextView header, ConstraintLayout primeHeaderWithViewAll, MontserratSemiBoldTextView viewAllCta) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.header = header;
        this.primeHeaderWithViewAll = primeHeaderWithViewAll;
        this.viewAllCta = viewAllCta;
    }

    /**
     * Passes the component from DataBindingUtil.getDefaultComponent() to the
     * four-argument overload.
     */
    @NonNull
    public static ViewPrimeInvesmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the investment layout under root, attaching only when attachToRoot is true;
     * component replaces the default binding component.
     */
    @NonNull
    @Deprecated
    public static ViewPrimeInvesmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPrimeInvesmentBinding>inflateInternal(inflater, R.layout.view_prime_invesment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and the default component through the two-argument overload.
     */
    @NonNull
    public static ViewPrimeInvesmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and attachToRoot false leave the returned root detached, for the caller to add
     * to a hierarchy.
     */
    @NonNull
    @Deprecated
    public static ViewPrimeInvesmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewPrimeInvesmentBinding>inflateInternal(inflater, R.layout.view_prime_invesment, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ViewPrimeInvesmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds or builds the binding for view against this layout id and casts it, so view is
     * expected to come from this layout.
     */
    @Deprecated
    public static ViewPrimeInvesmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPrimeInvesmentBinding)bind(component, view, R.layout.view_prime_invesment);
    }
}
