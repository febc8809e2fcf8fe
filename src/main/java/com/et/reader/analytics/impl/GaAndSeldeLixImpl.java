package com.et.reader.analytics.impl;

import android.text.TextUtils;

import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.GaModel;
import com.et.reader.analytics.ITracker;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.manager.GoogleAnalyticsManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Sends each event and screen view to both Google Analytics and SeldeLix. The work runs on the
 * supplied executor, so callers do not wait on either SDK.
 */
public class GaAndSeldeLixImpl implements ITracker {
    private final ExecutorService executorService;

    public GaAndSeldeLixImpl(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public void processEvent(GaModel gaObj) {
        // Both the submit and the task body swallow every exception. A rejected task or a failing
        // SDK call drops the hit silently and never reaches the caller.
        try {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {

                        // A null model is dropped without sending anything to either backend.
                        if (gaObj != null) {
                            Map<String, String> filteredCustomDimensionMap = AnalyticsUtil.filteredCustomDimensionMap(gaObj.getGaDimension());
                            HashMap<String, String> eventLabel = AnalyticsUtil.convertToAnalyticsMapWithCAL(gaObj);
                            // A GA event needs a category; SeldeLix is still sent when the
                            // category is empty.
                            if (!TextUtils.isEmpty(gaObj.getGaCategory())) {
                                // GA and SeldeLix share one try, so if the GA call throws,
                                // SeldeLix is skipped.
                                GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(gaObj.getGaCategory(), gaObj.getGaAction(), gaObj.getGaLabel(), filteredCustomDimensionMap);
                            }
                            SeldeLixHelper.getInstance().setAndTrackEventsWithCustomDimensions(eventLabel, null);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void processScreenView(AnalyticsScreenViewModel screenViewModel) {
        // The model carries no numbered GA dimensions, so only its name and properties are sent.
        if (screenViewModel != null) {
            processScreenView(screenViewModel.getScreenName(), null, screenViewModel.getCustomProperties());
        }
    }

    @Override
    public void processScreenView(String screenName, Map<Integer, String> customDimensions) {
        processScreenView(screenName, customDimensions, null);
    }

    @Override
    public void processScreenView(String screenName, Map<Integer, String> customDimensions, Map<String, String> customProperties) {
        try {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Map<String, String> filteredCustomDimensionMap = AnalyticsUtil.filteredCustomDimensionMap(AnalyticsUtil.toStringKeyMap(customDimensions));
                        HashMap<String, String> convertToAnalyticsMapWithScreenName = AnalyticsUtil.convertToAnalyticsMapWithScreenName(screenName, AnalyticsUtil.toStringKeyMap(customDimensions), customProperties, null);
                        // If this call throws, the SeldeLix page view below is not sent.
                        GoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen(screenName, filteredCustomDimensionMap);
                        SeldeLixHelper.getInstance().setAndTrackPageViewDimension(convertToAnalyticsMapWithScreenName, null);
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }
}
