/*
 * Forwards analytics events and screen views to Google Analytics only. Each call is handed to the
 * injected executor, so the caller's thread never waits on the SubscriptionGoogleAnalyticsManager
 * singleton. Every method wraps both the submission and the queued work in a catch that discards
 * the exception. A rejected submission or a failing tracker call is therefore lost without any
 * signal to the caller.
 */
package com.dortazo.et.common.analytics.impl;

import com.dortazo.et.common.analytics.ITracker;
import com.dortazo.et.common.analytics.google.SubscriptionGoogleAnalyticsManager;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public class GATrackerImpl implements ITracker {

    /**
     * Supplied by the constructor's caller. This class only queues work on it and never shuts it
     * down, so the order in which events reach Google Analytics depends on how that executor
     * schedules tasks.
     */
    private final ExecutorService executorService;

    public GATrackerImpl(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public void processEvent(final String category, final String action, final String label, final Map<Integer, String> customDimensions) {
        try {
            // Returns as soon as the task is queued. If execute throws, for example a
            // RejectedExecutionException after the executor has been shut down, the outer catch
            // drops the event.
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(category, action, label, customDimensions);
                    } catch (Exception e) {}
                }
            });
        } catch (Exception e) {}
    }

    @Override
    public void processScreenView(final String screenName, final Map<Integer, String> customDimensions) {
        try {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen(screenName, customDimensions);
                    } catch (Exception e) {}
                }
            });
        } catch (Exception e) {}
    }

    /**
     * Works like the four-argument overload but also passes nonInteraction through to Google
     * Analytics.
     */
    @Override
    public void processEvent(final String category, final String action, final String label, final boolean nonInteraction, final Map<Integer, String> customDimensions) {
        try {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        SubscriptionGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(category, action, label, nonInteraction, customDimensions);
                    } catch (Exception e) {}
                }
            });
        } catch (Exception e) {}
    }
}
