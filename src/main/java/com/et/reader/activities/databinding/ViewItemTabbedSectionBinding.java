/*
 * Gives typed access to the twelve views of the tabbed section layout and declares four bindable
 * variables. The views include a constraint Barrier, border and divider views, the news and stocks
 * text views and several LinearLayout containers. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.view_item_tabbed_section, using
 * DataBindingUtil's default component when none is passed. Getters read the protected fields. The
 * setters are abstract, so the concrete subclass decides how a value reaches the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemTabbedSectionBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final View bottomBorder;
    @NonNull
    public final View divider;
    @NonNull
    public final MontserratBoldTextView headerTextView;
    @NonNull
    public final AppCompatTextView newsSection;
    @NonNull
    public final LinearLayout sectionDetails;
    @NonNull
    public final LinearLayout sectionList;
    @NonNull
    public final AppCompatTextView stocksSection;
    @NonNull
    public final LinearLayout tabs;
    @NonNull
    public final View topBorder;
    @NonNull
    public final LinearLayout viewAllContainer;
    @NonNull
    public final MontserratMediumTextView viewPrintEditionText;
    /**
     * All four variables start null, so each getter returns null until its setter has run.
     * mShowTabSection is a boxed Boolean, so null is a third value a reader must handle alongside
     * true and false.
     */
    @Bindable
    protected String mCurrentTabSegment;
    @Bindable
    protected String mHeaderText;
    @Bindable
    protected Boolean mShowTabSection;
    @Bindable
    protected String mViewAllText;

    /**
     * Stores views the subclass has already resolved from the inflated hierarchy as final fields.
     * The component, root and observed field count go unchanged to ViewDataBinding.
     */
    public ViewItemTabbedSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, View bottomBorder, View divider, MontserratBoldTextView headerTextView, AppCompatTextView newsSection, LinearLayout sectionDetails, LinearLayout sectionList, AppCompatTextView stocksSection, LinearLayout tabs, View topBorder, LinearLayout viewAllContainer, MontserratMediumTextView viewPrintEditionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.bottomBorder = bottomBorder;
        this.divider = divider;
        this.headerTextView = headerTextView;
        this.newsSection = newsSection;
        this.sectionDetails = sectionDetails;
        this.sectionList = sectionList;
        this.stocksSection = stocksSection;
        this.tabs = tabs;
        this.topBorder = topBorder;
        this.viewAllContainer = viewAllContainer;
        this.viewPrintEditionText = viewPrintEditionText;
    }

    /**
     * Binds through DataBindingUtil's default component. Adapters then resolve against it
     * and not a null component.
     */
    public static ViewItemTabbedSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemTabbedSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the view is not attached.
        // With true, it is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemTabbedSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base class built a binding for R.layout.view_item_tabbed_section,
        // the layout id passed here.
        return (ViewItemTabbedSectionBinding) ViewDataBinding.bind(component, view, R.layout.view_item_tabbed_section);
    }

    @Deprecated
    @NonNull
    public static ViewItemTabbedSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemTabbedSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_tabbed_section, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemTabbedSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemTabbedSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a view with no parent and no parent layout parameters until
        // the caller adds it.
        return (ViewItemTabbedSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_tabbed_section, null, false, component);
    }

    @Nullable
    public String getCurrentTabSegment() {
        return mCurrentTabSegment;
    }

    public abstract void setCurrentTabSegment(@Nullable String currentTabSegment);

    @Nullable
    public String getHeaderText() {
        return mHeaderText;
    }

    public abstract void setHeaderText(@Nullable String headerText);

    @Nullable
    public Boolean getShowTabSection() {
        return mShowTabSection;
    }

    /**
     * Accepts null as well as true and false, since the variable is a boxed Boolean.
     */
    public abstract void setShowTabSection(@Nullable Boolean showTabSection);

    @Nullable
    public String getViewAllText() {
        return mViewAllText;
    }

    public abstract void setViewAllText(@Nullable String viewAllText);
}
