package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class AnalystGraphViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sbData;
    @NonNull
    public final android.view.View sbData1;
    @NonNull
    public final android.view.View sbData2;
    @NonNull
    public final android.view.View sbData3;
    @NonNull
    public final android.view.View sbData4;
    @NonNull
    public final android.view.View sbData5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sbHead;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView sbHead1;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView sbHead2;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView sbHead3;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView sbHead4;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView sbHead5;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView sbValue1;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView sbValue2;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView sbValue3;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView sbValue4;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView sbValue5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sbValues;

    /**
     * The parameter order is the contract with the implementing class, which passes its slot array
     * in exactly this order. Adding, removing or moving a view means changing both classes
     * together. _localFieldCount is the number of observed fields and is passed straight to the
     * superclass.
     */
    public AnalystGraphViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout sbData
        , android.view.View sbData1
        , android.view.View sbData2
        , android.view.View sbData3
        , android.view.View sbData4
        , android.view.View sbData5
        , androidx.constraintlayout.widget.ConstraintLayout sbHead
        , com.et.fonts.MontserratSemiBoldTextView sbHead1
        , com.et.fonts.MontserratSemiBoldTextView sbHead2
        , com.et.fonts.MontserratSemiBoldTextView sbHead3
        , com.et.fonts.MontserratSemiBoldTextView sbHead4
        , com.et.fonts.MontserratSemiBoldTextView sbHead5
        , com.et.fonts.MontserratSemiBoldTextView sbValue1
        , com.et.fonts.MontserratSemiBoldTextView sbValue2
        , com.et.fonts.MontserratSemiBoldTextView sbValue3
        , com.et.fonts.MontserratSemiBoldTextView sbValue4
        , com.et.fonts.MontserratSemiBoldTextView sbValue5
        , androidx.constraintlayout.widget.ConstraintLayout sbValues
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbData = sbData;
        this.sbData1 = sbData1;
        this.sbData2 = sbData2;
        this.sbData3 = sbData3;
        this.sbData4 = sbData4;
        this.sbData5 = sbData5;
        this.sbHead = sbHead;
        this.sbHead1 = sbHead1;
        this.sbHead2 = sbHead2;
        this.sbHead3 = sbHead3;
        this.sbHead4 = sbHead4;
        this.sbHead5 = sbHead5;
        this.sbValue1 = sbValue1;
        this.sbValue2 = sbValue2;
        this.sbValue3 = sbValue3;
        this.sbValue4 = sbValue4;
        this.sbValue5 = sbValue5;
        this.sbValues = sbValues;
    }

    /**
     * This method will bind properties of the given View with the default data
     * binding component and returns this binding.
     *
     * @param view - the view to bind.
     * @return - the binding instance.
     */
    public static AnalystGraphViewBinding bind(@NonNull View view) {
        // Uses the component from DataBindingUtil, so callers need not pass one. The view
        // has to come from analyst_graph_view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the default data
     * binding component and returns corresponding binding.
     *
     * @param inflater     - the layout inflater.
     * @param root         - the view group.
     * @param attachToRoot - attach to the root view group.
     * @return - an instance of the inflated and binded view.
     */
    @NonNull
    public static AnalystGraphViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will bind properties of the given View with the specified data binding component
     * and returns corresponding binding.
     *
     * @param view      - the view to bind.
     * @param component - the data binding component.
     * @return - an instance of the binded result.
     */
    @Deprecated
    public static AnalystGraphViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through R.layout.analyst_graph_view, so the view must have been
        // inflated from that layout. The result is cast to this abstract type.
        return (AnalystGraphViewBinding) bind(component, view, R.layout.analyst_graph_view);
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the specified data
     * binding component and returns corresponding binding.
     *
     * @param inflater     - the layout inflater.
     * @param root         - the view group.
     * @param attachToRoot - attach to the root view group.
     * @param component    - the data binding component.
     * @return - an instance of the inflated and binded view.
     */
    @Deprecated
    @NonNull
    public static AnalystGraphViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, the root supplies layout params but the
        // new view is not added to it. When attachToRoot is true, the view is added to root.
        return (AnalystGraphViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.analyst_graph_view, root, attachToRoot, component);
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the default data
     * binding component and returns corresponding binding.
     *
     * @param inflater - the layout inflater.
     * @return - an instance of the inflated and binded view.
     */
    @NonNull
    public static AnalystGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, using the default component from
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate and bind properties of the given layout resource with the specified data
     * binding component and returns corresponding binding.
     *
     * @param inflater  - the layout inflater.
     * @param component - the data binding component.
     * @return - an instance of the inflated and binded view.
     */
    @Deprecated
    @NonNull
    public static AnalystGraphViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so parent layout params are not applied. The view stays detached
        // until the caller adds it.
        return (AnalystGraphViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.analyst_graph_view, null, false, component);
    }
}
