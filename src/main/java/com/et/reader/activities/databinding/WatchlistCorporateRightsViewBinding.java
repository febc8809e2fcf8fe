/*
 * Declares the typed base for the rights watchlist layout, holding final references to a no-data
 * include, five rights item includes, the container, the title and the view-all views. It also
 * holds bindable fields for three items, a filter and its listener, the title, the view-all text,
 * an error message and a loading flag. Getters read these fields directly, while setters are
 * abstract, so a subclass decides which values mark work and request a rebind. The static inflate
 * and bind factories all resolve to the watchlist_corporate_rights_view layout, using the default
 * binding component when none is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class WatchlistCorporateRightsViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CorporateActionsNoDataItemBinding noData;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat parentLayout;
    @NonNull
    public final CorporateActionsRightsItemViewBinding rightsView1;
    @NonNull
    public final CorporateActionsRightsItemViewBinding rightsView2;
    @NonNull
    public final CorporateActionsRightsItemViewBinding rightsView3;
    @NonNull
    public final CorporateActionsRightsItemViewBinding rightsView4;
    @NonNull
    public final CorporateActionsRightsItemViewBinding rightsView5;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView titleTV;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView viewAll;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat viewAllLl;
    /**
     * Protected so subclass setters can write it; until set, the object fields return null and
     * mIsLoading returns false.
     */
    @Bindable
    protected com.et.reader.recos.model.OverViewData mItem1;
    @Bindable
    protected com.et.reader.recos.model.OverViewData mItem2;
    @Bindable
    protected java.lang.String mFilter;
    @Bindable
    protected android.view.View.OnClickListener mFilterListener;
    @Bindable
    protected com.et.reader.recos.model.OverViewData mItem3;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mViewAllTxt;
    @Bindable
    protected java.lang.String mErrorMsg;
    @Bindable
    protected boolean mIsLoading;

    /**
     * _localFieldCount goes to the superclass to size its change-listener slots; the view
     * arguments must come in this exact order, which differs from the field order only in
     * position, not type checking, so swapping two item includes would compile silently.
     */
    public WatchlistCorporateRightsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CorporateActionsNoDataItemBinding noData
        , androidx.appcompat.widget.LinearLayoutCompat parentLayout
        , CorporateActionsRightsItemViewBinding rightsView1
        , CorporateActionsRightsItemViewBinding rightsView2
        , CorporateActionsRightsItemViewBinding rightsView3
        , CorporateActionsRightsItemViewBinding rightsView4
        , CorporateActionsRightsItemViewBinding rightsView5
        , com.et.fonts.MontserratBoldTextView titleTV
        , com.et.fonts.MontserratSemiBoldTextView viewAll
        , androidx.appcompat.widget.LinearLayoutCompat viewAllLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.parentLayout = parentLayout;
        this.rightsView1 = rightsView1;
        this.rightsView2 = rightsView2;
        this.rightsView3 = rightsView3;
        this.rightsView4 = rightsView4;
        this.rightsView5 = rightsView5;
        this.titleTV = titleTV;
        this.viewAll = viewAll;
        this.viewAllLl = viewAllLl;
    }
    /**
     * Each subclass setter decides whether storing the value also sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setItem1(@Nullable com.et.reader.recos.model.OverViewData Item1);
    @Nullable
    public com.et.reader.recos.model.OverViewData getItem1() {
        return mItem1;
    }
    public abstract void setItem2(@Nullable com.et.reader.recos.model.OverViewData Item2);
    @Nullable
    public com.et.reader.recos.model.OverViewData getItem2() {
        return mItem2;
    }
    public abstract void setFilter(@Nullable java.lang.String Filter);
    @Nullable
    public java.lang.String getFilter() {
        return mFilter;
    }
    public abstract void setFilterListener(@Nullable android.view.View.OnClickListener FilterListener);
    @Nullable
    public android.view.View.OnClickListener getFilterListener() {
        return mFilterListener;
    }
    public abstract void setItem3(@Nullable com.et.reader.recos.model.OverViewData Item3);
    @Nullable
    public com.et.reader.recos.model.OverViewData getItem3() {
        return mItem3;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setViewAllTxt(@Nullable java.lang.String ViewAllTxt);
    @Nullable
    public java.lang.String getViewAllTxt() {
        return mViewAllTxt;
    }
    public abstract void setErrorMsg(@Nullable java.lang.String ErrorMsg);
    @Nullable
    public java.lang.String getErrorMsg() {
        return mErrorMsg;
    }
    public abstract void setIsLoading(boolean IsLoading);
    public boolean getIsLoading() {
        return mIsLoading;
    }
    @NonNull
    public static WatchlistCorporateRightsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so custom binding adapters apply
        // without the caller passing one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WatchlistCorporateRightsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new root is not attached to anything and
        // its layout params from a parent are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_corporate_rights_view, null, false, component);
    }
    @NonNull
    public static WatchlistCorporateRightsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root's layout params be resolved against it; attachToRoot then
        // decides whether it is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WatchlistCorporateRightsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_corporate_rights_view, root, attachToRoot, component);
    }
    /**
     * For a view already inflated from this layout, this wraps it rather than inflating anew.
     */
    public static WatchlistCorporateRightsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WatchlistCorporateRightsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build; the result is cast to this type.
        return (WatchlistCorporateRightsViewBinding)ViewDataBinding.bind(component, view, R.layout.watchlist_corporate_rights_view);
    }
}
