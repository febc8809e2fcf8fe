package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Binding for item_view_overview_about_us. It has no variables; callers fill the text views and
 * switch states through the two Groups and the no-data view.
 */
public abstract class ItemViewOverviewAboutUsBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group applies its visibility to every view it references. Hiding this
     * hides the whole annual report block together.
     */
    @NonNull
    public final Group annualReportGroup;

    @NonNull
    public final MontserratMediumTextView annualReportHeader;

    @NonNull
    public final MontserratBoldTextView annualReportText;

    /**
     * Same as annualReportGroup, but for the main content. Hiding it leaves no content views
     * visible.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final MontserratBoldTextView downloadPdf;

    @NonNull
    public final MontserratBoldTextView headline;

    /**
     * This is a nested binding, not a view. Its views are reached through it.
     */
    @NonNull
    public final LayoutOverviewViewMoreBinding layoutViewMore;

    @NonNull
    public final MontserratMediumTextView listedOnText;

    @NonNull
    public final MontserratSemiBoldTextView listedOnValue;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View noDataAvailable;

    @NonNull
    public final MontserratMediumTextView summary;

    /**
     * The view arguments come in this exact order from the concrete subclass. Reordering the
     * parameters would assign views to the wrong fields.
     */
    public ItemViewOverviewAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, Group annualReportGroup, MontserratMediumTextView annualReportHeader, MontserratBoldTextView annualReportText, Group contentGroup, MontserratBoldTextView downloadPdf, MontserratBoldTextView headline, LayoutOverviewViewMoreBinding layoutViewMore, MontserratMediumTextView listedOnText, MontserratSemiBoldTextView listedOnValue, View noDataAvailable, MontserratMediumTextView summary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.annualReportGroup = annualReportGroup;
        this.annualReportHeader = annualReportHeader;
        this.annualReportText = annualReportText;
        this.contentGroup = contentGroup;
        this.downloadPdf = downloadPdf;
        this.headline = headline;
        this.layoutViewMore = layoutViewMore;
        this.listedOnText = listedOnText;
        this.listedOnValue = listedOnValue;
        this.noDataAvailable = noDataAvailable;
        this.summary = summary;
    }

    @NonNull
    public static ItemViewOverviewAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the shared default component, like every non-deprecated entry point.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewOverviewAboutUsBinding bind(@NonNull View view) {
        // Works only on a view inflated from item_view_overview_about_us, because the overload
        // casts to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param view The view.
     * @param component The DataBindingComponent or {@code null}.
     * @return The ViewDataBinding.
     * @deprecated Use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ItemViewOverviewAboutUsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding class the base class creates.
        return (ItemViewOverviewAboutUsBinding)bind(component, view, R.layout.item_view_overview_about_us);
    }

    @NonNull
    public static ItemViewOverviewAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent or {@code null}.
     * @return The ViewDataBinding.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemViewOverviewAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is returned detached without parent layout params.
        return (ItemViewOverviewAboutUsBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_view_overview_about_us, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent.
     * @param attachToRoot True to attach to the parent.
     * @param component The DataBindingComponent or {@code null}.
     * @return The ViewDataBinding.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemViewOverviewAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Give a parent with attachToRoot false to get correct layout params while leaving the
        // attach to the caller.
        return (ItemViewOverviewAboutUsBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_view_overview_about_us, root, attachToRoot, component);
    }
}
