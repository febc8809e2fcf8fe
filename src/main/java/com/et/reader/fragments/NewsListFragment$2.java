/*
 * Handles clicks on the PrimeList subscribe bottom banner. Close hides the banner. Subscribe
 * builds a GA4 select-item bundle from the CTA text and the captured item-list bundle, merges it
 * with the page-view bundle into a PPL_Click_AOS event, and then either starts a free trial or
 * opens the plan page. All bundles and blocker data are captured when the fragment's view is
 * created.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.os.Bundle;
import android.view.View;

import com.et.reader.analytics.AnalyticsData;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.models.GADimensions;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsSession;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import com.et.reader.activities.BaseActivity;
import com.et.reader.analytics.GaModel;
import unnamed.SubscribeClickListener;
import unnamed.SubscriptionPlanHelper;

class NewsListFragment$2 implements SubscribeClickListener {
    public final AnalyticsData analyticsData;
    public final DynamicBlockerData blockerData;
    public final Bundle itemListBundle;
    public final NewsListFragment fragment;
    public final Bundle pageViewBundle;

    public NewsListFragment$2(final NewsListFragment fragment, final DynamicBlockerData blockerData, final Bundle itemListBundle, final Bundle pageViewBundle, final AnalyticsData analyticsData) {
        this.fragment = fragment;
        this.blockerData = blockerData;
        this.itemListBundle = itemListBundle;
        this.pageViewBundle = pageViewBundle;
        this.analyticsData = analyticsData;
    }

    @Override
    public final void onCloseClicked() {
        // Hiding the banner also makes NewsListFragment.isSectionAdEligible return true again.
        this.fragment.subscribeBanner.setVisibility(View.GONE);
    }

    @Override
    public final void onSubscribeClicked(String source) {
        FirebaseAnalyticsManager.getInstance();
        DynamicBlockerData blockerData = this.blockerData;
        // The same select-item bundle is passed on to the plan page below, so the click event and
        // the plan page share one item context.
        Bundle ctaBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_cta", blockerData.getCtaText(), "", this.itemListBundle);
        NewsListFragment fragment = this.fragment;
        String sectionName = fragment.sectionItem.getName();
        Map productDimensions = GADimensions.getPrimeL2ProductGaDimension(fragment.hostContext, "PPL_New_Nudges");
        FirebaseAnalyticsManager.getInstance();
        HashMap selectItemMap = FirebaseAnalyticsManager.getInstance().getSelectItemMap(ctaBundle, this.pageViewBundle);
        FirebaseAnalyticsManager.getInstance();
        HashMap gaMap = AnalyticsTracker.mergeDefaultParams(this.analyticsData, null);
        GaModel gaModel = new GaModel("PPL_Click_AOS", "ETPBBanner", sectionName, productDimensions, null, null, selectItemMap, gaMap);
        AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
        // Users eligible for a free trial get a trial started directly. Everyone else is sent to
        // the plan page with the same product dimensions and a CDP payload built from the CTA
        // text.
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            ((BaseActivity) fragment.hostContext).generateUserTrial("PPL_Nudges ETPBBanner", "paywall_blocker_other_cta", blockerData.getCtaText(), "PPL");
        } else {
            String planSectionName = fragment.sectionItem.getName();
            productDimensions = GADimensions.getPrimeL2ProductGaDimension(fragment.hostContext, "PPL_New_Nudges");
            HashMap subscribePayload = ClickStreamCustomDimension.getCDPDataForSubsCTA(blockerData.getCtaText(), "action_bar", null);
            SubscriptionPlanHelper.showPlanPage(fragment.hostContext, "", planSectionName, productDimensions, subscribePayload, ctaBundle, this.pageViewBundle, false);
        }

    }
}
