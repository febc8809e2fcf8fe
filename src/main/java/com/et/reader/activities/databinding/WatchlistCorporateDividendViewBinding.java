/*
 * Declares the typed binding for the corporate dividend watchlist layout: public final references
 * to five dividend-item bindings, one no-data binding and four views, plus protected bindable
 * fields that are read through getters and written only by the abstract setters a subclass
 * supplies. Every static inflate and bind method resolves to the watchlist_corporate_dividend_view
 * layout through ViewDataBinding. The variants that take no component pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.recos.model.OverViewData;

public abstract class WatchlistCorporateDividendViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected String mErrorMsg;
    @Bindable
    protected String mFilter;
    @Bindable
    protected View.OnClickListener mFilterListener;
    /**
     * Primitive, so it starts as false and cannot hold null.
     */
    @Bindable
    protected boolean mIsLoading;
    @Bindable
    protected OverViewData mItem1;
    @Bindable
    protected OverViewData mItem2;
    @Bindable
    protected OverViewData mItem3;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mViewAllTxt;

    /**
     * Takes views and included bindings already resolved by the subclass and stores them as given;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    public WatchlistCorporateDividendViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CorporateActionsDividendItemViewBinding dividendView1
        , CorporateActionsDividendItemViewBinding dividendView2
        , CorporateActionsDividendItemViewBinding dividendView3
        , CorporateActionsDividendItemViewBinding dividendView4
        , CorporateActionsDividendItemViewBinding dividendView5
        , CorporateActionsNoDataItemBinding noData
        , androidx.appcompat.widget.LinearLayoutCompat parentLayout
        , com.et.fonts.MontserratBoldTextView titleTV
        , com.et.fonts.MontserratSemiBoldTextView viewAll
        , androidx.appcompat.widget.LinearLayoutCompat viewAllLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividendView1 = dividendView1;
        this.dividendView2 = dividendView2;
        this.dividendView3 = dividendView3;
        this.dividendView4 = dividendView4;
        this.dividendView5 = dividendView5;
        this.noData = noData;
        this.parentLayout = parentLayout;
        this.titleTV = titleTV;
        this.viewAll = viewAll;
        this.viewAllLl = viewAllLl;
    }

    @NonNull
    public static WatchlistCorporateDividendViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil when the caller gives none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WatchlistCorporateDividendViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
        boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, so attaching follows the usual LayoutInflater
        // rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WatchlistCorporateDividendViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the returned root to a
        // view hierarchy itself.
        return (WatchlistCorporateDividendViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_corporate_dividend_view,
                null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WatchlistCorporateDividendViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WatchlistCorporateDividendViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_corporate_dividend_view,
                    root, attachToRoot, bindingComponent);
    }

    public static WatchlistCorporateDividendViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WatchlistCorporateDividendViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from this layout; the cast assumes the view really came
        // from it.
        return (WatchlistCorporateDividendViewBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.watchlist_corporate_dividend_view);
    }

    @Nullable
    public String getErrorMsg() {
        return mErrorMsg;
    }
    @Nullable
    public String getFilter() {
        return mFilter;
    }
    @Nullable
    public View.OnClickListener getFilterListener() {
        return mFilterListener;
    }
    public boolean getIsLoading() {
        return mIsLoading;
    }
    @Nullable
    public OverViewData getItem1() {
        return mItem1;
    }
    @Nullable
    public OverViewData getItem2() {
        return mItem2;
    }
    @Nullable
    public OverViewData getItem3() {
        return mItem3;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @Nullable
    public String getViewAllTxt() {
        return mViewAllTxt;
    }

    /**
     * The concrete binding decides what each setter updates and whether it schedules a rebind.
     */
    public abstract void setErrorMsg(@Nullable String ErrorMsg);
    public abstract void setFilter(@Nullable String Filter);
    public abstract void setFilterListener(@Nullable View.OnClickListener FilterListener);
    public abstract void setIsLoading(boolean IsLoading);
    public abstract void setItem1(@Nullable OverViewData Item1);
    public abstract void setItem2(@Nullable OverViewData Item2);
    public abstract void setItem3(@Nullable OverViewData Item3);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setViewAllTxt(@Nullable String ViewAllTxt);

    /**
     * Final and set once in the constructor, so these references stay the same for the life of the
     * binding.
     */
    @NonNull
    public final CorporateActionsDividendItemViewBinding dividendView1;
    @NonNull
    public final CorporateActionsDividendItemViewBinding dividendView2;
    @NonNull
    public final CorporateActionsDividendItemViewBinding dividendView3;
    @NonNull
    public final CorporateActionsDividendItemViewBinding dividendView4;
    @NonNull
    public final CorporateActionsDividendItemViewBinding dividendView5;
    @NonNull
    public final CorporateActionsNoDataItemBinding noData;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat parentLayout;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView titleTV;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView viewAll;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat viewAllLl;
}
