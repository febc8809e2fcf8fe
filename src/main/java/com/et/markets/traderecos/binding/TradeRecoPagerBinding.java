package com.et.markets.traderecos.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.markets.traderecos.utils.TradeRecoErrorView;
import com.et.markets.traderecos.views.ExpandableInfoView;
import com.et.markets.traderecos.views.TRSwitchCompoundButton;
import com.google.android.material.tabs.TabLayout;

import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

import unnamed.RootViewProvider;

/**
 * Two layouts share these fields. Each constructor fixes variant, and several fields hold
 * different view types depending on it.
 */
public final class TradeRecoPagerBinding implements RootViewProvider {

    public final int variant;

    public final ConstraintLayout root;

    public final AppCompatImageView imageView;

    public final View subtitleView;

    public final View contentGroup;

    public final ViewGroup headerContainer;

    public final FrameLayout frameContainer;

    // TradeRecoErrorView in variant 0, PlanLayoutBinding in variant 1
    public final Object errorView;

    public final AppCompatImageView closeIcon;

    public final ProgressBar progressBar;

    public final View overlayView;

    public final View footerText;

    public final TabLayout tabLayout;

    public final ViewGroup pagerContainer;

    /**
     * Variant 1. errorView receives a PlanLayoutBinding, which is not a view, and pagerContainer
     * receives a ConstraintLayout.
     */
    public TradeRecoPagerBinding(ConstraintLayout constraintLayoutArg, AppCompatImageView appCompatImageViewArg, SdkSemiBoldTextView sdkSemiBoldTextViewArg, SdkRegularTextView sdkRegularTextViewArg, ConstraintLayout constraintLayout1Arg, FrameLayout frameLayoutArg, PlanLayoutBinding planLayoutBindingArg, AppCompatImageView appCompatImageView1Arg, ProgressBar progressBarArg, AppCompatImageView appCompatImageView2Arg, View view, TabLayout tabLayoutArg, ConstraintLayout constraintLayout2Arg) {
        this.variant = 1;
        this.root = constraintLayoutArg;
        this.imageView = appCompatImageViewArg;
        this.subtitleView = sdkSemiBoldTextViewArg;
        this.contentGroup = sdkRegularTextViewArg;
        this.headerContainer = constraintLayout1Arg;
        this.frameContainer = frameLayoutArg;
        this.errorView = planLayoutBindingArg;
        this.closeIcon = appCompatImageView1Arg;
        this.progressBar = progressBarArg;
        this.overlayView = appCompatImageView2Arg;
        this.footerText = view;
        this.tabLayout = tabLayoutArg;
        this.pagerContainer = constraintLayout2Arg;
    }

    /**
     * Both variants return the same ConstraintLayout root.
     */
    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    /**
     * Variant 0. The parameter names do not match the fields: featuredNameText fills
     * headerContainer, quotesWidgetTitleLayout fills overlayView and priceIncreaseMsg fills
     * footerText. pagerContainer holds the ViewPager. Check variant before casting errorView.
     */
    public TradeRecoPagerBinding(ConstraintLayout root, ExpandableInfoView subtitle, Group upgradeNowGroup, AppCompatImageView headerIcon, AppCompatImageView closeButton, TRSwitchCompoundButton featuredNameText, TradeRecoErrorView noInternetLayout, MontserratMediumTextView quotesWidgetTitleLayout, ProgressBar progressBar, TabLayout tabLayout, MontserratBoldTextView priceIncreaseMsg, FrameLayout fragmentContainer, ViewPager viewPager) {
        this.variant = 0;
        this.root = root;
        this.subtitleView = subtitle;
        this.contentGroup = upgradeNowGroup;
        this.imageView = headerIcon;
        this.closeIcon = closeButton;
        this.headerContainer = featuredNameText;
        this.errorView = noInternetLayout;
        this.overlayView = quotesWidgetTitleLayout;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.footerText = priceIncreaseMsg;
        this.frameContainer = fragmentContainer;
        this.pagerContainer = viewPager;
    }
}
