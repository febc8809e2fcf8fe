/*
 * Handles clicks on the trial onboarding screen, with index selecting the action: 0 runs the
 * call-to-action flow and any other value opens the full-screen video. For index 0 it logs the
 * click and builds GA4 bundles from the source. It then either launches the subscription flow
 * directly or follows the secondary deep link, stashing the bundles in ETApp first when the link
 * is a plan page.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.et.reader.activities.FreeTrialActivity;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MessageConfigData;

import java.util.HashMap;
import java.util.Map;

import com.et.reader.analytics.ClickStreamCustomDimension;
import unnamed.AnalyticsManager;
import unnamed.AnalyticsSession;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.analytics.GaModel;
import unnamed.MessageConfigHolder;
import com.et.reader.util.Utility;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.activities.databinding.FragmentFreeTrialAfterLoginBinding;
import com.et.reader.ETApp;

public final class TrialOnboardingClickListener implements View.OnClickListener {
    /**
     * Fixed per listener, so one class can serve different views by being built with different
     * indexes.
     */
    public final int index;
    public final TrialOnboardingFragment fragment;
    public final FragmentFreeTrialAfterLoginBinding binding;
    public final VideoTrialViewData viewData;

    public TrialOnboardingClickListener(TrialOnboardingFragment trialOnboardingFragment, FragmentFreeTrialAfterLoginBinding trialOnboardingBinding, VideoTrialViewData videoTrialViewData, int i) {
        this.index = i;
        this.fragment = trialOnboardingFragment;
        this.binding = trialOnboardingBinding;
        this.viewData = videoTrialViewData;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        VideoTrialViewData videoTrialViewData = viewData;
        FragmentFreeTrialAfterLoginBinding trialOnboardingBinding = binding;
        TrialOnboardingFragment trialOnboardingFragment = fragment;
        switch (i) {
            case 0:
                FragmentActivity requireActivity = trialOnboardingFragment.requireActivity();
                // The cast requires the fragment's activity to be a FreeTrialActivity. The
                // duration text serves as both the event label and the CTA item name.
                FreeTrialActivity freeTrialActivity = (FreeTrialActivity) requireActivity;
                AppCompatTextView durationText = trialOnboardingBinding.skipType3;
                freeTrialActivity.trackEvent("onboarding_popup " + durationText.getText() + " Click", "video_onboarding_popup", "");
                String str = trialOnboardingFragment.fromSource;
                // An empty source falls back to "onboarding_popup", which then names the GA4 page,
                // the bundles and the GA dimensions below.
                if (str.length() == 0) {
                    str = "onboarding_popup";
                }
                String eTProductContentType = GADimensions.getETProductContentType(null);
                AnalyticsData analyticsData = new AnalyticsData("Free Trial", str, eTProductContentType);
                FirebaseAnalyticsManager.getInstance();
                Bundle baseBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(str, "Free Trial", "product_interventions", "Free Trial", "Free Trial");
                FirebaseAnalyticsManager.getInstance();
                Bundle ctaBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_cta", durationText.getText().toString(), "", baseBundle);
                FirebaseAnalyticsManager.getInstance();
                Bundle trialBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(str, str, "Paid Trial", analyticsData);
                Map<String, String> primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(GADimensions.getETProductContentType(null), "homepage", str);
                String str2 = videoTrialViewData.getSecondaryCtaDeeplink();
                // The subscription click event and MessageConfigHolder state are set when there is
                // no deep link or when it is a plan page; other deep links skip them. For example,
                // an empty link gets the event and then the subscription flow, while a non-plan
                // link only gets deep link handling.
                if (str2 == null || str2.length() == 0 || Utility.isPlanPageDeepLinks(str2)) {
                    Map dimensions = AppUtils.nonNullPairs(primeSubscriptionFlowGaDimensions);
                    FirebaseAnalyticsManager.getInstance();
                    HashMap bundleParams = AnalyticsTracker.mergeBundleParams(baseBundle, trialBundle);
                    FirebaseAnalyticsManager.getInstance();
                    HashMap dataParams = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null);
                    GaModel gaModel = new GaModel("Subscription Flow ET", "Click", str, dimensions, null, null, bundleParams, dataParams);
                    AnalyticsManager.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
                    MessageConfigHolder.source = str;
                    MessageConfigHolder.planType = "free_trial";
                }
                // With no deep link, the subscription flow starts here and receives the CTA and
                // trial bundles directly.
                if (str2 == null || str2.length() == 0) {
                    MessageConfigData messageConfigData = MessageConfigHolder.configData;
                    SubscriptionHelper.launchSubscriptionFlow(trialOnboardingFragment.requireActivity(), "", str, primeSubscriptionFlowGaDimensions, ClickStreamCustomDimension.getCDPDataForSubsCTA(durationText.getText().toString(), "onboarding_plan_image", null), ctaBundle, trialBundle, false);
                } else {
                    // Plan page links hand the bundles over through ETApp fields, since the deep
                    // link call takes only the activity and the link.
                    if (Utility.isPlanPageDeepLinks(str2)) {
                        ETApp.pendingCtaBundle = ctaBundle;
                        ETApp.pendingTrialBundle = trialBundle;
                    }
                    DeepLinkingManager.getInstance().handleDeepLinkingSupport(trialOnboardingFragment.requireActivity(), str2);
                }
                break;
            case 1:
                trialOnboardingFragment.openFullScreenVideo(trialOnboardingBinding, videoTrialViewData);
                break;
            // Indexes other than 0 and 1 also open the full-screen video.
            default:
                trialOnboardingFragment.openFullScreenVideo(trialOnboardingBinding, videoTrialViewData);
                break;
        }
    }
}
