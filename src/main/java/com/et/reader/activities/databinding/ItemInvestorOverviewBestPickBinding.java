/*
 * Declares the binding type for a layout with a heading, a RecyclerView of best picks, a bottom
 * divider and an included error view. It exposes those views as final fields and holds three
 * bindable values: the list adapter, a noData message and a title. Concrete subclasses implement
 * the setters. The static inflate and bind methods create instances for the
 * item_investor_overview_best_pick layout, using either the default binding component or one
 * passed in.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.adapters.BestPickAdapter;

public abstract class ItemInvestorOverviewBestPickBinding extends ViewDataBinding {

    /**
     * Receives views already resolved from the layout, and the number of observed local fields,
     * which goes to ViewDataBinding.
     */
    public ItemInvestorOverviewBestPickBinding(Object bindingComponent, View root
    , int localFieldCount, RecyclerView bestPickListView
    , View bottomDivider, SharkPortfolioErrorViewBinding emptyErrorLayout
    , MontserratBoldTextView overviewHeading
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bestPickListView = bestPickListView;
        this.bottomDivider = bottomDivider;
        this.emptyErrorLayout = emptyErrorLayout;
        this.overviewHeading = overviewHeading;
    }

    @NonNull
    public final RecyclerView bestPickListView;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final SharkPortfolioErrorViewBinding emptyErrorLayout;
    @NonNull
    public final MontserratBoldTextView overviewHeading;
    /**
     * Bindable fields start as null and stay null until the matching setter runs. The getters
     * below return them unchanged.
     */
    @Bindable
    protected BestPickAdapter mAdapter;
    @Bindable
    protected String mNoData;
    @Bindable
    protected String mTitle;

    /**
     * Each setter is meant to store its value and schedule a rebind, and the concrete subclass
     * decides which views that affects.
     */
    public abstract void setAdapter(@Nullable BestPickAdapter adapter);

    public abstract void setNoData(@Nullable String noData);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public BestPickAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public String getNoData() {
        return mNoData;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Inflates without a parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static ItemInvestorOverviewBestPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvestorOverviewBestPickBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component) {

        // Passes a null parent and attachToRoot false, so the caller must add the root view to a
        // hierarchy itself.
        return (ItemInvestorOverviewBestPickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_investor_overview_best_pick,
        null, false, component);
    }

    public static ItemInvestorOverviewBestPickBinding bind(@NonNull View view) {
        // Binds a view that is already inflated. The cast assumes the view came from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvestorOverviewBestPickBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInvestorOverviewBestPickBinding) ViewDataBinding.bind(component, view, R.layout.item_investor_overview_best_pick);
    }

    /**
     * Uses the parent for layout params. When attachToRoot is true, the root is also added to that
     * parent.
     */
    @NonNull
    public static ItemInvestorOverviewBestPickBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root,
    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemInvestorOverviewBestPickBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemInvestorOverviewBestPickBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_investor_overview_best_pick, root, attachToRoot, bindingComponent);
    }

}
