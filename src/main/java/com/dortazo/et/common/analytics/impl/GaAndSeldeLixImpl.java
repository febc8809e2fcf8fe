package com.dortazo.et.common.analytics.impl;

import com.dortazo.et.common.analytics.AnalyticsUtil;
import com.dortazo.et.common.analytics.ITracker;
import com.dortazo.et.common.analytics.google.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.common.analytics.seldelix.SeldeLixHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Sends each call to Google Analytics and then to SeldeLix, both on the executor thread.
 */
public class GaAndSeldeLixImpl implements ITracker {

    private final ExecutorService executorService;

    public GaAndSeldeLixImpl(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public void processEvent(final String category, final String action, final String label, final Map<Integer, String> customDimensions) {
        // If the executor rejects the task, the call is silently dropped for both trackers.
        try {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    // One try covers both trackers: if the Google Analytics call throws, the
                    // SeldeLix event for this call is not sent.
                    try {
                        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(category, action, label, customDimensions);
                        // SeldeLix gets a String-keyed map built from the same arguments, not the
                        // integer-keyed dimensions directly.
                        HashMap<String, String> convertedMap = AnalyticsUtil.convertToAnalyticsMapWithCAL(category, action, label, customDimensions);
                        SeldeLixHelper.getInstance().setAndTrackEvents(convertedMap);
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void processScreenView(final String screenName, final Map<Integer, String> customDimensions) {
        try {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    // Screen views reach SeldeLix as page_view events rather than under the
                    // generic event name.
                    try {
                        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen(screenName, customDimensions);
                        HashMap<String, String> convertedMap = AnalyticsUtil.convertToAnalyticsMapWithScreenName(screenName, customDimensions);
                        SeldeLixHelper.getInstance().setAndTrackPageView(convertedMap);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void processEvent(final String category, final String action, final String label, final boolean nonInteraction, final Map<Integer, String> customDimensions) {
        try {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    // nonInteraction reaches Google Analytics only. The SeldeLix map is built
                    // exactly as in the four-argument overload.
                    try {
                        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(category, action, label, nonInteraction, customDimensions);
                        HashMap<String, String> convertedMap = AnalyticsUtil.convertToAnalyticsMapWithCAL(category, action, label, customDimensions);
                        SeldeLixHelper.getInstance().setAndTrackEvents(convertedMap);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

}
