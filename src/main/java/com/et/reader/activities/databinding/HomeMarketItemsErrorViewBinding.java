/*
 * Declares the binding for the home_market_items_error_view layout. It exposes the layout's icon,
 * message and container views as final fields and keeps the bindable error text and icon, which
 * the getters return. Each static bind or inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with this layout's id. The setters are abstract and left for a concrete
 * subclass.
 */
package com.et.reader.activities.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class HomeMarketItemsErrorViewBinding extends ViewDataBinding {

    /**
     * Backing values for getError and getErrorIcon; the concrete setters assign them before a
     * rebind.
     */
    @Bindable
    protected String mError;
    @Bindable
    protected Drawable mErrorIcon;

    @NonNull
    public final AppCompatImageView homeErrIcon;
    @NonNull
    public final MontserratMediumTextView homeErrMsg;
    @NonNull
    public final LinearLayout noRecommendationParent;

    /**
     * The overloads without a component use DataBindingUtil's default, so its adapters
     * handle the bound expressions.
     */
    public static HomeMarketItemsErrorViewBinding bind(@NonNull View view) {
        // Passes the default component to the two-argument bind, which casts the result of the
        // library's bind to this type for the error layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMarketItemsErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMarketItemsErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeMarketItemsErrorViewBinding)bind(component, view, R.layout.home_market_items_error_view);
    }

    @Deprecated
    @NonNull
    public static HomeMarketItemsErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        // inflateInternal inflates the error layout into the given parent; attachToRoot decides
        // whether the new view is added to that parent.
        return (HomeMarketItemsErrorViewBinding)inflateInternal(inflater, R.layout.home_market_items_error_view,
                root, attachToRoot, component);
    }

    @NonNull
    public static HomeMarketItemsErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMarketItemsErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view comes back detached
        // and the caller must add it to a hierarchy.
        return (HomeMarketItemsErrorViewBinding)inflateInternal(inflater, R.layout.home_market_items_error_view, null, false, component);
    }

    /**
     * The three views arrive already found in the inflated layout, and localFieldCount tells the
     * base class how many observable fields the subclass tracks.
     */
    public HomeMarketItemsErrorViewBinding(Object component, View root, int localFieldCount,

            AppCompatImageView homeErrIcon,
                MontserratMediumTextView homeErrMsg,
         LinearLayout noRecommendationParent) {
        super(component, root, localFieldCount);
        this.homeErrIcon = homeErrIcon;
        this.homeErrMsg = homeErrMsg;
        this.noRecommendationParent = noRecommendationParent;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setError(@Nullable String Error);
    public abstract void setErrorIcon(@Nullable Drawable ErrorIcon);
    @Nullable
    public String getError() {
        return mError;
    }
    @Nullable
    public Drawable getErrorIcon() {
        return mErrorIcon;
    }
}
