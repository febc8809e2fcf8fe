/*
 * Declares the binding for the benefits_list_access_pass layout, which exposes a horizontal scroll
 * container and a header text view and has no bindable variables. The static factories inflate or
 * bind that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

import androidx.databinding.DataBindingUtil;

public abstract class BenefitsListAccessPassBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the slots that the subclass maps by id; callers fill
     * or style the list through this reference.
     */
    @NonNull
    public final CustomHScrollView benefitsList;
    @NonNull
    public final MontserratBoldTextView header;

    /**
     * The subclass passes the views in this parameter order, scroll view first and header second,
     * whatever their slot numbers.
     */
    public BenefitsListAccessPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomHScrollView benefitsList,
        MontserratBoldTextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitsList = benefitsList;
        this.header = header;
    }

    @NonNull
    public static BenefitsListAccessPassBinding inflate(@NonNull LayoutInflater inflater) {
        // This form uses the component returned by DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BenefitsListAccessPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent the root is inflated unattached, and root layout params from the XML
        // are not applied.
        return ViewDataBinding.<BenefitsListAccessPassBinding>inflateInternal(inflater, R.layout.benefits_list_access_pass, null, false, component);
    }

    @NonNull
    public static BenefitsListAccessPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BenefitsListAccessPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root as part of inflation.
        return ViewDataBinding.<BenefitsListAccessPassBinding>inflateInternal(inflater, R.layout.benefits_list_access_pass, root, attachToRoot, component);
    }

    public static BenefitsListAccessPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BenefitsListAccessPassBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view comes from benefits_list_access_pass.
        return (BenefitsListAccessPassBinding)bind(component, view, R.layout.benefits_list_access_pass);
    }
}
