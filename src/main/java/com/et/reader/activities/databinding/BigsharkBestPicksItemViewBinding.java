/*
 * Declares the views and the four bindable inputs of an item layout, plus factory methods that
 * inflate or bind it. The views are public final fields, each set once by the constructor. The
 * inputs are protected fields read through plain getters and written only through abstract
 * setters, which the concrete subclass implements to record dirty bits and schedule a rebind.
 * Every inflate and bind overload works with R.layout.bigshark_best_picks_item_view and casts the
 * result to this type; the overloads without a component pass DataBindingUtil's default one.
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

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;

/**
 * This class holds all view's that are using data binding.
 *
 */
public abstract class BigsharkBestPicksItemViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LockTextView companyName;
    @NonNull
    public final MontserratRegularTextView date;
    @NonNull
    public final LockTextView holding;
    @NonNull
    public final ConstraintLayout parentView;
    @NonNull
    public final LockTextView returnVal;
    @NonNull
    public final LockTextView returns;
    // variables
    @Bindable
    protected UIData mCompanyData;
    /**
     * The two CardItem groups each supply a label and a value, and the concrete binding sends each
     * part to its own text view.
     */
    @Bindable
    protected CardItem mStockGroup1;
    @Bindable
    protected CardItem mStockGroup2;
    @Bindable
    protected String mQuarterDate;

    // getters
    @Nullable
    public UIData getCompanyData() {
        return mCompanyData;
    }

    // setters
    public abstract void setCompanyData(@Nullable UIData CompanyData);

    @Nullable
    public CardItem getStockGroup1() {
        return mStockGroup1;
    }

    /**
     * Like every setter here it is abstract. A call through this type reaches the subclass, which
     * also notifies property listeners.
     */
    public abstract void setStockGroup1(@Nullable CardItem StockGroup1);

    @Nullable
    public CardItem getStockGroup2() {
        return mStockGroup2;
    }

    public abstract void setStockGroup2(@Nullable CardItem StockGroup2);

    /**
     * Arguments must come in this order, because the subclass passes each view cast from a fixed
     * slot of its mapped array; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public BigsharkBestPicksItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LockTextView companyName
            , MontserratRegularTextView date
            , LockTextView holding
            , ConstraintLayout parentView
            , LockTextView returnVal
            , LockTextView returns
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyName = companyName;
        this.date = date;
        this.holding = holding;
        this.parentView = parentView;
        this.returnVal = returnVal;
        this.returns = returns;
    }

    @Nullable
    public String getQuarterDate() {
        return mQuarterDate;
    }

    public abstract void setQuarterDate(@Nullable String QuarterDate);

    /**
     * @param component Bindable component
     * @return this binding object
     */
    @Deprecated
    @NonNull
    public static BigsharkBestPicksItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; with a null root, no
        // layout params are taken from a parent.
        return (BigsharkBestPicksItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bigshark_best_picks_item_view,
                root, attachToRoot, component);
    }

    /**
     * @param component Bindable component
     * @return this binding object
     */
    @Deprecated
    @NonNull
    public static BigsharkBestPicksItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root comes back unattached and gets no layout params
        // from a parent.
        return (BigsharkBestPicksItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bigshark_best_picks_item_view,
                null, false, component);
    }

    /**
     * @return this binding object
     */
    public static BigsharkBestPicksItemViewBinding bind(@NonNull View root) {
        // Resolves to the deprecated bind(View, Object) overload below, passing the default
        // component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @return this binding object
     */
    @NonNull
    public static BigsharkBestPicksItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, which keeps the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view    view to bind
     * @param component Bindable component
     * @return this binding object
     */
    @Deprecated
    public static BigsharkBestPicksItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // component is typed Object. The overloads without it pass DataBindingUtil's
        // default component.
        return (BigsharkBestPicksItemViewBinding) ViewDataBinding.bind(component, view, R.layout.bigshark_best_picks_item_view);
    }

    /**
     * @return this binding object
     */
    @NonNull
    public static BigsharkBestPicksItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to inflate(inflater, component), so the result is detached and has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
