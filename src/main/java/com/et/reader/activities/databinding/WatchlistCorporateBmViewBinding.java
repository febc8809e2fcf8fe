/*
 * Declares the binding type for the watchlist board-meetings section. It exposes five included
 * board-meeting item bindings, a no-data binding, a parent layout, a title, a view-all text and
 * its container. The nine @Bindable fields hold the layout variables; getters read them here, and
 * the abstract setters leave writing them to a concrete subclass. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding using layout
 * watchlist_corporate_bm_view. The overloads without a component fill in DataBindingUtil's default
 * component.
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
import com.et.reader.recos.model.OverViewData;

public abstract class WatchlistCorporateBmViewBinding extends ViewDataBinding {

    /**
     * The five item bindings come from included layouts and are final, so they stay fixed for the
     * life of the binding.
     */
    @NonNull
    public final CorporateActionsBoardMeetingsItemViewBinding boardMeetingsItemView1;
    @NonNull
    public final CorporateActionsBoardMeetingsItemViewBinding boardMeetingsItemView2;
    @NonNull
    public final CorporateActionsBoardMeetingsItemViewBinding boardMeetingsItemView3;
    @NonNull
    public final CorporateActionsBoardMeetingsItemViewBinding boardMeetingsItemView4;
    @NonNull
    public final CorporateActionsBoardMeetingsItemViewBinding boardMeetingsItemView5;
    @NonNull
    public final CorporateActionsNoDataItemBinding noData;
    @NonNull
    public final LinearLayoutCompat parentLayout;
    @NonNull
    public final MontserratBoldTextView titleTV;
    @NonNull
    public final MontserratSemiBoldTextView viewAll;
    @NonNull
    public final LinearLayoutCompat viewAllLl;
    /**
     * These protected fields are read by the getters below and written only through the abstract
     * setters. A subclass decides whether a write also marks views dirty.
     */
    @Bindable
    protected OverViewData mItem1;
    @Bindable
    protected OverViewData mItem2;
    @Bindable
    protected View.OnClickListener mFilterListener;
    @Bindable
    protected OverViewData mItem3;
    @Bindable
    protected String mFilter;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mViewAllTxt;
    @Bindable
    protected String mErrorMsg;
    @Bindable
    protected boolean mIsLoading;

    /**
     * Receives views already mapped from the inflated layout. _localFieldCount tells the
     * superclass how many observable children it will track.
     */
    public WatchlistCorporateBmViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CorporateActionsBoardMeetingsItemViewBinding boardMeetingsItemView1
        , CorporateActionsBoardMeetingsItemViewBinding boardMeetingsItemView2
        , CorporateActionsBoardMeetingsItemViewBinding boardMeetingsItemView3
        , CorporateActionsBoardMeetingsItemViewBinding boardMeetingsItemView4
        , CorporateActionsBoardMeetingsItemViewBinding boardMeetingsItemView5
        , CorporateActionsNoDataItemBinding noData
        , LinearLayoutCompat parentLayout
        , MontserratBoldTextView titleTV
        , MontserratSemiBoldTextView viewAll
        , LinearLayoutCompat viewAllLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boardMeetingsItemView1 = boardMeetingsItemView1;
        this.boardMeetingsItemView2 = boardMeetingsItemView2;
        this.boardMeetingsItemView3 = boardMeetingsItemView3;
        this.boardMeetingsItemView4 = boardMeetingsItemView4;
        this.boardMeetingsItemView5 = boardMeetingsItemView5;
        this.noData = noData;
        this.parentLayout = parentLayout;
        this.titleTV = titleTV;
        this.viewAll = viewAll;
        this.viewAllLl = viewAllLl;
    }

    /**
     * Uses DataBindingUtil's default component; otherwise it is the same as the four-argument
     * overload.
     */
    @NonNull
    public static WatchlistCorporateBmViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WatchlistCorporateBmViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WatchlistCorporateBmViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates the fixed board-meetings layout, and the cast assumes that
        // layout produces this binding type.
        return (WatchlistCorporateBmViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_corporate_bm_view, null, false, component);
    }


    @Deprecated
    @NonNull
    public static WatchlistCorporateBmViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WatchlistCorporateBmViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_corporate_bm_view, root, attachToRoot, component);
    }

    /**
     * Attaches to a view that is already inflated, using the default component, instead of
     * inflating a new one.
     */
    public static WatchlistCorporateBmViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WatchlistCorporateBmViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type holds only if the view was inflated from
        // watchlist_corporate_bm_view.
        return (WatchlistCorporateBmViewBinding)ViewDataBinding.bind(component, view, R.layout.watchlist_corporate_bm_view);
    }

    /**
     * Subclasses supply the setter bodies. Whether setting a value leads to a view update depends
     * on each implementation.
     */
    public abstract void setItem1(@Nullable OverViewData table);

    public abstract void setItem2(@Nullable OverViewData table);

    @Nullable
    public View.OnClickListener getFilterListener() {
        return mFilterListener;
    }

    public abstract void setFilterListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public OverViewData getItem3() {
        return mItem3;
    }

    public abstract void setItem3(@Nullable OverViewData table);

    @Nullable
    public String getFilter() {
        return mFilter;
    }

    public abstract void setFilter(@Nullable String Filter);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getViewAllTxt() {
        return mViewAllTxt;
    }

    public abstract void setViewAllTxt(@Nullable String ViewAllTxt);

    @Nullable
    public String getErrorMsg() {
        return mErrorMsg;
    }

    @Nullable
    public OverViewData getItem1() {
        return mItem1;
    }

    public abstract void setErrorMsg(@Nullable String ErrorMsg);

    @Nullable
    public OverViewData getItem2() {
        return mItem2;
    }

    /**
     * Returns the primitive field, so it is false until setIsLoading is called with true.
     */
    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsLoading(boolean IsLoading);
}
