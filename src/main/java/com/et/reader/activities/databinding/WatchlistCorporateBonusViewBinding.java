/*
 * Declares the abstract data-binding base for the watchlist_corporate_bonus_view layout. It holds
 * nine bindable values, final references to five bonus item bindings, a no-data binding and four
 * views, and static factories that inflate or bind that layout. Values are read through plain
 * getters, while every setter is abstract, so how a change reaches the views is left to a
 * subclass. Each non-deprecated factory forwards to its deprecated overload with DataBindingUtil's
 * default component. Both paths end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id.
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

public abstract class WatchlistCorporateBonusViewBinding extends ViewDataBinding {

    /**
     * Bindable values written only through the abstract setters and returned unchanged by the
     * getters.
     */
    @Bindable
    protected OverViewData mItem1;
    @Bindable
    protected OverViewData mItem2;
    @Bindable
    protected String mFilter;
    @Bindable
    protected String mTitle;
    @Bindable
    protected View.OnClickListener mFilterListener;
    @Bindable
    protected OverViewData mItem3;
    @Bindable
    protected String mErrorMsg;
    /**
     * A primitive, so it reads false until something sets it.
     */
    @Bindable
    protected boolean mIsLoading;
    @Bindable
    protected String mViewAllTxt;
    /**
     * Included bonus item bindings, fixed at construction and never null.
     */
    @NonNull
    public final CorporateActionsBonusItemViewBinding bonusView1;
    @NonNull
    public final CorporateActionsBonusItemViewBinding bonusView2;
    @NonNull
    public final CorporateActionsBonusItemViewBinding bonusView3;
    @NonNull
    public final CorporateActionsBonusItemViewBinding bonusView4;
    @NonNull
    public final CorporateActionsBonusItemViewBinding bonusView5;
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
     * Keeps the given children and views exactly as passed; the component, root and
     * _localFieldCount go to ViewDataBinding.
     */
    public WatchlistCorporateBonusViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CorporateActionsBonusItemViewBinding bonusView1
        , CorporateActionsBonusItemViewBinding bonusView2
        , CorporateActionsBonusItemViewBinding bonusView3
        , CorporateActionsBonusItemViewBinding bonusView4
        , CorporateActionsBonusItemViewBinding bonusView5
        , CorporateActionsNoDataItemBinding noData
        , LinearLayoutCompat parentLayout
        , MontserratBoldTextView titleTV
        , MontserratSemiBoldTextView viewAll
        , LinearLayoutCompat viewAllLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusView1 = bonusView1;
        this.bonusView2 = bonusView2;
        this.bonusView3 = bonusView3;
        this.bonusView4 = bonusView4;
        this.bonusView5 = bonusView5;
        this.noData = noData;
        this.parentLayout = parentLayout;
        this.titleTV = titleTV;
        this.viewAll = viewAll;
        this.viewAllLl = viewAllLl;
    }

    @NonNull
    public static WatchlistCorporateBonusViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without an explicit component, the default from DataBindingUtil is used, so
        // every non-deprecated overload resolves binding adapters the same way.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WatchlistCorporateBonusViewBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view tree.
        return ViewDataBinding.<WatchlistCorporateBonusViewBinding>inflateInternal(_inflater, R.layout.watchlist_corporate_bonus_view, null, false, _bindingComponent);
    }

    @NonNull
    public static WatchlistCorporateBonusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WatchlistCorporateBonusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<WatchlistCorporateBonusViewBinding>inflateInternal(inflater, R.layout.watchlist_corporate_bonus_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static WatchlistCorporateBonusViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WatchlistCorporateBonusViewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create for the view; the result is
        // cast to this type.
        return (WatchlistCorporateBonusViewBinding) ViewDataBinding.<WatchlistCorporateBonusViewBinding>bind(_bindingComponent, view, R.layout.watchlist_corporate_bonus_view);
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
    public String getFilter() {
        return mFilter;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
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
    public String getErrorMsg() {
        return mErrorMsg;
    }

    /**
     * Returns the primitive flag, so unlike the other getters it is never null.
     */
    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setItem1(@Nullable OverViewData Item1);

    public abstract void setItem2(@Nullable OverViewData Item2);

    public abstract void setFilter(@Nullable String Filter);

    public abstract void setTitle(@Nullable String Title);

    public abstract void setFilterListener(@Nullable View.OnClickListener FilterListener);

    public abstract void setItem3(@Nullable OverViewData Item3);

    public abstract void setErrorMsg(@Nullable String ErrorMsg);

    public abstract void setIsLoading(boolean IsLoading);

    @Nullable
    public String getViewAllTxt() {
        return mViewAllTxt;
    }

    /**
     * Declared after its getter but abstract like the other setters, so a subclass decides whether
     * a change marks the binding dirty.
     */
    public abstract void setViewAllTxt(@Nullable String ViewAllTxt);

}
