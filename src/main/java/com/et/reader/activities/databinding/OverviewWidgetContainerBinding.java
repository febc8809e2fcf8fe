/*
 * Gives typed access to the overview widget container layout: a header, a filter label, a view-all
 * call to action and its container, a data container and an investment disclaimer view. Instances
 * come from the static inflate and bind factories, each ending in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.overview_widget_container. Three strings, the filter name,
 * the section header and the view-all text, are set through abstract setters and read back through
 * getters over the protected fields.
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
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.InvestmentDisclaimerView;

/**
 * Only the six inner views are fields; the root view is reached through getRoot.
 */
public abstract class OverviewWidgetContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dataContainer;

    @NonNull
    public final MontserratMediumTextView filter;

    @NonNull
    public final InvestmentDisclaimerView flDisclaimer;

    @NonNull
    public final MontserratBoldTextView headerText;

    @NonNull
    public final LinearLayout viewAllContainer;

    @NonNull
    public final MontserratSemiBoldTextView viewAllCta;

    /**
     * Each string is null until its setter stores a value.
     */
    @Bindable
    protected String mFilterName;

    @Bindable
    protected String mSectionHeader;

    @Bindable
    protected String mViewAllText;

    /**
     * Argument order must match the fields, because dataContainer and viewAllContainer share the
     * LinearLayout type and would be swapped silently.
     */
    public OverviewWidgetContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dataContainer, MontserratMediumTextView filter, InvestmentDisclaimerView flDisclaimer, MontserratBoldTextView headerText, LinearLayout viewAllContainer, MontserratSemiBoldTextView viewAllCta) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataContainer = dataContainer;
        this.filter = filter;
        this.flDisclaimer = flDisclaimer;
        this.headerText = headerText;
        this.viewAllContainer = viewAllContainer;
        this.viewAllCta = viewAllCta;
    }

    /**
     * Uses the shared default component from DataBindingUtil. With attachToRoot false,
     * root only supplies layout params.
     */
    @NonNull
    public static OverviewWidgetContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; when attachToRoot is true, the inflated container is
     * added to root.
     */
    @Deprecated
    @NonNull
    public static OverviewWidgetContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.overview_widget_container, root,
                        attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no container layout params are applied.
     */
    @NonNull
    public static OverviewWidgetContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OverviewWidgetContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes root null and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.overview_widget_container,
                null, false, component);
    }

    /**
     * The view must be the root of a hierarchy inflated from overview_widget_container.
     */
    public static OverviewWidgetContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OverviewWidgetContainerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the layout id selecting this binding class.
        return (OverviewWidgetContainerBinding) ViewDataBinding
                .bind(component, view, R.layout.overview_widget_container);
    }

    /**
     * Implementations must store the value in mFilterName for getFilterName to return it.
     */
    public abstract void setFilterName(@Nullable String filterName);

    @Nullable
    public String getFilterName() {
        return mFilterName;
    }

    public abstract void setSectionHeader(@Nullable String sectionHeader);

    @Nullable
    public String getSectionHeader() {
        return mSectionHeader;
    }

    public abstract void setViewAllText(@Nullable String viewAllText);

    /**
     * Returns null until the view-all text is set.
     */
    @Nullable
    public String getViewAllText() {
        return mViewAllText;
    }
}
