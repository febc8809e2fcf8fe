/*
 * Binds the three views of financial_cell_layout, namely a container, a data text and a separator
 * image, to typed final fields. The bind and inflate overloads either wrap an existing root or
 * inflate a new one through ViewDataBinding with R.layout.financial_cell_layout. The overloads
 * without a component substitute DataBindingUtil's default component and delegate to the
 * deprecated forms. The concrete subclass supplies the views through the constructor.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FinancialCellLayoutBinding extends ViewDataBinding {
    /**
     * The container is the layout's root view, not a child of it.
     */
    @NonNull
    public final RelativeLayout financialCellContainer;

    @NonNull
    public final MontserratMediumTextView financialCellData;

    @NonNull
    public final ImageView financialCellSeparator;

    /**
     * Binds an existing root of financial_cell_layout using the shared default component from
     * DataBindingUtil.
     */
    public static FinancialCellLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FinancialCellLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true adds the new root to viewGroup. False only uses viewGroup for layout
        // parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinancialCellLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view be the root of financial_cell_layout.
        return (FinancialCellLayoutBinding) ViewDataBinding.bind(component, view, R.layout.financial_cell_layout);
    }

    @Deprecated
    @NonNull
    public static FinancialCellLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FinancialCellLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.financial_cell_layout, viewGroup, attachToParent
                , component);
    }

    @NonNull
    public static FinancialCellLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given and nothing is attached, so the caller places the returned root.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FinancialCellLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (FinancialCellLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.financial_cell_layout, null, false
                , component);
    }

    public FinancialCellLayoutBinding(Object bindingComponent, View rootView, int localFieldCount, RelativeLayout relativeLayout, MontserratMediumTextView montserratMediumTextView, ImageView imageView) {
        // The views are stored in parameter order: container, data text, then separator.
        super(bindingComponent, rootView, localFieldCount);
        this.financialCellContainer = relativeLayout;
        this.financialCellData = montserratMediumTextView;
        this.financialCellSeparator = imageView;
    }
}
