/*
 * Declares the FAQ item binding for R.layout.view_stock_report_faq_item: three views held as
 * public final fields, one bindable text value with a getter, and an abstract setter that a
 * concrete subclass implements. The static inflate overloads build the layout and its binding,
 * passing DataBindingUtil.getDefaultComponent() when no component is given, while bind attaches to
 * a view that is already inflated.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewStockReportFaqItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final View shadow;
    @NonNull
    public final MontserratRegularTextView stockReportFaq;
    /**
     * Last value passed to setFaqText, or null before any call; getFaqText returns it as it is.
     */
    @Bindable
    protected String mFaqText;

    /**
     * The views arrive already located in the layout, and localFieldCount is the number of
     * observable fields the caller tracks.
     */
    public ViewStockReportFaqItemBinding(Object bindingComponent, View root, int localFieldCount
        , View divider
        , View shadow
        , MontserratRegularTextView stockReportFaq
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.shadow = shadow;
        this.stockReportFaq = stockReportFaq;
    }
    public abstract void setFaqText(@Nullable String faqText);
    @Nullable
    public String getFaqText() {
        return mFaqText;
    }
    @NonNull
    public static ViewStockReportFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStockReportFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters and, only when attachToRoot is true, receives the
        // inflated view.
        return (ViewStockReportFaqItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_stock_report_faq_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewStockReportFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStockReportFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewStockReportFaqItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_stock_report_faq_item, null, false, bindingComponent);
    }
    public static ViewStockReportFaqItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStockReportFaqItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding registered for this layout being of this type.
        return (ViewStockReportFaqItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_stock_report_faq_item);
    }
}
