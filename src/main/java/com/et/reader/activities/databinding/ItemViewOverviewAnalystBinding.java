/*
 * Declares the typed handle for the analyst overview card. The public final fields give direct
 * access to the named views, and the @Bindable fields hold the values a layout can bind. The
 * static inflate and bind methods create an instance from R.layout.item_view_overview_analyst.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, which calls into ViewDataBinding. The setters are abstract, so the concrete
 * subclass decides which values mark the binding dirty and trigger a rebind; each getter returns
 * the stored field, which is null until set.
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

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.model.ForecastModel;
import com.et.reader.company.model.Recommendations;
import com.et.reader.stockreport.customview.AnalystGraphView;
import com.et.reader.views.InvestmentDisclaimerView;

public abstract class ItemViewOverviewAnalystBinding extends ViewDataBinding {

    /**
     * Non-null references to the views, filled once by the constructor from the mapped view array.
     */
    @NonNull
    public final ConstraintLayout analystView;
    @NonNull
    public final MontserratMediumTextView asrDesc;
    @NonNull
    public final AnalystGraphView asrGraph;
    @NonNull
    public final MontserratBoldTextView asrValue;
    @NonNull
    public final InvestmentDisclaimerView flDisclaimer;
    @NonNull
    public final MontserratSemiBoldTextView textCta;
    @NonNull
    public final MontserratBoldTextView textHeader;
    @NonNull
    public final ConstraintLayout viewPdfCta;

    @Bindable
    protected String mTargetText;
    @Bindable
    protected String mPdfCta;
    @Bindable
    protected String mName;
    @Bindable
    protected Boolean mIsPrime;
    @Bindable
    protected ForecastModel mData;
    @Bindable
    protected Recommendations mRecommendations;
    @Bindable
    protected String mReturnText;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass tracks; the
     * view arguments are stored as given.
     */
    public ItemViewOverviewAnalystBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout analystView
        , MontserratMediumTextView asrDesc
        , AnalystGraphView asrGraph
        , MontserratBoldTextView asrValue
        , InvestmentDisclaimerView flDisclaimer
        , MontserratSemiBoldTextView textCta
        , MontserratBoldTextView textHeader
        , ConstraintLayout viewPdfCta
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analystView = analystView;
        this.asrDesc = asrDesc;
        this.asrGraph = asrGraph;
        this.asrValue = asrValue;
        this.flDisclaimer = flDisclaimer;
        this.textCta = textCta;
        this.textHeader = textHeader;
        this.viewPdfCta = viewPdfCta;
    }

    @NonNull
    public static ItemViewOverviewAnalystBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil instead of from the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewOverviewAnalystBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_analyst, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewOverviewAnalystBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewOverviewAnalystBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is not attached and has no layout
        // parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_overview_analyst, null, false, component);
    }

    public static ItemViewOverviewAnalystBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewOverviewAnalystBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_view_overview_analyst, passing
        // the given component.
        return (ItemViewOverviewAnalystBinding)ViewDataBinding.bind(component, view, R.layout.item_view_overview_analyst);
    }

    public abstract void setTargetText(@Nullable String targetText);

    @Nullable
    public String getTargetText() {
        return mTargetText;
    }

    public abstract void setPdfCta(@Nullable String pdfCta);

    @Nullable
    public String getPdfCta() {
        return mPdfCta;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Takes a nullable Boolean; the subclass treats null the same as false when it decides the
     * image visibility.
     */
    public abstract void setIsPrime(@Nullable Boolean isPrime);

    @Nullable
    public Boolean getIsPrime() {
        return mIsPrime;
    }

    public abstract void setData(@Nullable ForecastModel data);

    @Nullable
    public ForecastModel getData() {
        return mData;
    }

    public abstract void setRecommendations(@Nullable Recommendations recommendations);

    @Nullable
    public Recommendations getRecommendations() {
        return mRecommendations;
    }

    public abstract void setReturnText(@Nullable String returnText);

    @Nullable
    public String getReturnText() {
        return mReturnText;
    }
}
