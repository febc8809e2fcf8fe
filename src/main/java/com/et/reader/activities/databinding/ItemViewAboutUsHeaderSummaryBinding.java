/*
 * Holds references to three views of the about-us header layout: a company name text and two
 * summary texts. Static inflate and bind methods create an instance for
 * R.layout.item_view_about_us_header_summary or attach one to an existing view. It declares no
 * bindable values or setters.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewAboutUsHeaderSummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView aboutCompanyName;

    @NonNull
    public final MontserratMediumTextView aboutUsSummary;

    @NonNull
    public final MontserratMediumTextView aboutUsSummaryShowMore;

    /**
     * Stores the views the subclass pulls from the inflated hierarchy. The int is passed unchanged
     * to ViewDataBinding.
     */
    public ItemViewAboutUsHeaderSummaryBinding(Object obj, View view, int i, TextView textView, MontserratMediumTextView montserratMediumTextView, MontserratMediumTextView montserratMediumTextView2) {
        super(obj, view, i);
        this.aboutCompanyName = textView;
        this.aboutUsSummary = montserratMediumTextView;
        this.aboutUsSummaryShowMore = montserratMediumTextView2;
    }

    @NonNull
    public static ItemViewAboutUsHeaderSummaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewAboutUsHeaderSummaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemViewAboutUsHeaderSummaryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_view_about_us_header_summary, viewGroup, z, obj);
    }

    @NonNull
    public static ItemViewAboutUsHeaderSummaryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewAboutUsHeaderSummaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemViewAboutUsHeaderSummaryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_view_about_us_header_summary, (ViewGroup) null, false, obj);
    }

    /**
     * Binds an already-inflated view of this layout instead of inflating a new one.
     */
    public static ItemViewAboutUsHeaderSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewAboutUsHeaderSummaryBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemViewAboutUsHeaderSummaryBinding) ViewDataBinding.bind(obj, view, R.layout.item_view_about_us_header_summary);
    }
}
