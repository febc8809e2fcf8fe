/*
 * Declares the binding for the item_investor_increase_decrease layout. It exposes seven views,
 * among them a TabLayout, a LinearLayout container and a nested SharkPortfolioErrorViewBinding. It
 * also has six bindable variables: four InvestorStockDataItem values, a no-data string and a
 * title. Each variable pairs an abstract setter with a getter that returns the stored field.
 * Instances come from the inflate overloads, which build the tree, or from bind, which wraps an
 * existing view; all of them go through ViewDataBinding with this layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.InvestorStockDataItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ItemInvestorIncreaseDecreaseBinding extends ViewDataBinding {

    /**
     * The four item fields are separate slots of one type; each holds whatever was last stored
     * into it, null included.
     */
    @Bindable
    protected InvestorStockDataItem mItem1;
    @Bindable
    protected InvestorStockDataItem mItem2;
    @Bindable
    protected InvestorStockDataItem mItem3;
    @Bindable
    protected InvestorStockDataItem mItem4;
    @Bindable
    protected String mNoData;
    @Bindable
    protected String mTitle;
    @NonNull
    public final View border;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout container;
    /**
     * Unlike the other fields, this is a binding object for a nested layout rather than a view;
     * its own views are reached through it.
     */
    @NonNull
    public final SharkPortfolioErrorViewBinding emptyErrorLayout;
    @NonNull
    public final MontserratBoldTextView overviewHeading;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MontserratSemiBoldTextView viewAll;

    /**
     * All seven views arrive already located by the subclass. They are assigned as given, and
     * because the fields are final they cannot be swapped later.
     */
    public ItemInvestorIncreaseDecreaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View border,
                                                  View bottomDivider, LinearLayout container, SharkPortfolioErrorViewBinding emptyErrorLayout,
                                                  MontserratBoldTextView overviewHeading, TabLayout tabLayout, MontserratSemiBoldTextView viewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.emptyErrorLayout = emptyErrorLayout;
        this.overviewHeading = overviewHeading;
        this.tabLayout = tabLayout;
        this.viewAll = viewAll;
    }

    public abstract void setItem1(@Nullable InvestorStockDataItem Item1);

    /**
     * Returns the field as stored, with no copy and no default.
     */
    @Nullable
    public InvestorStockDataItem getItem1() {
        return mItem1;
    }

    public abstract void setItem2(@Nullable InvestorStockDataItem Item2);

    @Nullable
    public InvestorStockDataItem getItem2() {
        return mItem2;
    }

    public abstract void setItem3(@Nullable InvestorStockDataItem Item3);

    @Nullable
    public InvestorStockDataItem getItem3() {
        return mItem3;
    }

    public abstract void setItem4(@Nullable InvestorStockDataItem Item4);

    @Nullable
    public InvestorStockDataItem getItem4() {
        return mItem4;
    }

    public abstract void setNoData(@Nullable String NoData);

    @Nullable
    public String getNoData() {
        return mNoData;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemInvestorIncreaseDecreaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvestorIncreaseDecreaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemInvestorIncreaseDecreaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_investor_increase_decrease, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInvestorIncreaseDecreaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvestorIncreaseDecreaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemInvestorIncreaseDecreaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_investor_increase_decrease, null, false, component);
    }

    public static ItemInvestorIncreaseDecreaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvestorIncreaseDecreaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInvestorIncreaseDecreaseBinding) ViewDataBinding.bind(component, view, R.layout.item_investor_increase_decrease);
    }
}
