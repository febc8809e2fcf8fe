/*
 * Declares the typed views and bindable state of the overview aggregate section: a title, a "view
 * all" link row and an investment disclaimer. Four bindable values (title, view-all text, error
 * message and loading flag) live in protected fields. Their getters read those fields, and their
 * setters are abstract, so the concrete class decides which ones mark the view for rebinding. All
 * static inflate and bind overloads resolve to R.layout.br_overview_aggregate_view and use
 * DataBindingUtil's default component when none is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.InvestmentDisclaimerView;

public abstract class BrOverviewAggregateViewBinding extends ViewDataBinding {

    @NonNull
    public final InvestmentDisclaimerView flDisclaimer;
    @NonNull
    public final LinearLayoutCompat parentLayout;
    @NonNull
    public final MontserratBoldTextView titleTV;
    @NonNull
    public final MontserratSemiBoldTextView viewAll;
    @NonNull
    public final LinearLayoutCompat viewAllLl;
    /**
     * Callers read it through getErrorMsg; the concrete setter keeps the value, but no view reads
     * it during binding.
     */
    @Bindable
    protected String mErrorMsg;
    /**
     * A primitive, so it is false until set.
     */
    @Bindable
    protected boolean mIsLoading;
    /**
     * The concrete class shows this in titleTV.
     */
    @Bindable
    protected String mTitle;
    /**
     * The concrete class shows this in viewAll.
     */
    @Bindable
    protected String mViewAllTxt;

    /**
     * Uses the component from DataBindingUtil.
     */
    @NonNull
    public static BrOverviewAggregateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrOverviewAggregateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // Passing the parent lets layout params come from it even when attachToRoot is false.
        return ViewDataBinding.<BrOverviewAggregateViewBinding>inflateInternal(inflater, R.layout.br_overview_aggregate_view,
                root, attachToRoot, component);
    }

    @NonNull
    public static BrOverviewAggregateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrOverviewAggregateViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root itself.
        return ViewDataBinding.<BrOverviewAggregateViewBinding>inflateInternal(inflater, R.layout.br_overview_aggregate_view, null, false, component);
    }

    public static BrOverviewAggregateViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrOverviewAggregateViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout instead of inflating a
        // new one.
        return (BrOverviewAggregateViewBinding)bind(component, view, R.layout.br_overview_aggregate_view);
    }

    public BrOverviewAggregateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,InvestmentDisclaimerView flDisclaimer,
                                          final LinearLayoutCompat parentLayout,
                                 final MontserratBoldTextView titleTV,
                                          MontserratSemiBoldTextView viewAll,
                                          LinearLayoutCompat viewAllLl) {

        // The views are assigned once and kept final; the bindable fields start at null or false.
        super(_bindingComponent, _root, _localFieldCount);
        this.flDisclaimer = flDisclaimer;
        this.parentLayout = parentLayout;
        this.titleTV = titleTV;
        this.viewAll = viewAll;
        this.viewAllLl = viewAllLl;

    }
    public abstract void setErrorMsg(@Nullable String ErrorMsg);
    @Nullable
    public String getErrorMsg() {
        return mErrorMsg;
    }
    public abstract void setIsLoading(boolean IsLoading);
    /**
     * Returns the last value passed to setIsLoading.
     */
    public boolean getIsLoading() {
        return mIsLoading;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setViewAllTxt(@Nullable String ViewAllTxt);
    @Nullable
    public String getViewAllTxt() {
        return mViewAllTxt;
    }
}
