/*
 * Declares the views of the live market section and three bindable properties: bgColor, isFromHome
 * and showFooterDivider. Their setters are left abstract for the subclass, and the getters just
 * return the protected fields that the subclass writes. The static inflate and bind methods all
 * resolve to view_home_market_live and cast the result to this type. Those without a component use
 * DataBindingUtil's default.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewHomeMarketLiveBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomSpace;
    @NonNull
    public final androidx.cardview.widget.CardView container;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.cardview.widget.CardView errorContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorMsg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView header;
    @NonNull
    public final com.et.reader.library.controls.CustomHScrollView liveContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.view.View shadow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvViewAll;
    @Bindable
    protected String mBgColor;
    /**
     * Boxed, so it can be null, and code reading it must unbox it safely.
     */
    @Bindable
    protected Boolean mIsFromHome;
    /**
     * Primitive, so it reads false until set.
     */
    @Bindable
    protected boolean mShowFooterDivider;

    /**
     * Views arrive from the subclass already cast, and the constructor only stores them.
     * _localFieldCount goes to the base class unchanged.
     */
    public ViewHomeMarketLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomSpace
        , androidx.cardview.widget.CardView container
        , android.view.View divider
        , androidx.cardview.widget.CardView errorContainer
        , androidx.appcompat.widget.AppCompatTextView errorMsg
        , androidx.appcompat.widget.AppCompatImageView header
        , com.et.reader.library.controls.CustomHScrollView liveContainer
        , android.widget.ProgressBar progressBar
        , android.view.View shadow
        , androidx.appcompat.widget.AppCompatTextView tvViewAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpace = bottomSpace;
        this.container = container;
        this.divider = divider;
        this.errorContainer = errorContainer;
        this.errorMsg = errorMsg;
        this.header = header;
        this.liveContainer = liveContainer;
        this.progressBar = progressBar;
        this.shadow = shadow;
        this.tvViewAll = tvViewAll;
    }

    //getters and setters
    public abstract void setShowFooterDivider(boolean showFooterDivider);

    /**
     * Gets the value of the {@code showFooterDivider} property.
     *@return  value of the {@code showFooterDivider} property.
     */
    public boolean getShowFooterDivider() {
        // Returns the stored value; reading it causes no rebind.
        return mShowFooterDivider;
    }

    /**
     * Abstract, so the subclass decides whether a new colour marks anything dirty.
     */
    public abstract void setBgColor(@Nullable String bgColor);

    /**
     * Gets the value of the {@code bgColor} property.
     *@return  value of the {@code bgColor} property.
     */
    @Nullable
    public String getBgColor() {
        return mBgColor;
    }

    /**
     * Accepts null. The subclass unboxes null as false when it computes visibility.
     */
    public abstract void setIsFromHome(@Nullable Boolean isFromHome);

    /**
     * Gets the value of the {@code isFromHome} property.
     *@return  value of the {@code isFromHome} property.
     */
    @Nullable
    public Boolean getIsFromHome() {
        // Returns null when the property was never set.
        return mIsFromHome;
    }

    @NonNull
    public static ViewHomeMarketLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeMarketLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it, with
        // attachToRoot passed through unchanged.
        return (ViewHomeMarketLiveBinding)inflateInternal(inflater, R.layout.view_home_market_live, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeMarketLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeMarketLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root comes back unattached, and the caller places it.
        return (ViewHomeMarketLiveBinding)inflateInternal(inflater, R.layout.view_home_market_live, null, false, component);
    }
    public static ViewHomeMarketLiveBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeMarketLiveBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The component goes first in the base bind call, the reverse of this method's parameters.
        return (ViewHomeMarketLiveBinding)bind(component, view, R.layout.view_home_market_live);
    }

}
