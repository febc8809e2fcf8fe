/*
 * Routes tracking calls to SeldeLix alone. On the executor thread, each call's arguments are
 * converted into a String-keyed map and passed to SeldeLixHelper as either a generic event or a
 * page view. Conversion and sending share one try block, so a failure in either drops just that
 * call. Errors from submitting to the executor are swallowed as well.
 */
package com.dortazo.et.common.analytics.impl;

import com.dortazo.et.common.analytics.AnalyticsUtil;
import com.dortazo.et.common.analytics.ITracker;
import com.dortazo.et.common.analytics.seldelix.SeldeLixHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * SeldeLix-only tracker; no Google Analytics or CleverTap call is made.
 */
public class SeldeLixTrackerImpl implements ITracker {

    /**
     * Supplied by the constructor's caller. This class only queues tasks on it and never shuts it
     * down.
     */
    private final ExecutorService executorService;

    public SeldeLixTrackerImpl(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public void processEvent(final String category, final String action, final String label, final Map<Integer, String> customDimensions) {
        try {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // AnalyticsUtil merges category, action and label with the dimensions into
                        // one String-keyed map, because setAndTrackEvents accepts only String
                        // keys.
                        HashMap<String, String> convertedMap = AnalyticsUtil.convertToAnalyticsMapWithCAL(category, action, label, customDimensions);
                        // Sent under the generic event name rather than page_view. Before sending,
                        // SeldeLixHelper adds the SeldeLix user id, the logged-in user's id and
                        // et_uuid.
                        SeldeLixHelper.getInstance().setAndTrackEvents(convertedMap);
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Screen views become SeldeLix page_view events, with the map built from screenName and the
     * dimensions.
     */
    @Override
    public void processScreenView(final String screenName, final Map<Integer, String> customDimensions) {
        try {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        HashMap<String, String> convertedMap = AnalyticsUtil.convertToAnalyticsMapWithScreenName(screenName, customDimensions);
                        SeldeLixHelper.getInstance().setAndTrackPageView(convertedMap);
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void processEvent(final String category, final String action, final String label, final boolean nonInteraction, final Map<Integer, String> customDimensions) {

    }
}
