/*
 * Declares the binding for the prime_stock_screener layout: four child views exposed as public
 * final fields, plus two bindable variables, a NewsClickListener and a ScreenerItem.
 * PrimeStockScreenerBindingImpl supplies the setters and fills the view fields from its bindings
 * array. On rebind it derives the text, image and visibility of these views from the ScreenerItem.
 * The static inflate and bind overloads resolve to the prime_stock_screener layout, and those
 * without a component argument use DataBindingUtil's default.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.models.ScreenerItem;

public abstract class PrimeStockScreenerBinding extends ViewDataBinding {

    @NonNull
    public final MontserratMediumTextView headlineTv;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final MontserratRegularTextView montserratRegularTextView2;
    @Bindable
    protected NewsClickListener mClickListener;
    @Bindable
    protected ScreenerItem mScreenerItem;

    /**
     * The four views arrive already resolved from the layout and are stored once; the fields are
     * final, so they cannot be replaced after construction.
     */
    public PrimeStockScreenerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MontserratMediumTextView headlineTv, ImageView imageView, ImageView imgArrow
        , MontserratRegularTextView montserratRegularTextView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headlineTv = headlineTv;
        this.imageView = imageView;
        this.imgArrow = imgArrow;
        this.montserratRegularTextView2 = montserratRegularTextView2;
    }
    @NonNull
    public static PrimeStockScreenerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PrimeStockScreenerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrimeStockScreenerBinding>inflateInternal(inflater, R.layout.prime_stock_screener, root, attachToRoot, component);
    }
    @NonNull
    public static PrimeStockScreenerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PrimeStockScreenerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching to one.
        return ViewDataBinding.<PrimeStockScreenerBinding>inflateInternal(inflater,R.layout.prime_stock_screener, null, false , component);
    }
    public static PrimeStockScreenerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrimeStockScreenerBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrimeStockScreenerBinding)bind(component, view, R.layout.prime_stock_screener);
    }
    /**
     * The listener is never copied into a view during binding. The click handler reads it when a
     * click happens, so a new value takes effect on the next click.
     */
    public abstract void setClickListener(@Nullable NewsClickListener ClickListener);

    @Nullable
    public NewsClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Setting this marks the item dirty and schedules a rebind that refreshes headlineTv,
     * imageView and montserratRegularTextView2.
     */
    public abstract void setScreenerItem(@Nullable ScreenerItem screenerItem);

    @Nullable
    public ScreenerItem getScreenerItem() {
        return mScreenerItem;
    }

}
