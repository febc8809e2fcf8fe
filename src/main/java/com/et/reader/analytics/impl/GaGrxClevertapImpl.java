package com.et.reader.analytics.impl;

import android.text.TextUtils;

import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.analytics.CleverTapHelper;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.GaModel;
import com.et.reader.analytics.ITracker;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.manager.GoogleAnalyticsManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Sends each event and screen view to Google Analytics, SeldeLix and CleverTap, in that order, on
 * the supplied executor. All exceptions are swallowed, so a failed hit is lost without notice.
 */
public class GaGrxClevertapImpl implements ITracker {
    private final ExecutorService executorService;

    public GaGrxClevertapImpl(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public void processEvent(GaModel gaObj) {
        try {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A null model reports to none of the three backends.
                        if (gaObj != null) {
                            Map<String, String> filteredCustomDimensionMap = AnalyticsUtil.filteredCustomDimensionMap(gaObj.getGaDimension());
                            HashMap<String, String> eventLabel = AnalyticsUtil.convertToAnalyticsMapWithCAL(gaObj);
                            HashMap<String, String> filteredCustomPropertiesMap = AnalyticsUtil.filteredCustomPropertiesMap(eventLabel);
                            // An empty category skips only GA; SeldeLix and CleverTap are still
                            // sent.
                            if (!TextUtils.isEmpty(gaObj.getGaCategory())) {
                                GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(gaObj.getGaCategory(), gaObj.getGaAction(), gaObj.getGaLabel(), filteredCustomDimensionMap);
                            }
                            // SeldeLix gets the unfiltered label map; only CleverTap gets the
                            // filtered one. One shared try means a throw from an earlier backend
                            // skips every later one.
                            SeldeLixHelper.getInstance().setAndTrackEventsWithCustomDimensions(eventLabel, null);
                            CleverTapHelper.getInstance().pushEvent(filteredCustomPropertiesMap);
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
                        // Filtering applies to the CleverTap copy only; SeldeLix below gets the
                        // merged map as built.
                        HashMap<String, String> filteredCustomPropertiesMap = AnalyticsUtil.filteredCustomPropertiesMap(convertToAnalyticsMapWithScreenName);
                        // A throw from GA skips both SeldeLix and CleverTap for this screen.
                        GoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen(screenName, filteredCustomDimensionMap);
                        SeldeLixHelper.getInstance().setAndTrackPageViewDimension(convertToAnalyticsMapWithScreenName, null);
                        CleverTapHelper.getInstance().pushScreenView("", filteredCustomPropertiesMap);
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }
}
