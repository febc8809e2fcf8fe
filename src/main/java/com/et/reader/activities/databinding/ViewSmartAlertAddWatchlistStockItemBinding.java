/*
 * Declares five view references and four bindable values for a stock item layout, plus static
 * factories that inflate or bind that layout. The setters are abstract, so a subclass decides how
 * a new value reaches the views; the getters return the stored fields unchanged. The views are
 * fixed at construction, and the values start as null, or as 0 for mItemPos.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewSmartAlertAddWatchlistStockItemBinding extends ViewDataBinding {

    @NonNull
    public final MontserratMediumTextView addWatchlist;

    @NonNull
    public final View divider;

    @NonNull
    public final MontserratMediumTextView stockName;

    @NonNull
    public final MontserratMediumTextView stockPriceChange;

    @NonNull
    public final MontserratBoldTextView stockValue;

    /**
     * Two separate strings, mChange and mPerChange, are kept, and neither is derived from the
     * other here.
     */
    @Bindable
    protected String mChange;

    /**
     * Boxed Boolean, so getIsLast returns null when no value was set, and a caller that unboxes it
     * must handle that.
     */
    @Bindable
    protected Boolean mIsLast;

    /**
     * Primitive int, so unlike the other three values it cannot be null and reads 0 until
     * setItemPos runs.
     */
    @Bindable
    protected int mItemPos;

    @Bindable
    protected String mPerChange;

    public ViewSmartAlertAddWatchlistStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratMediumTextView addWatchlist, View divider, MontserratMediumTextView stockName, MontserratMediumTextView stockPriceChange, MontserratBoldTextView stockValue) {
        // Each view argument is stored in a final field, so each is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.addWatchlist = addWatchlist;
        this.divider = divider;
        this.stockName = stockName;
        this.stockPriceChange = stockPriceChange;
        this.stockValue = stockValue;
    }

    public abstract void setChange(@Nullable String Change);

    @Nullable
    public String getChange() {
        return mChange;
    }

    public abstract void setIsLast(@Nullable Boolean IsLast);

    @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }

    public abstract void setItemPos(int ItemPos);

    public int getItemPos() {
        return mItemPos;
    }

    public abstract void setPerChange(@Nullable String PerChange);

    @Nullable
    public String getPerChange() {
        return mPerChange;
    }

    /**
     * Uses the default component from DataBindingUtil. The deprecated overloads accept
     * the component explicitly.
     */
    @NonNull
    public static ViewSmartAlertAddWatchlistStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSmartAlertAddWatchlistStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_smart_alert_add_watchlist_stock_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSmartAlertAddWatchlistStockItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSmartAlertAddWatchlistStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns a detached view with no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_smart_alert_add_watchlist_stock_item, null, false, component);
    }

    public static ViewSmartAlertAddWatchlistStockItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSmartAlertAddWatchlistStockItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind create the matching binding for an existing view, and the result
        // is cast to this type.
        return (ViewSmartAlertAddWatchlistStockItemBinding)bind(component, view, R.layout.view_smart_alert_add_watchlist_stock_item);
    }
}
