/*
 * Declares the typed binding for the view_sp_company_performance layout, which exposes its dot,
 * name, percentage-change and remove views as final fields. The static bind and inflate methods
 * delegate to ViewDataBinding with that layout resource. The overloads without a component
 * argument pass DataBindingUtil's default component, and the concrete subclass fills the fields
 * through the constructor.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewSpCompanyPerformanceBinding extends ViewDataBinding {
    @NonNull
    public final View companyDot;
    @NonNull
    public final MontserratSemiBoldTextView companyName;
    @NonNull
    public final MontserratSemiBoldTextView companyPercentageChange;
    @NonNull
    public final ImageView companyRemove;

    /**
     * Uses the app-wide default binding component from DataBindingUtil.
     */
    public static ViewSpCompanyPerformanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSpCompanyPerformanceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to viewGroup, and viewGroup may be
        // null.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSpCompanyPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result to this type; the component arrives as an Object and is passed
        // through unchecked.
        return (ViewSpCompanyPerformanceBinding) ViewDataBinding.bind(component, view, R.layout.view_sp_company_performance);
    }

    @NonNull
    @Deprecated
    public static ViewSpCompanyPerformanceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ViewSpCompanyPerformanceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_sp_company_performance, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static ViewSpCompanyPerformanceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is not attached and has no parent against which to
        // resolve its layout params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSpCompanyPerformanceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ViewSpCompanyPerformanceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_sp_company_performance, null, false, component);
    }

    /**
     * Only stores the views. localFieldCount tells the base class how many observable fields to
     * track, and the subclass passes 0.
     */
    public ViewSpCompanyPerformanceBinding(Object bindingComponent, View root, int localFieldCount, View companyDot, MontserratSemiBoldTextView companyName, MontserratSemiBoldTextView companyPercentageChange, ImageView companyRemove) {
        super(bindingComponent, root, localFieldCount);
        this.companyDot = companyDot;
        this.companyName = companyName;
        this.companyPercentageChange = companyPercentageChange;
        this.companyRemove = companyRemove;
    }
}
