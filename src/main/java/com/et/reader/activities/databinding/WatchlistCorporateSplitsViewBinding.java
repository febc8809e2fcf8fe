/*
 * Declares the binding type for the splits layout. It holds nine bindable variables, typed
 * references to the layout's views, five included splits item bindings and a no-data binding, and
 * static factories that inflate or bind that layout. The setters are abstract, so a subclass
 * decides which variable changes trigger a rebind; the getters only return the stored fields. The
 * factories without a component argument delegate to the deprecated ones, passing
 * DataBindingUtil's default component.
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

public abstract class WatchlistCorporateSplitsViewBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mErrorMsg;
    @Bindable
    protected String mFilter;
    @Bindable
    protected View.OnClickListener mFilterListener;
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
     * View references are final and set once in the constructor, so they stay fixed for the life
     * of the binding.
     */
    @NonNull
    public final CorporateActionsNoDataItemBinding noData;
    @NonNull
    public final LinearLayoutCompat parentLayout;
    /**
     * The five splitsView fields hold included item bindings rather than views; their views are
     * reached through each binding.
     */
    @NonNull
    public final CorporateActionsSplitsItemViewBinding splitsView1;
    @NonNull
    public final CorporateActionsSplitsItemViewBinding splitsView2;
    @NonNull
    public final CorporateActionsSplitsItemViewBinding splitsView3;
    @NonNull
    public final CorporateActionsSplitsItemViewBinding splitsView4;
    @NonNull
    public final CorporateActionsSplitsItemViewBinding splitsView5;
    @NonNull
    public final MontserratBoldTextView titleTV;
    @NonNull
    public final MontserratSemiBoldTextView viewAll;
    @NonNull
    public final LinearLayoutCompat viewAllLl;

    /**
     * The arguments are positional, so swapping two of the same type, such as splitsView1 and
     * splitsView2, compiles but binds the wrong row.
     */
    public WatchlistCorporateSplitsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CorporateActionsNoDataItemBinding noData
        , LinearLayoutCompat parentLayout
        , CorporateActionsSplitsItemViewBinding splitsView1
        , CorporateActionsSplitsItemViewBinding splitsView2
        , CorporateActionsSplitsItemViewBinding splitsView3
        , CorporateActionsSplitsItemViewBinding splitsView4
        , CorporateActionsSplitsItemViewBinding splitsView5
        , MontserratBoldTextView titleTV
        , MontserratSemiBoldTextView viewAll
        , LinearLayoutCompat viewAllLl
    ) {
        // _localFieldCount tells the base class how many observed fields to track for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.parentLayout = parentLayout;
        this.splitsView1 = splitsView1;
        this.splitsView2 = splitsView2;
        this.splitsView3 = splitsView3;
        this.splitsView4 = splitsView4;
        this.splitsView5 = splitsView5;
        this.titleTV = titleTV;
        this.viewAll = viewAll;
        this.viewAllLl = viewAllLl;
    }

    /**
     * Whether a change sets a dirty flag and rebinds is left to the implementing subclass.
     */
    public abstract void setItem1(@Nullable OverViewData Item1);
    public abstract void setItem2(@Nullable OverViewData Item2);
    public abstract void setFilterListener(@Nullable View.OnClickListener FilterListener);
    public abstract void setItem3(@Nullable OverViewData Item3);
    public abstract void setFilter(@Nullable String Filter);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setViewAllTxt(@Nullable String ViewAllTxt);
    public abstract void setErrorMsg(@Nullable String ErrorMsg);
    public abstract void setIsLoading(boolean IsLoading);

    /**
     * Returns the last stored value, which is null until its setter runs.
     */
    @Nullable
    public OverViewData getItem1() {
        return mItem1;
    }

    @Nullable
    public OverViewData getItem2() {
        return mItem2;
    }

    @Nullable
    public View.OnClickListener getFilterListener() {
        return mFilterListener;
    }

    @Nullable
    public OverViewData getItem3() {
        return mItem3;
    }

    @Nullable
    public String getFilter() {
        return mFilter;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getViewAllTxt() {
        return mViewAllTxt;
    }

    @Nullable
    public String getErrorMsg() {
        return mErrorMsg;
    }

    /**
     * The field is primitive, so this returns false before any value is set.
     */
    public boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * Uses the component from DataBindingUtil; the deprecated overloads below take a
     * component explicitly.
     */
    @NonNull
    public static WatchlistCorporateSplitsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static WatchlistCorporateSplitsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static WatchlistCorporateSplitsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WatchlistCorporateSplitsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.watchlist_corporate_splits_view and returns its
        // binding, typed as this class.
        return ViewDataBinding.<WatchlistCorporateSplitsViewBinding>inflateInternal(inflater, R.layout.watchlist_corporate_splits_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static WatchlistCorporateSplitsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<WatchlistCorporateSplitsViewBinding>inflateInternal(inflater, R.layout.watchlist_corporate_splits_view, null, false, bindingComponent);
    }
    @Deprecated
    public static WatchlistCorporateSplitsViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to create for the view, and the result
        // is cast to this type.
        return (WatchlistCorporateSplitsViewBinding)bind(bindingComponent, view, R.layout.watchlist_corporate_splits_view);
    }
}
