/*
 * Declares the views and seven bindable values for the view_story_stock_report_company_item
 * layout: a title, a subtitle, bold and regular sample-report text, a deep link, a GaModel and a
 * click listener. Static inflate and bind overloads cast what the ViewDataBinding helpers return
 * for R.layout.view_story_stock_report_company_item, and pass DataBindingUtil's default component
 * when none is given. Getters return the protected fields directly. Every setter is abstract, so a
 * subclass decides how each value reaches the views or a click.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ViewStoryStockReportCompanyItemBinding extends ViewDataBinding {
    /**
     * Non-null view references assigned once in the constructor and fixed for the life of the
     * binding.
     */
    @NonNull
    public final ConstraintLayout readMoreStoryContainer;
    @NonNull
    public final LinearLayout stockReportDidYouKnow;
    @NonNull
    public final MontserratBoldTextView stockReportSampleReport;
    @NonNull
    public final FaustinaRegularTextView stockReportsCmsText;
    @NonNull
    public final AppCompatImageView stockReportsRightArrow;
    @NonNull
    public final AppCompatImageView whyEtPrimeLogo;
    @Bindable
    protected StoryItemClickListener mClickListener;
    @Bindable
    protected String mDeepLink;
    @Bindable
    protected GaModel mGaObj;
    @Bindable
    protected String mSubTitle;
    @Bindable
    protected String mTitle;
    /**
     * The bold and regular sample-report strings are kept as two separate values, each with its
     * own getter and setter.
     */
    @Bindable
    protected String mViewSampleReportTextBold;
    @Bindable
    protected String mViewSampleReportTextRegular;

    /**
     * Stores the views located in the inflated layout, and passes _localFieldCount unchanged to
     * ViewDataBinding.
     */
    public ViewStoryStockReportCompanyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout readMoreStoryContainer, LinearLayout stockReportDidYouKnow, MontserratBoldTextView stockReportSampleReport, FaustinaRegularTextView stockReportsCmsText, AppCompatImageView stockReportsRightArrow, AppCompatImageView whyEtPrimeLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.readMoreStoryContainer = readMoreStoryContainer;
        this.stockReportDidYouKnow = stockReportDidYouKnow;
        this.stockReportSampleReport = stockReportSampleReport;
        this.stockReportsCmsText = stockReportsCmsText;
        this.stockReportsRightArrow = stockReportsRightArrow;
        this.whyEtPrimeLogo = whyEtPrimeLogo;
    }

    /**
     * Binds an existing view using the component from DataBindingUtil, so its adapters
     * apply.
     */
    public static ViewStoryStockReportCompanyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStoryStockReportCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that takes a component, which uses no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStoryStockReportCompanyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters when attachToRoot is false, and the caller must
        // then add the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewStoryStockReportCompanyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a binding of this type.
        return (ViewStoryStockReportCompanyItemBinding) inflateInternal(inflater, R.layout.view_story_stock_report_company_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewStoryStockReportCompanyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean that no parent layout parameters apply and nothing is
        // attached.
        return (ViewStoryStockReportCompanyItemBinding) inflateInternal(inflater, R.layout.view_story_stock_report_company_item, null, false, bindingComponent);
    }

    @Deprecated
    public static ViewStoryStockReportCompanyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of this layout for the cast to hold.
        return (ViewStoryStockReportCompanyItemBinding) bind(bindingComponent, view, R.layout.view_story_stock_report_company_item);
    }

    @Nullable
    public StoryItemClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract so the subclass can store the listener and schedule any rebind; null is permitted.
     */
    public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

    @Nullable
    public String getDeepLink() {
        return mDeepLink;
    }

    /**
     * Abstract like the other setters; the getter above returns whatever value was last stored.
     */
    public abstract void setDeepLink(@Nullable String deepLink);

    @Nullable
    public GaModel getGaObj() {
        return mGaObj;
    }

    /**
     * Abstract; the GaModel is held next to the click listener and the deep link.
     */
    public abstract void setGaObj(@Nullable GaModel gaObj);

    @Nullable
    public String getSubTitle() {
        return mSubTitle;
    }

    public abstract void setSubTitle(@Nullable String subTitle);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Abstract; the title and subtitle are stored separately, each with its own getter.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getViewSampleReportTextBold() {
        return mViewSampleReportTextBold;
    }

    public abstract void setViewSampleReportTextBold(@Nullable String viewSampleReportTextBold);

    @Nullable
    public String getViewSampleReportTextRegular() {
        return mViewSampleReportTextRegular;
    }

    /**
     * The last abstract setter; a concrete subclass must implement all seven setters before the
     * binding can be created.
     */
    public abstract void setViewSampleReportTextRegular(@Nullable String viewSampleReportTextRegular);
}
