/*
 * Declares the abstract binding for the view_stock_report_prime_features_item layout, with seven
 * bindable values and five public view references. The static bind and inflate methods all resolve
 * through ViewDataBinding using this layout id, and the no-component overloads pass
 * DataBindingUtil's default component. The setters are abstract and are filled in by
 * ViewStockReportPrimeFeaturesItemBindingImpl. Each getter returns the last value set, or null
 * before any set.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.StockReportClickListener;

public abstract class ViewStockReportPrimeFeaturesItemBinding extends ViewDataBinding {

    /**
     * These protected fields are written only by the subclass setters and read back through the
     * getters below.
     */
    @Bindable
    protected String mFooterText;
    @Bindable
    protected String mGaDimension;
    @Bindable
    protected String mGaLabel;
    @Bindable
    protected String mReportHeader;
    @Bindable
    protected StockReportClickListener mStockReportClickListener;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mViewPlansText;
    /**
     * These view references are assigned once in the constructor from the mapped views and are
     * never reassigned.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView primeBenefitsRecyclerView;
    @NonNull
    public final LinearLayout readMoreStoryContainer;
    @NonNull
    public final View shadow;
    @NonNull
    public final AppCompatImageView whyEtPrimeLogo;

    /**
     * The subclass passes 0 for _localFieldCount because it tracks no observable fields.
     */
    public ViewStockReportPrimeFeaturesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, RecyclerView primeBenefitsRecyclerView, LinearLayout readMoreStoryContainer, View shadow, AppCompatImageView whyEtPrimeLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.primeBenefitsRecyclerView = primeBenefitsRecyclerView;
        this.readMoreStoryContainer = readMoreStoryContainer;
        this.shadow = shadow;
        this.whyEtPrimeLogo = whyEtPrimeLogo;
    }

    /**
     * The view must be the root of a view_stock_report_prime_features_item inflation. The default
     * component comes from DataBindingUtil.
     */
    public static ViewStockReportPrimeFeaturesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStockReportPrimeFeaturesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout, because ViewDataBinding
        // picks the binding class by layout id.
        return (ViewStockReportPrimeFeaturesItemBinding)ViewDataBinding.bind(component, view, R.layout.view_stock_report_prime_features_item);
    }

    @NonNull
    public static ViewStockReportPrimeFeaturesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStockReportPrimeFeaturesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewStockReportPrimeFeaturesItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_stock_report_prime_features_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewStockReportPrimeFeaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStockReportPrimeFeaturesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload has no parent, so the view is inflated detached and the caller must add it
        // to a hierarchy itself.
        return (ViewStockReportPrimeFeaturesItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_stock_report_prime_features_item, null, false, component);
    }

    /**
     * The subclass stores the footer here and forwards it to the included block binding as its tnc
     * text.
     */
    public abstract void setFooterText(@Nullable String FooterText);

    @Nullable
    public String getFooterText() {
        // This is null until setFooterText is called.
        return mFooterText;
    }

    public abstract void setGaDimension(@Nullable String GaDimension);

    @Nullable
    public String getGaDimension() {
        return mGaDimension;
    }

    public abstract void setGaLabel(@Nullable String GaLabel);

    @Nullable
    public String getGaLabel() {
        return mGaLabel;
    }

    public abstract void setReportHeader(@Nullable String ReportHeader);

    @Nullable
    public String getReportHeader() {
        return mReportHeader;
    }

    /**
     * The listener is only stored and handed down to the included block binding, which calls it on
     * click.
     */
    public abstract void setStockReportClickListener(@Nullable StockReportClickListener StockReportClickListener);

    @Nullable
    public StockReportClickListener getStockReportClickListener() {
        return mStockReportClickListener;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setViewPlansText(@Nullable String ViewPlansText);

    @Nullable
    public String getViewPlansText() {
        return mViewPlansText;
    }

}
