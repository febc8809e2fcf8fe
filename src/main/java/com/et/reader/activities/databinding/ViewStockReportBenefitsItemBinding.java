/*
 * Declares the views and variables of the stock report benefits item: four layout views as public
 * final fields, six bindable values with getters, and abstract setters that a concrete subclass
 * implements. Static inflate and bind methods create or attach an instance for
 * R.layout.view_stock_report_benefits_item. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.StockReportClickListener;
import com.et.reader.models.StockReportSectionData;

import java.util.List;

public abstract class ViewStockReportBenefitsItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout stockReportBenefitContainer;
    @NonNull
    public final MontserratRegularTextView stockReportBenefitHeader;
    @NonNull
    public final MontserratBoldTextView stockReportBenefitSubHeader;
    @NonNull
    public final MontserratMediumTextView stockReportBenefitViewReport;
    /**
     * The protected m-fields hold the last value given to each setter; the getters below return
     * them unchanged, so a value read back is whatever was last set, or null before any set.
     */
    @Bindable
    protected String mSampleReportId;
    @Bindable
    protected String mHeader;
    @Bindable
    protected String mSubHeader;
    @Bindable
    protected String mFooterText;
    @Bindable
    protected List<StockReportSectionData> mBenefits;
    /**
     * The concrete binding reads this when the view-report text is clicked, and forwards the
     * sample report id to it.
     */
    @Bindable
    protected StockReportClickListener mStockReportClickListener;

    /**
     * The views arrive already located in the layout, and localFieldCount is the number of
     * observable fields the caller tracks.
     */
    public ViewStockReportBenefitsItemBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout stockReportBenefitContainer
        , MontserratRegularTextView stockReportBenefitHeader
        , MontserratBoldTextView stockReportBenefitSubHeader
        , MontserratMediumTextView stockReportBenefitViewReport
    ) {
        super(bindingComponent, root, localFieldCount);
        this.stockReportBenefitContainer = stockReportBenefitContainer;
        this.stockReportBenefitHeader = stockReportBenefitHeader;
        this.stockReportBenefitSubHeader = stockReportBenefitSubHeader;
        this.stockReportBenefitViewReport = stockReportBenefitViewReport;
    }
    public abstract void setSampleReportId(@Nullable String sampleReportId);
    @Nullable
    public String getSampleReportId() {
        return mSampleReportId;
    }
    public abstract void setHeader(@Nullable String header);
    @Nullable
    public String getHeader() {
        return mHeader;
    }
    public abstract void setSubHeader(@Nullable String subHeader);
    @Nullable
    public String getSubHeader() {
        return mSubHeader;
    }
    public abstract void setFooterText(@Nullable String footerText);
    @Nullable
    public String getFooterText() {
        return mFooterText;
    }
    public abstract void setBenefits(@Nullable List<StockReportSectionData> benefits);
    @Nullable
    public List<StockReportSectionData> getBenefits() {
        return mBenefits;
    }
    public abstract void setStockReportClickListener(@Nullable StockReportClickListener stockReportClickListener);
    @Nullable
    public StockReportClickListener getStockReportClickListener() {
        return mStockReportClickListener;
    }
    @NonNull
    public static ViewStockReportBenefitsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStockReportBenefitsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding registered for this layout id being of this type.
        return (ViewStockReportBenefitsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_stock_report_benefits_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewStockReportBenefitsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStockReportBenefitsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return (ViewStockReportBenefitsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_stock_report_benefits_item, null, false, bindingComponent);
    }
    public static ViewStockReportBenefitsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStockReportBenefitsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that already exists instead of inflating one; the view is expected to be
        // the root of this layout.
        return (ViewStockReportBenefitsItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_stock_report_benefits_item);
    }
}
