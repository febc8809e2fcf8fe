/*
 * Provides typed access to financial_column_header_layout, whose views are a container and a bold
 * header text. The static bind overloads wrap an existing root, and the inflate overloads create a
 * new one. Each goes through ViewDataBinding with R.layout.financial_column_header_layout, which
 * produces the concrete binding and passes both views into the constructor. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FinancialColumnHeaderLayoutBinding extends ViewDataBinding {
    /**
     * The container field holds the layout's root view.
     */
    @NonNull
    public final RelativeLayout columnHeaderContainer;

    @NonNull
    public final MontserratBoldTextView columnHeaderTextView;

    public static FinancialColumnHeaderLayoutBinding bind(@NonNull View view) {
        // The deprecated overload casts its result, so the view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FinancialColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true adds the root to viewGroup. False only lets viewGroup supply layout
        // parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinancialColumnHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FinancialColumnHeaderLayoutBinding) ViewDataBinding.bind(component, view, R.layout.financial_column_header_layout);
    }

    @Deprecated
    @NonNull
    public static FinancialColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FinancialColumnHeaderLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout
                .financial_column_header_layout, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FinancialColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, leaving placement to the caller.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FinancialColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (FinancialColumnHeaderLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout
                .financial_column_header_layout, null, false, component);
    }

    public FinancialColumnHeaderLayoutBinding(Object bindingComponent, View rootView, int localFieldCount, RelativeLayout relativeLayout, MontserratBoldTextView montserratBoldTextView) {
        // Stores the container first and the header text second, matching the order the subclass
        // passes.
        super(bindingComponent, rootView, localFieldCount);
        this.columnHeaderContainer = relativeLayout;
        this.columnHeaderTextView = montserratBoldTextView;
    }
}
