/*
 * Declares the abstract binding for the home_market_dashboard_view layout. It holds the layout's
 * nine views as final fields and five bindable values that a subclass assigns through the abstract
 * setters. Static factories inflate or bind the layout. The overloads without a component use
 * DataBindingUtil's default component, and every inflate ends in inflateInternal with
 * R.layout.home_market_dashboard_view.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class HomeMarketDashboardViewBinding extends ViewDataBinding {

    /**
     * The bindable fields are protected so that the concrete subclass can assign them in its
     * setters. Each getter returns its field as is, which is null until set.
     */
    @Bindable
    protected String mFilterName;
    @Bindable
    protected String mHeaderText;
    @Bindable
    protected String mMarketTime;
    @Bindable
    protected Boolean mShowingData;
    @Bindable
    protected String mViewAllText;


    @NonNull
    public final Barrier barrier;
    @NonNull
    public final View bottomBorder;
    @NonNull
    public final MontserratMediumTextView filter;
    @NonNull
    public final MontserratBoldTextView headerTextView;
    @NonNull
    public final MontserratRegularTextView homeDateTime;
    @NonNull
    public final LinearLayout sectionDetails;
    @NonNull
    public final LinearLayout sectionList;
    @NonNull
    public final View topBorder;
    @NonNull
    public final MontserratSemiBoldTextView viewAll;

    @Nullable
    public String getFilterName() {
        return this.mFilterName;
    }

    @Nullable
    public String getHeaderText() {
        return this.mHeaderText;
    }

    @Nullable
    public String getMarketTime() {
        return this.mMarketTime;
    }

    @Nullable
    public Boolean getShowingData() {
        return this.mShowingData;
    }

    @Nullable
    public String getViewAllText() {
        return this.mViewAllText;
    }

    /**
     * The five setters are abstract. Storing the value and triggering any rebind is left to the
     * implementing subclass.
     */
    public abstract void setFilterName(@Nullable String str);

    public abstract void setHeaderText(@Nullable String str);

    public abstract void setMarketTime(@Nullable String str);

    public abstract void setShowingData(@Nullable Boolean bool);

    public abstract void setViewAllText(@Nullable String str);

    /**
     * The subclass passes in the views it found when mapping the layout, along with its local
     * field count, which goes unchanged to ViewDataBinding.
     */
    public HomeMarketDashboardViewBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Barrier barrier,
            View bottomBorder,
            MontserratMediumTextView filter,
            MontserratBoldTextView headerTextView,
            MontserratRegularTextView homeDateTime,
            LinearLayout sectionDetails,
            LinearLayout sectionList,
            View topBorder,
            MontserratSemiBoldTextView viewAll) {
        // The views are assigned once here and never reassigned, so every view field keeps the
        // instance it received at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.bottomBorder = bottomBorder;
        this.filter = filter;
        this.headerTextView = headerTextView;
        this.homeDateTime = homeDateTime;
        this.sectionDetails = sectionDetails;
        this.sectionList = sectionList;
        this.topBorder = topBorder;
        this.viewAll = viewAll;
    }

    /**
     * Inflates without a parent and uses the default binding component from
     * DataBindingUtil.
     */
    @NonNull
    public static HomeMarketDashboardViewBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object, and the result of inflateInternal is cast to this binding
     * type. There is no parent, and attachToRoot is false.
     */
    @Deprecated
    @NonNull
    public static HomeMarketDashboardViewBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable Object component) {
        return (HomeMarketDashboardViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_market_dashboard_view, null, false, component);
    }

    @NonNull
    public static HomeMarketDashboardViewBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the inflated hierarchy is added to root, following
        // LayoutInflater's usual rules.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMarketDashboardViewBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (HomeMarketDashboardViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_market_dashboard_view, root, attachToRoot, component);
    }

    /**
     * Wraps a view hierarchy that was already inflated from home_market_dashboard_view, using the
     * default binding component.
     */
    public static HomeMarketDashboardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMarketDashboardViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeMarketDashboardViewBinding) ViewDataBinding.bind(component, view, R.layout.home_market_dashboard_view);
    }
}
