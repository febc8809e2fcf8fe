/*
 * Declares the typed binding for the item_view_sr_template_3 layout: public references to its
 * views, the three bindable variables name, isPrime and data with their getters, and static
 * factories that inflate or bind the layout. The setters are abstract, so the subclass decides how
 * a new value reaches the views; the getters only return the last value stored. Each
 * non-deprecated factory passes DataBindingUtil's default component to its deprecated counterpart,
 * which does the actual inflating or binding through ViewDataBinding.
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
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.stockreport.customview.AnalystGraphView;
import com.et.reader.stockreport.models.response.SrUiData;

public abstract class ItemViewSrTemplate3Binding extends ViewDataBinding {
    @NonNull
    public final MontserratMediumTextView asrDesc;
    @NonNull
    public final AnalystGraphView asrGraph;
    @NonNull
    public final MontserratBoldTextView asrName;
    @NonNull
    public final MontserratMediumTextView asrValue;
    @NonNull
    public final ConstraintLayout asrViewReport;
    @NonNull
    public final MontserratSemiBoldTextView nameLock;
    @NonNull
    public final MontserratSemiBoldTextView textCta;
    /**
     * Held here so the getters work, but written only by the subclass setters, which also schedule
     * the rebind.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected Boolean mIsPrime;
    @Bindable
    protected SrUiData mData;

    /**
     * Called by the subclass with views already looked up from the layout. The local field count
     * is the number of observable fields the subclass watches, which the subclass passes as 0.
     */
    public ItemViewSrTemplate3Binding(Object _bindingComponent, View _root, int _localFieldCount, MontserratMediumTextView asrDesc, AnalystGraphView asrGraph, MontserratBoldTextView asrName, MontserratMediumTextView asrValue, ConstraintLayout asrViewReport, MontserratSemiBoldTextView nameLock, MontserratSemiBoldTextView textCta) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asrDesc = asrDesc;
        this.asrGraph = asrGraph;
        this.asrName = asrName;
        this.asrValue = asrValue;
        this.asrViewReport = asrViewReport;
        this.nameLock = nameLock;
        this.textCta = textCta;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it pending and schedules a
     * rebind. The getter below reads the stored field directly.
     */
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setIsPrime(@Nullable Boolean IsPrime);

    @Nullable
    public Boolean getIsPrime() {
        return mIsPrime;
    }

    public abstract void setData(@Nullable SrUiData Data);

    @Nullable
    public SrUiData getData() {
        return mData;
    }

    @NonNull
    public static ItemViewSrTemplate3Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil, so layout adapters
        // resolve the same way in every overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static ItemViewSrTemplate3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemViewSrTemplate3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_sr_template_3, null, false, component);
    }

    @NonNull
    public static ItemViewSrTemplate3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewSrTemplate3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemViewSrTemplate3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_sr_template_3, root, attachToRoot, component);
    }

    public static ItemViewSrTemplate3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds views already inflated from item_view_sr_template_3 instead of inflating a new copy,
     * then casts the result to this type.
     */
    @Deprecated
    public static ItemViewSrTemplate3Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewSrTemplate3Binding) ViewDataBinding.bind(component, view, R.layout.item_view_sr_template_3);
    }
}
