/*
 * Declares the view references and two bindable values, a click listener and a deep-link URL, for
 * the stock screener listing item, plus static helpers that inflate its layout or attach to an
 * existing view. The constructor only stores the eight views it is handed. Subclasses supply those
 * views and implement the two setters, which write the fields the getters read. Every inflate and
 * bind overload ends in inflateInternal or bind with the same layout resource, differing only in
 * parent, attach flag and component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;

public abstract class ViewPrimeListingStockScreenerBinding extends ViewDataBinding {

    /**
     * Final view fields are set once in the constructor and never reassigned, so a binding always
     * refers to the views it was created with.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final View screenerThickDivider;

    @NonNull
    public final MontserratRegularTextView sectionDescTv;

    @NonNull
    public final View stockScreenerDivider;

    @NonNull
    public final MontserratBoldTextView stockScreenerHeaderTv;

    @NonNull
    public final ImageView stockScreenerImage;

    @NonNull
    public final LinearLayout viewAllScreenerContainer;

    @NonNull
    public final MontserratSemiBoldTextView viewAllTv;

    /**
     * Protected so that subclass setters can write it; the getter returns whatever was stored
     * last, which is null until set.
     */
    @Bindable
    protected NewsClickListener mClickListener;

    @Bindable
    protected String mDeepLinkUrl;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields
     * tracked. The eight views are stored exactly as passed.
     */
    public ViewPrimeListingStockScreenerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llContainer, View screenerThickDivider, MontserratRegularTextView sectionDescTv,
            View stockScreenerDivider, MontserratBoldTextView stockScreenerHeaderTv, ImageView stockScreenerImage,
            LinearLayout viewAllScreenerContainer, MontserratSemiBoldTextView viewAllTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.screenerThickDivider = screenerThickDivider;
        this.sectionDescTv = sectionDescTv;
        this.stockScreenerDivider = stockScreenerDivider;
        this.stockScreenerHeaderTv = stockScreenerHeaderTv;
        this.stockScreenerImage = stockScreenerImage;
        this.viewAllScreenerContainer = viewAllScreenerContainer;
        this.viewAllTv = viewAllTv;
    }

    /**
     * Left to a subclass; getClickListener only reads the stored field, so it reflects what this
     * setter wrote.
     */
    public abstract void setClickListener(@Nullable NewsClickListener ClickListener);

    @Nullable
    public NewsClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Same contract as setClickListener, but for the URL.
     */
    public abstract void setDeepLinkUrl(@Nullable String DeepLinkUrl);

    @Nullable
    public String getDeepLinkUrl() {
        return mDeepLinkUrl;
    }

    @NonNull
    public static ViewPrimeListingStockScreenerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPrimeListingStockScreenerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root. In either case a non-null root
        // supplies layout params for the inflated view.
        return ViewDataBinding.<ViewPrimeListingStockScreenerBinding>inflateInternal(inflater, R.layout.view_prime_listing_stock_screener, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPrimeListingStockScreenerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPrimeListingStockScreenerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPrimeListingStockScreenerBinding>inflateInternal(inflater, R.layout.view_prime_listing_stock_screener, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static ViewPrimeListingStockScreenerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPrimeListingStockScreenerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of view_prime_listing_stock_screener.
        return (ViewPrimeListingStockScreenerBinding)bind(component, view, R.layout.view_prime_listing_stock_screener);
    }
}
