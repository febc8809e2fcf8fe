/*
 * Typed handle for the investors_detail_stocks_data layout. It exposes eleven views: six
 * LockTextViews, two Guidelines, the sharkStrip ConstraintLayout and two image views. It also
 * declares three separate CardItem variables whose setters are abstract; each getter returns its
 * stored field. The inflate and bind overloads without a component use the default one and pass
 * through the deprecated overloads to ViewDataBinding with this layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.CardItem;

public abstract class InvestorsDetailStocksDataBinding extends ViewDataBinding {

    @NonNull
    public final com.et.reader.views.LockTextView chg;
    @NonNull
    public final com.et.reader.views.LockTextView chgVal;
    @NonNull
    public final com.et.reader.views.LockTextView coHoldings;
    @NonNull
    public final com.et.reader.views.LockTextView coHoldingsVal;
    /**
     * A ConstraintLayout Guideline only positions other views and shows no content. These fields
     * give code access to the two guidelines.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final com.et.reader.views.LockTextView netWorth;
    @NonNull
    public final com.et.reader.views.LockTextView netWorthVal;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sharkStrip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView view1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView view2;
    /**
     * The three CardItem fields are independent of each other. Each stays null until its own
     * setter stores a value.
     */
    @Bindable
    protected CardItem mInvestorGroup1;
    @Bindable
    protected CardItem mInvestorGroup2;
    @Bindable
    protected CardItem mInvestorGroup3;

    /**
     * Each argument is assigned to the field in the same position, so a subclass must pass the
     * views in exactly this order.
     */
    public InvestorsDetailStocksDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.et.reader.views.LockTextView chg
        , com.et.reader.views.LockTextView chgVal
        , com.et.reader.views.LockTextView coHoldings
        , com.et.reader.views.LockTextView coHoldingsVal
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.Guideline guideline2
        , com.et.reader.views.LockTextView netWorth
        , com.et.reader.views.LockTextView netWorthVal
        , androidx.constraintlayout.widget.ConstraintLayout sharkStrip
        , androidx.appcompat.widget.AppCompatImageView view1
        , androidx.appcompat.widget.AppCompatImageView view2
    ) {
        // The base constructor records the component, the root and the number of tracked
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.chg = chg;
        this.chgVal = chgVal;
        this.coHoldings = coHoldings;
        this.coHoldingsVal = coHoldingsVal;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.netWorth = netWorth;
        this.netWorthVal = netWorthVal;
        this.sharkStrip = sharkStrip;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Abstract, so which views change for the first CardItem is decided by the subclass.
     */
    public abstract void setInvestorGroup1(@Nullable CardItem investorGroup1);

    @Nullable
    public CardItem getInvestorGroup1() {
        // Returns the last stored value, or null before any set.
        return mInvestorGroup1;
    }

    public abstract void setInvestorGroup2(@Nullable CardItem investorGroup2);

    @Nullable
    public CardItem getInvestorGroup2() {
        return mInvestorGroup2;
    }

    public abstract void setInvestorGroup3(@Nullable CardItem investorGroup3);

    @Nullable
    public CardItem getInvestorGroup3() {
        return mInvestorGroup3;
    }

    @NonNull
    public static InvestorsDetailStocksDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component, the default from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach the view.
     */
    @NonNull
    public static InvestorsDetailStocksDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view of this layout that already exists.
     */
    public static InvestorsDetailStocksDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InvestorsDetailStocksDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.investors_detail_stocks_data, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static InvestorsDetailStocksDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.investors_detail_stocks_data, null, false, component);
    }
    @Deprecated
    public static InvestorsDetailStocksDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type.
        return (InvestorsDetailStocksDataBinding)bind(component, view, R.layout.investors_detail_stocks_data);
    }
}
