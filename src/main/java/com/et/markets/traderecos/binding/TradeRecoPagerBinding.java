/*
 * Binds the trade recos pager screen. inflate creates the layout, and bind finds its twelve
 * required children in a fixed order and builds variant 0. A second public constructor builds
 * variant 1 from a PlanLayoutBinding and other views supplied by the caller. The two variants
 * share fields, so slots such as subtitleView, contentGroup, headerContainer and pagerContainer
 * hold different view types depending on which constructor ran.
 */
package com.et.markets.traderecos.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.markets.traderecos.utils.TradeRecoErrorView;
import com.et.reader.activities.R;
import com.et.markets.traderecos.views.ExpandableInfoView;
import com.et.markets.traderecos.views.TRSwitchCompoundButton;
import com.google.android.material.tabs.TabLayout;

import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

import unnamed.RootViewProvider;

public final class TradeRecoPagerBinding implements RootViewProvider {

    public final int variant;

    public final ConstraintLayout root;

    public final AppCompatImageView imageView;

    /**
     * The ExpandableInfoView in variant 0 and a semibold text view in variant 1.
     */
    public final View subtitleView;

    /**
     * A Group in variant 0 and a regular text view in variant 1.
     */
    public final View contentGroup;

    /**
     * Holds the TRSwitchCompoundButton in variant 0 and a ConstraintLayout in variant 1.
     */
    public final ViewGroup headerContainer;

    public final FrameLayout frameContainer;

    // TradeRecoErrorView in variant 0, PlanLayoutBinding in variant 1
    public final Object errorView;

    public final AppCompatImageView closeIcon;

    public final ProgressBar progressBar;

    /**
     * A medium text view in variant 0 and an image view in variant 1.
     */
    public final View overlayView;

    public final View footerText;

    public final TabLayout tabLayout;

    /**
     * The ViewPager in variant 0 and a ConstraintLayout in variant 1.
     */
    public final ViewGroup pagerContainer;

    /**
     * Variant 1: the caller supplies every view and nothing is looked up. errorView holds the
     * nested PlanLayoutBinding rather than a view.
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
     * Both branches return root.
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
     * Arguments land in slots by position as written below, not by parameter name. For example,
     * featuredNameText goes to headerContainer, quotesWidgetTitleLayout to overlayView, and
     * priceIncreaseMsg to footerText.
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

    /**
     * Inflates R.layout.trade_reco_pager (the trade recos landing page) and binds it as variant 0.
     */
    public static TradeRecoPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent gives the root LayoutParams from parent without the inflater
        // attaching it. The optional addView runs before bind, so a null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.trade_reco_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Variant 0 from the landing layout; the first missing id throws NullPointerException naming
     * it.
     */
    public static TradeRecoPagerBinding bind(View rootView) {
        // id is set before each lookup so the exception names the first absent child. For example,
        // if the first eight lookups succeed and tab_layout is missing, the message names
        // tab_layout and the footer, frame and pager are never searched.
        int id = R.id.tr_pager_subtitle;
        ExpandableInfoView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle != null) {
            id = R.id.tr_pager_content_group;
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup != null) {
                id = R.id.imageView;
                AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
                if (headerIcon != null) {
                    id = R.id.tr_pager_close;
                    AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
                    if (closeButton != null) {
                        id = R.id.tr_pager_type_switch;
                        TRSwitchCompoundButton typeSwitch = ViewBindings.findChildViewById(rootView, id);
                        if (typeSwitch != null) {
                            id = R.id.error_view;
                            TradeRecoErrorView errorView = ViewBindings.findChildViewById(rootView, id);
                            if (errorView != null) {
                                id = R.id.overlay_view;
                                MontserratMediumTextView overlay = ViewBindings.findChildViewById(rootView, id);
                                if (overlay != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = R.id.tab_layout;
                                        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (tabLayout != null) {
                                            id = R.id.tr_pager_footer_text;
                                            MontserratBoldTextView footerText = ViewBindings.findChildViewById(rootView, id);
                                            if (footerText != null) {
                                                id = R.id.tr_pager_frame;
                                                FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
                                                if (frame != null) {
                                                    id = R.id.view_pager;
                                                    ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewPager != null) {
                                                        // Casts the root to ConstraintLayout, so the
                                                        // layout's top element must be one.
                                                        return new TradeRecoPagerBinding((ConstraintLayout) rootView, subtitle, contentGroup, headerIcon, closeButton, typeSwitch, errorView, overlay, progressBar, tabLayout, footerText, frame, viewPager);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws directly rather than going through a helper, so bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
