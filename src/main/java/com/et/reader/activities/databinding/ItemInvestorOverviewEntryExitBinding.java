/*
 * Declares the binding type for an entry/exit overview item: a heading, a filter label, a view-all
 * label, an action bar, a content container, a bottom divider and an included corporate error
 * layout. It holds five bindable values: duration, error title and description, a Boolean noData
 * flag and the title. Concrete subclasses implement the setters. The static inflate and bind
 * methods create instances for the item_investor_overview_entry_exit layout, using either the
 * default binding component or a given one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class ItemInvestorOverviewEntryExitBinding extends ViewDataBinding {

    /**
     * Takes the views already resolved from the layout, plus the number of observed local fields,
     * which goes to ViewDataBinding.
     */
    public ItemInvestorOverviewEntryExitBinding(Object bindingComponent, View root
    , int localFieldCount, View bottomDivider
    , LinearLayout container, CorporateErrorLayoutBinding emptyErrorLayout
    , MontserratMediumTextView filter, ConstraintLayout layoutActions
    , MontserratBoldTextView overviewHeading, MontserratSemiBoldTextView viewAll
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.emptyErrorLayout = emptyErrorLayout;
        this.filter = filter;
        this.layoutActions = layoutActions;
        this.overviewHeading = overviewHeading;
        this.viewAll = viewAll;
    }

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout container;
    /**
     * Unlike the best-pick binding, this one includes a CorporateErrorLayoutBinding.
     */
    @NonNull
    public final CorporateErrorLayoutBinding emptyErrorLayout;
    @NonNull
    public final MontserratMediumTextView filter;
    @NonNull
    public final ConstraintLayout layoutActions;
    @NonNull
    public final MontserratBoldTextView overviewHeading;
    @NonNull
    public final MontserratSemiBoldTextView viewAll;
    @Bindable
    protected String mDuration;
    @Bindable
    protected String mErrorDesc;
    @Bindable
    protected String mErrorTitle;
    /**
     * noData is a boxed Boolean here, not a message string. Until setNoData runs it is null, so it
     * can be true, false or null.
     */
    @Bindable
    protected Boolean mNoData;
    @Bindable
    protected String mTitle;

    /**
     * The setters are left to the subclass, which decides which views each value changes and when
     * a rebind runs.
     */
    public abstract void setDuration(@Nullable String duration);

    public abstract void setErrorDesc(@Nullable String errorDesc);

    public abstract void setErrorTitle(@Nullable String errorTitle);

    public abstract void setNoData(@Nullable Boolean noData);

    public abstract void setTitle(@Nullable String title);

    /**
     * Each getter returns the last value stored by its setter, or null if none was set.
     */
    @Nullable
    public String getDuration() {
        return mDuration;
    }

    @Nullable
    public String getErrorDesc() {
        return mErrorDesc;
    }

    @Nullable
    public String getErrorTitle() {
        return mErrorTitle;
    }

    @Nullable
    public Boolean getNoData() {
        return mNoData;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemInvestorOverviewEntryExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvestorOverviewEntryExitBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component) {

        // A null parent with attachToRoot false leaves attaching the root view to the caller.
        return (ItemInvestorOverviewEntryExitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_investor_overview_entry_exit,
        null, false, component);
    }

    public static ItemInvestorOverviewEntryExitBinding bind(@NonNull View view) {
        // Binds a view that is already inflated. The cast assumes the view comes from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvestorOverviewEntryExitBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInvestorOverviewEntryExitBinding) ViewDataBinding.bind(component, view, R.layout.item_investor_overview_entry_exit);
    }

    @NonNull
    public static ItemInvestorOverviewEntryExitBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root,
    boolean attachToRoot) {
        // Uses the parent for layout params. When attachToRoot is true, the root is also added to
        // that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemInvestorOverviewEntryExitBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemInvestorOverviewEntryExitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_investor_overview_entry_exit, root, attachToRoot, bindingComponent);
    }

}
