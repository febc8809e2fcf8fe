/*
 * Declares the binding for the item_subscription_header_part layout: six views exposed as final
 * fields, three bindable variables with getters, and abstract setters that a concrete subclass
 * implements. The static inflate and bind methods delegate to ViewDataBinding with that layout id
 * and cast the result to this type. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.google.android.material.tabs.TabLayout;
import com.dortazo.et.R;
import com.dortazo.et.common.ViewPagerWrapContent;

import java.util.HashMap;

public abstract class ItemSubscriptionHeaderPartBinding extends ViewDataBinding {

    @NonNull
    public final ViewPagerWrapContent carouselBenefitsContainer;

    @NonNull
    public final LinearLayout coreBenefitsContainer;

    @NonNull
    public final MontserratRegularTextView minimalAds;

    @NonNull
    public final AppCompatImageView minimalAdsIv;

    @NonNull
    public final MontserratRegularTextView minimalAdsOffer;

    @NonNull
    public final TabLayout tabIndicator;

    /**
     * A nullable Boolean; getCarouselBenefits returns it as stored, null included.
     */
    @Bindable
    public Boolean mCarouselBenefits;

    @Bindable
    public HashMap<String, String> mMessageConfig;

    @Bindable
    public String mReadLeadSucceedText;

    /**
     * The view arguments are supplied by the subclass after layout mapping and stay fixed for the
     * binding's lifetime. _localFieldCount tells the base class how many observable fields to
     * track.
     */
    public ItemSubscriptionHeaderPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPagerWrapContent carouselBenefitsContainer, LinearLayout coreBenefitsContainer,
        MontserratRegularTextView minimalAds, AppCompatImageView minimalAdsIv,
        MontserratRegularTextView minimalAdsOffer, TabLayout tabIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselBenefitsContainer = carouselBenefitsContainer;
        this.coreBenefitsContainer = coreBenefitsContainer;
        this.minimalAds = minimalAds;
        this.minimalAdsIv = minimalAdsIv;
        this.minimalAdsOffer = minimalAdsOffer;
        this.tabIndicator = tabIndicator;
    }

    public abstract void setCarouselBenefits(@Nullable Boolean carouselBenefits);

    @Nullable
    public Boolean getCarouselBenefits() {
        return mCarouselBenefits;
    }

    public abstract void setMessageConfig(@Nullable HashMap<String, String> messageConfig);

    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }

    public abstract void setReadLeadSucceedText(@Nullable String readLeadSucceedText);

    public String getReadLeadSucceedText() {
        return mReadLeadSucceedText;
    }

    @NonNull
    public static ItemSubscriptionHeaderPartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubscriptionHeaderPartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the header layout into root and attaches the result only when
        // attachToRoot is true. The cast assumes this layout always yields this binding type.
        return (ItemSubscriptionHeaderPartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_header_part, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSubscriptionHeaderPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubscriptionHeaderPartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes no parent and false, so the returned root view is left detached.
        return (ItemSubscriptionHeaderPartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_header_part, null, false, bindingComponent);
    }

    public static ItemSubscriptionHeaderPartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubscriptionHeaderPartBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the view was built from
        // item_subscription_header_part.
        return (ItemSubscriptionHeaderPartBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_subscription_header_part);
    }
}
