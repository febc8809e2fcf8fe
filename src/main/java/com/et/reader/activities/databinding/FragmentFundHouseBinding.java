/*
 * Declares the typed view handles and bindable values for the fund-house layout, plus the static
 * entry points that create a binding for it. The constructor receives each view already resolved
 * by a subclass. Each value lives in a protected field that subclasses assign in their abstract
 * setters, and those setters decide how a change reaches the views. The inflate and bind factories
 * all go through ViewDataBinding with R.layout.fragment_fund_house, which returns the concrete
 * binding that the cast expects.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.InvestmentDisclaimerView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFundHouseBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so these references stay fixed
     * for the binding's lifetime.
     */
    @NonNull
    public final MontserratRegularTextView buy;

    @NonNull
    public final MontserratRegularTextView buyData;

    @NonNull
    public final MontserratBoldTextView companyName;

    @NonNull
    public final InvestmentDisclaimerView flDisclaimer;

    @NonNull
    public final MontserratRegularTextView hold;

    @NonNull
    public final MontserratRegularTextView holdData;

    @NonNull
    public final View recoStrip;

    @NonNull
    public final MontserratRegularTextView sell;

    @NonNull
    public final MontserratRegularTextView sellData;

    @NonNull
    public final TabLayout subTabLayout;

    @NonNull
    public final MontserratRegularTextView totRecos;

    @NonNull
    public final MontserratRegularTextView totalData;

    @NonNull
    public final MontserratMediumTextView tvFilterIcon;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Integer rather than int lets a count be null; the getter returns whatever the last setter
     * stored, which is null before any set.
     */
    @Bindable
    protected Integer mBuyCount;

    @Bindable
    protected String mFeatureImgUrl;

    @Bindable
    protected String mFilter;

    @Bindable
    protected Integer mHoldCount;

    @Bindable
    protected Integer mSellCount;

    @Bindable
    protected Integer mTotalCount;

    /**
     * The view arguments are positional, so their order must match the order in which the subclass
     * passes its resolved views; _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public FragmentFundHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MontserratRegularTextView buy, MontserratRegularTextView buyData, MontserratBoldTextView companyName
        , InvestmentDisclaimerView flDisclaimer, MontserratRegularTextView hold, MontserratRegularTextView holdData
        , View recoStrip, MontserratRegularTextView sell, MontserratRegularTextView sellData
        , TabLayout subTabLayout, MontserratRegularTextView totRecos, MontserratRegularTextView totalData
        , MontserratMediumTextView tvFilterIcon, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buy = buy;
        this.buyData = buyData;
        this.companyName = companyName;
        this.flDisclaimer = flDisclaimer;
        this.hold = hold;
        this.holdData = holdData;
        this.recoStrip = recoStrip;
        this.sell = sell;
        this.sellData = sellData;
        this.subTabLayout = subTabLayout;
        this.totRecos = totRecos;
        this.totalData = totalData;
        this.tvFilterIcon = tvFilterIcon;
        this.viewPager = viewPager;
    }

    public abstract void setBuyCount(@Nullable Integer BuyCount);

    @Nullable
    public Integer getBuyCount() {
        return mBuyCount;
    }

    public abstract void setFeatureImgUrl(@Nullable String FeatureImgUrl);

    @Nullable
    public String getFeatureImgUrl() {
        return mFeatureImgUrl;
    }

    public abstract void setFilter(@Nullable String Filter);

    @Nullable
    public String getFilter() {
        return mFilter;
    }

    public abstract void setHoldCount(@Nullable Integer HoldCount);

    @Nullable
    public Integer getHoldCount() {
        return mHoldCount;
    }

    public abstract void setSellCount(@Nullable Integer SellCount);

    @Nullable
    public Integer getSellCount() {
        return mSellCount;
    }

    public abstract void setTotalCount(@Nullable Integer TotalCount);

    @Nullable
    public Integer getTotalCount() {
        return mTotalCount;
    }

    /**
     * Uses DataBindingUtil's default component instead of one passed in.
     */
    @NonNull
    public static FragmentFundHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    @Deprecated
    public static FragmentFundHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFundHouseBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_fund_house, null, false, component);
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root; when it is false, root only
     * supplies layout params.
     */
    @NonNull
    public static FragmentFundHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is handed to ViewDataBinding as the DataBindingComponent for this binding, and the
     * annotation allows null.
     */
    @NonNull
    @Deprecated
    public static FragmentFundHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentFundHouseBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_fund_house, root, attachToRoot, component);
    }

    /**
     * Wraps the root of an already-inflated fragment_fund_house layout in a binding, using
     * DataBindingUtil's default component.
     */
    public static FragmentFundHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFundHouseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built, and the cast narrows the result to
        // this type.
        return (FragmentFundHouseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_fund_house);
    }
}
