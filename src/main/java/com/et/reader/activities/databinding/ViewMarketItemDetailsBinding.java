/*
 * Declares the abstract binding for the market item details layout. It holds references to the
 * chart web view, value and change texts, direction arrow, header and segment label. It also holds
 * the five bindable strings those views show. The concrete subclass supplies the setters and
 * decides when each view is refreshed. The static inflate and bind methods build an instance for
 * that layout, with or without an explicit binding component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Callers use this type and its inflate or bind factories; the concrete behaviour lives in
 * ViewMarketItemDetailsBindingImpl.
 */
public abstract class ViewMarketItemDetailsBinding extends ViewDataBinding {

    /**
     * Stores the view references resolved by the subclass from the layout; _localFieldCount is how
     * many observable fields the binding tracks.
     */
    public ViewMarketItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView chartContainer
        , MontserratSemiBoldTextView currentValue
        , AppCompatImageView indicatorArrow
        , MontserratMediumTextView itemHeader
        , MontserratRegularTextView netChange
        , MontserratRegularTextView perChange
        , MontserratRegularTextView segmentName
        , AppCompatImageView segmentNameBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartContainer = chartContainer;
        this.currentValue = currentValue;
        this.indicatorArrow = indicatorArrow;
        this.itemHeader = itemHeader;
        this.netChange = netChange;
        this.perChange = perChange;
        this.segmentName = segmentName;
        this.segmentNameBg = segmentNameBg;
    }
    @NonNull
    public final WebView chartContainer;
    @NonNull
    public final MontserratSemiBoldTextView currentValue;
    @NonNull
    public final AppCompatImageView indicatorArrow;
    @NonNull
    public final MontserratMediumTextView itemHeader;
    @NonNull
    public final MontserratRegularTextView netChange;
    @NonNull
    public final MontserratRegularTextView perChange;
    @NonNull
    public final MontserratRegularTextView segmentName;
    @NonNull
    public final AppCompatImageView segmentNameBg;
    /**
     * Current values of the bindable variables; subclass setters write them, and executeBindings
     * reads them on the UI pass.
     */
    @Bindable
    protected String mItemHeaderText;
    @Bindable
    protected String mItemNetChange;
    @Bindable
    protected String mItemPerChange;
    @Bindable
    protected String mItemSegmentText;
    @Bindable
    protected String mItemValue;
    /**
     * Each abstract setter is implemented in the subclass to store the value, mark it dirty and
     * request a rebind; the getter returns the last value stored.
     */
    public abstract void setItemHeaderText(@Nullable String ItemHeaderText);

    @Nullable
    public String getItemHeaderText() {
        return mItemHeaderText;
    }
    public abstract void setItemNetChange(@Nullable String ItemNetChange);

    @Nullable
    public String getItemNetChange() {
        return mItemNetChange;
    }
    public abstract void setItemPerChange(@Nullable String ItemPerChange);

    @Nullable
    public String getItemPerChange() {
        return mItemPerChange;
    }
    public abstract void setItemSegmentText(@Nullable String ItemSegmentText);

    @Nullable
    public String getItemSegmentText() {
        return mItemSegmentText;
    }
    public abstract void setItemValue(@Nullable String ItemValue);

    @Nullable
    public String getItemValue() {
        return mItemValue;
    }
    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent(), so
     * adapters resolved through that component apply. The deprecated overloads take a component
     * explicitly.
     */
    @NonNull
    public static ViewMarketItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMarketItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from the market item details layout instead of inflating a new
     * one.
     */
    public static ViewMarketItemDetailsBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMarketItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates R.layout.view_market_item_details and returns its binding;
            // attachToRoot controls whether the result is added to root.
            return (ViewMarketItemDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_market_item_details, root, attachToRoot, component);
        }
    @Deprecated
    @NonNull
    public static ViewMarketItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Inflates with no parent and without attaching, so layout params from a parent are
            // not applied.
            return (ViewMarketItemDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_market_item_details, null, false, component);
        }
    @Deprecated
    public static ViewMarketItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
            // Binds an existing view, checking it against the market item details layout id.
            return (ViewMarketItemDetailsBinding)bind(component, view, R.layout.view_market_item_details);
        }
}
