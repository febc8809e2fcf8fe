/*
 * Declares the abstract binding for the prime intervention dialog layout: seven view references
 * fixed at construction, plus five observable String values that feed the dialog's text. The
 * values are a GA label, a heading, two subheadings and a syft value. Each value has an abstract
 * setter, left to the concrete subclass, and a getter that returns the stored field. The static
 * inflate and bind factories build or attach the binding for R.layout.prime_intervention_dialog.
 * Overloads without a component fall back to DataBindingUtil's default one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class PrimeInterventionDialogBinding extends ViewDataBinding {

    @NonNull
    public final MontserratBoldTextView primeDialogHeading;
    @NonNull
    public final MontserratMediumTextView primeDialogSubHeading1;
    @NonNull
    public final MontserratMediumTextView primeDialogSubHeading2;
    @NonNull
    public final ImageView primeInterventionClose;
    @NonNull
    public final MontserratBoldTextView primeStartTrial;
    @NonNull
    public final ImageView primeSubheadingLogo;
    @NonNull
    public final MontserratMediumTextView viewMoreBenefits;
    @Bindable
    protected String mGaLabel;
    @Bindable
    protected String mHeading;
    @Bindable
    protected String mSubHeading1;
    @Bindable
    protected String mSubHeading2;
    @Bindable
    protected String mSyft;

    /**
     * The subclass passes the views already cast from its bindings array, in this parameter order,
     * and _localFieldCount goes to ViewDataBinding.
     */
    public PrimeInterventionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MontserratBoldTextView primeDialogHeading
        , MontserratMediumTextView primeDialogSubHeading1
        , MontserratMediumTextView primeDialogSubHeading2
        , ImageView primeInterventionClose
        , MontserratBoldTextView primeStartTrial
        , ImageView primeSubheadingLogo
        , MontserratMediumTextView viewMoreBenefits
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primeDialogHeading = primeDialogHeading;
        this.primeDialogSubHeading1 = primeDialogSubHeading1;
        this.primeDialogSubHeading2 = primeDialogSubHeading2;
        this.primeInterventionClose = primeInterventionClose;
        this.primeStartTrial = primeStartTrial;
        this.primeSubheadingLogo = primeSubheadingLogo;
        this.viewMoreBenefits = viewMoreBenefits;
    }
    /**
     * The setter is abstract so the subclass decides whether a new value marks views dirty and
     * notifies listeners.
     */
    public abstract void setGaLabel(@Nullable String GaLabel);
    @Nullable
    public String getGaLabel() {
        return mGaLabel;
    }
    public abstract void setHeading(@Nullable String Heading);
    @Nullable
    public String getHeading() {
        return mHeading;
    }
    public abstract void setSubHeading1(@Nullable String SubHeading1);
    @Nullable
    public String getSubHeading1() {
        return mSubHeading1;
    }
    public abstract void setSubHeading2(@Nullable String SubHeading2);
    @Nullable
    public String getSubHeading2() {
        return mSubHeading2;
    }
    public abstract void setSyft(@Nullable String Syft);
    @Nullable
    public String getSyft() {
        return mSyft;
    }
    @NonNull
    public static PrimeInterventionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrimeInterventionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PrimeInterventionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the root view gets no parent layout
        // params.
        return (PrimeInterventionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prime_intervention_dialog, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static PrimeInterventionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PrimeInterventionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prime_intervention_dialog, root, attachToRoot, bindingComponent);
    }
    /**
     * Convenience form for views inflated elsewhere, using the default component.
     */
    public static PrimeInterventionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrimeInterventionDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was inflated from prime_intervention_dialog and casts the result to
        // this type.
        return (PrimeInterventionDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.prime_intervention_dialog);
    }
}
