/*
 * Declares the abstract binding for the view_stock_report_single_benefit_item layout, with three
 * bindable strings (image url, subtitle and title) and three public views. The static bind and
 * inflate overloads resolve the concrete binding through ViewDataBinding by layout id, and the
 * short forms pass DataBindingUtil's default component. The setters are abstract, and each getter
 * returns the last value set, or null before any set.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewStockReportSingleBenefitItemBinding extends ViewDataBinding {

    /**
     * These fields are written only by a subclass's setters and read back through the getters.
     */
    @Bindable
    protected String mImgUrl;
    @Bindable
    protected String mSubTitle;
    @Bindable
    protected String mTitle;
    @NonNull
    public final AppCompatImageView stockReportBenefitImg;
    @NonNull
    public final MontserratRegularTextView stockReportBenefitSubTitle;
    @NonNull
    public final MontserratBoldTextView stockReportBenefitTitle;

    /**
     * The views arrive already resolved from the inflated layout and are stored once as final
     * references.
     */
    public ViewStockReportSingleBenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView stockReportBenefitImg, MontserratRegularTextView stockReportBenefitSubTitle, MontserratBoldTextView stockReportBenefitTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stockReportBenefitImg = stockReportBenefitImg;
        this.stockReportBenefitSubTitle = stockReportBenefitSubTitle;
        this.stockReportBenefitTitle = stockReportBenefitTitle;
    }

    /**
     * The view must be the root of a view_stock_report_single_benefit_item inflation. The default
     * component comes from DataBindingUtil.
     */
    public static ViewStockReportSingleBenefitItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStockReportSingleBenefitItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, because the binding
        // class is chosen by layout id.
        return (ViewStockReportSingleBenefitItemBinding)ViewDataBinding.bind(component, view, R.layout.view_stock_report_single_benefit_item);
    }

    @NonNull
    public static ViewStockReportSingleBenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStockReportSingleBenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters and the view is not
        // added to it.
        return (ViewStockReportSingleBenefitItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_stock_report_single_benefit_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewStockReportSingleBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStockReportSingleBenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and must be added to a hierarchy by the
        // caller.
        return (ViewStockReportSingleBenefitItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_stock_report_single_benefit_item, null, false, component);
    }

    /**
     * The concrete setter decides how the url reaches stockReportBenefitImg; this class only
     * declares the contract.
     */
    public abstract void setImgUrl(@Nullable String ImgUrl);

    @Nullable
    public String getImgUrl() {
        // This is null until setImgUrl is called.
        return mImgUrl;
    }

    public abstract void setSubTitle(@Nullable String SubTitle);

    @Nullable
    public String getSubTitle() {
        return mSubTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

}
