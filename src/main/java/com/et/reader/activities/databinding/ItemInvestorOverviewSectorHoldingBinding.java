/*
 * Declares the view fields and bindable values for the sector-holding overview layout: a heading,
 * a pie chart view, a divider and an included error view. It also provides static factories that
 * inflate that layout or bind an existing view. The concrete subclass implements the abstract
 * setters and maps the inflated views into these fields. The overloads without a component
 * delegate to those that take one, passing DataBindingUtil's default.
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
import com.et.reader.sharkPortfolio.adapters.SectorHoldingAdapter;
import com.highsoft.highcharts.core.HIChartView;

public abstract class ItemInvestorOverviewSectorHoldingBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    /**
     * The binding of the included error layout; its views are reached through this object's own
     * fields.
     */
    @NonNull
    public final SharkPortfolioErrorViewBinding emptyErrorLayout;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView overviewHeading;
    @NonNull
    public final HIChartView pieChartView;
    @Bindable
    protected String mTitle;
    /**
     * A String, not a flag: null or empty means data is present, while any other text is shown as
     * the error message by the subclass.
     */
    @Bindable
    protected String mNoData;
    @Bindable
    protected SectorHoldingAdapter mAdapter;

    public ItemInvestorOverviewSectorHoldingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomDivider, SharkPortfolioErrorViewBinding emptyErrorLayout,
            com.et.fonts.MontserratBoldTextView overviewHeading, HIChartView pieChartView) {
        // _localFieldCount tells the base class how many observed fields to track; the subclass
        // passes 1, for the included error layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.emptyErrorLayout = emptyErrorLayout;
        this.overviewHeading = overviewHeading;
        this.pieChartView = pieChartView;
    }

    /**
     * Implementations store the value and schedule a rebind rather than touching views at once.
     */
    public abstract void setNoData(@Nullable String noData);

    @Nullable
    public String getNoData() {
        // Returns the last value set, even if no rebind has run yet.
        return mNoData;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setAdapter(@Nullable SectorHoldingAdapter adapter);

    @Nullable
    public SectorHoldingAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemInvestorOverviewSectorHoldingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil so binding adapters resolve the same
        // way on every inflate path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvestorOverviewSectorHoldingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates the sector-holding layout resource under the given parent and casts the
        // resulting binding to this type.
        return (ItemInvestorOverviewSectorHoldingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_investor_overview_sector_holding, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemInvestorOverviewSectorHoldingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvestorOverviewSectorHoldingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing a null parent with false means the caller must add the returned root to a view
        // tree.
        return (ItemInvestorOverviewSectorHoldingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_investor_overview_sector_holding, null, false, bindingComponent);
    }

    public static ItemInvestorOverviewSectorHoldingBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvestorOverviewSectorHoldingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which binding class to create for the view.
        return (ItemInvestorOverviewSectorHoldingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_investor_overview_sector_holding);
    }
}
