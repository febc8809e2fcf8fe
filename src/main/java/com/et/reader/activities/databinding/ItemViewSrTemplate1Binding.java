/*
 * Declares the abstract binding for the template-1 stock-report item layout. It holds final
 * references to eleven views and three bindable variables (data, isPrime, name) with plain
 * getters. It also has static factories that inflate or bind R.layout.item_view_sr_template_1. The
 * setters are abstract, so a concrete subclass decides how a new value marks views for refresh.
 * Callers get instances through inflate or bind; the constructor only stores views it is handed.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.stockreport.models.response.SrUiData;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views are public and final, so callers reach them directly, and they are never reassigned after
 * construction.
 */
public abstract class ItemViewSrTemplate1Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout asrViewReport;

    @NonNull
    public final MontserratSemiBoldTextView nameLock;

    @NonNull
    public final ConstraintLayout scoreContainer;

    @NonNull
    public final MontserratRegularTextView ssrHead;

    @NonNull
    public final MontserratBoldTextView ssrName;

    @NonNull
    public final MontserratSemiBoldTextView ssrPrice;

    @NonNull
    public final MontserratBoldTextView ssrRecommendation;

    @NonNull
    public final MaterialTextView ssrScore;

    @NonNull
    public final MontserratMediumTextView textCp;

    @NonNull
    public final MontserratSemiBoldTextView textCta;

    @NonNull
    public final MontserratMediumTextView textSr;

    /**
     * The subclass setters write these backing fields, and the getters below only read them, so
     * getData returns whatever setData or setVariable last stored.
     */
    @Bindable
    protected SrUiData mData;

    @Bindable
    protected Boolean mIsPrime;

    @Bindable
    protected String mName;

    /**
     * Stores the already-resolved views in parameter order. Several parameters share a type (two
     * ConstraintLayouts, three SemiBold views), so a subclass that passes them in swapped order
     * still compiles but wires the wrong views.
     */
    public ItemViewSrTemplate1Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout asrViewReport, MontserratSemiBoldTextView nameLock, ConstraintLayout scoreContainer, MontserratRegularTextView ssrHead, MontserratBoldTextView ssrName, MontserratSemiBoldTextView ssrPrice, MontserratBoldTextView ssrRecommendation, MaterialTextView ssrScore, MontserratMediumTextView textCp, MontserratSemiBoldTextView textCta, MontserratMediumTextView textSr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asrViewReport = asrViewReport;
        this.nameLock = nameLock;
        this.scoreContainer = scoreContainer;
        this.ssrHead = ssrHead;
        this.ssrName = ssrName;
        this.ssrPrice = ssrPrice;
        this.ssrRecommendation = ssrRecommendation;
        this.ssrScore = ssrScore;
        this.textCp = textCp;
        this.textCta = textCta;
        this.textSr = textSr;
    }

    /**
     * Abstract so the subclass can record the change and schedule a rebind; storing only into
     * mData would not update any view.
     */
    public abstract void setData(@Nullable SrUiData data);

    @Nullable
    public SrUiData getData() {
        return mData;
    }

    public abstract void setIsPrime(@Nullable Boolean isPrime);

    @Nullable
    public Boolean getIsPrime() {
        return mIsPrime;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ItemViewSrTemplate1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the deprecated
        // overload, which does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewSrTemplate1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it. The cast
        // throws ClassCastException if that layout is mapped to a different binding class.
        return (ItemViewSrTemplate1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_sr_template_1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewSrTemplate1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the four-argument path below passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewSrTemplate1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view gets no parent layout params
        // and is left unattached.
        return (ItemViewSrTemplate1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_sr_template_1, null, false, component);
    }

    public static ItemViewSrTemplate1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewSrTemplate1Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree instead of inflating one, so the view must already come from
        // item_view_sr_template_1 for the cast to hold.
        return (ItemViewSrTemplate1Binding) ViewDataBinding.bind(component, view, R.layout.item_view_sr_template_1);
    }
}
