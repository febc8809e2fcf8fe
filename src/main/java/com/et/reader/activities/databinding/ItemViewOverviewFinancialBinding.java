/*
 * Declares the typed handle for the financial overview card. It exposes the named views, including
 * the chart view, the insight container and the binding of the included view-more layout, and it
 * offers inflate and bind factories for R.layout.item_view_overview_financial. It has no bindable
 * variables, so callers fill the views directly through these fields. Overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated variants, which
 * call ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.highsoft.highcharts.core.HIChartView;

public abstract class ItemViewOverviewFinancialBinding extends ViewDataBinding {

    @NonNull
    public final Group contentGroup;
    @NonNull
    public final MontserratSemiBoldTextView description;
    @NonNull
    public final MontserratBoldTextView headline;
    @NonNull
    public final HIChartView hiChartView;
    @NonNull
    public final LinearLayout insightContainer;
    /**
     * Holds the binding of the included layout, not a view; the included root and its views are
     * reached through it.
     */
    @NonNull
    public final LayoutOverviewViewMoreBinding layoutViewMore;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View noDataAvailable;

    /**
     * Stores each view as passed; the subclass supplies them from the mapped view array.
     */
    public ItemViewOverviewFinancialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group contentGroup
        , MontserratSemiBoldTextView description
        , MontserratBoldTextView headline
        , HIChartView hiChartView
        , LinearLayout insightContainer
        , LayoutOverviewViewMoreBinding layoutViewMore
        , View noDataAvailable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGroup = contentGroup;
        this.description = description;
        this.headline = headline;
        this.hiChartView = hiChartView;
        this.insightContainer = insightContainer;
        this.layoutViewMore = layoutViewMore;
        this.noDataAvailable = noDataAvailable;
    }

    @NonNull
    public static ItemViewOverviewFinancialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil instead of from the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewOverviewFinancialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view
        // stays detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_financial, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewOverviewFinancialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewOverviewFinancialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no layout parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_financial, null, false, component);
    }

    public static ItemViewOverviewFinancialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewOverviewFinancialBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from the financial layout.
        return (ItemViewOverviewFinancialBinding)ViewDataBinding.bind(component, view, R.layout.item_view_overview_financial);
    }
}
