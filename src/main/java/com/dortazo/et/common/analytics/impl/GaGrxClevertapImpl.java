/*
 * Each tracking call becomes a single queued task. Google Analytics receives the raw integer-keyed
 * dimensions. SeldeLix and CleverTap receive a String-keyed map that AnalyticsUtil builds from the
 * same arguments. All three back-end calls share one try block, so an exception from an earlier
 * back end skips the later ones for that call. Every exception is discarded without reaching the
 * caller, including one thrown when submitting to the executor.
 */
package com.dortazo.et.common.analytics.impl;

import com.dortazo.et.common.analytics.AnalyticsUtil;
import com.dortazo.et.common.analytics.ITracker;
import com.dortazo.et.common.analytics.clevertap.CleverTapHelper;
import com.dortazo.et.common.analytics.google.SubscriptionGoogleAnalyticsManager;
import com.dortazo.et.common.analytics.seldelix.SeldeLixHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Fans each call out to Google Analytics, SeldeLix and CleverTap, in that order, on the executor
 * thread.
 */
public class GaGrxClevertapImpl implements ITracker {

    /**
     * Supplied by the constructor's caller. This class only queues tasks on it and never shuts it
     * down.
     */
    private final ExecutorService executorService;

    public GaGrxClevertapImpl(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public void processEvent(final String category, final String action, final String label, final Map<Integer, String> customDimensions) {
        try {
            // The caller returns once the task is queued. If execute throws, for example because
            // the executor was shut down, the outer catch drops the whole event for all three back
            // ends.
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(category, action, label, customDimensions);
                        // The map is built once per call and the same instance is passed to both
                        // SeldeLix and CleverTap.
                        HashMap<String, String> convertedMap = AnalyticsUtil.convertToAnalyticsMapWithCAL(category, action, label, customDimensions);
                        SeldeLixHelper.getInstance().setAndTrackEvents(convertedMap);
                        // CleverTap is reached only if both the Google Analytics call and the
                        // SeldeLix call returned normally.
                        CleverTapHelper.getInstance().pushEvent(convertedMap);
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
                    // Screen views go to SeldeLix as page_view events and to CleverTap through
                    // pushScreenView, both with the screen-name map.
                    try {
                        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen(screenName, customDimensions);
                        // The map is built only after the Google Analytics screen call returns. If
                        // that call throws, no map is built and neither SeldeLix nor CleverTap is
                        // called.
                        HashMap<String, String> convertedMap = AnalyticsUtil.convertToAnalyticsMapWithScreenName(screenName, customDimensions);
                        SeldeLixHelper.getInstance().setAndTrackPageView(convertedMap);
                        CleverTapHelper.getInstance().pushScreenView(convertedMap);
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
                    // nonInteraction is passed to Google Analytics only. SeldeLix and CleverTap
                    // receive the same map as in the four-argument overload.
                    try {
                        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(category, action, label, nonInteraction, customDimensions);
                        HashMap<String, String> convertedMap = AnalyticsUtil.convertToAnalyticsMapWithCAL(category, action, label, customDimensions);
                        SeldeLixHelper.getInstance().setAndTrackEvents(convertedMap);
                        // If SeldeLix's setAndTrackEvents throws, CleverTap also misses this
                        // event, because both calls sit under the single catch.
                        CleverTapHelper.getInstance().pushEvent(convertedMap);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

}
