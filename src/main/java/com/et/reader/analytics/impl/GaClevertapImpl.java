/*
 * Sends each event and screen view to Google Analytics and then CleverTap, running the work on the
 * supplied executor so the caller returns before either SDK is called. Both screen-view overloads
 * with fewer arguments pass through to the three-argument one. Each task filters the GA dimensions
 * and the CleverTap properties separately from the same input. Exceptions from both submitting and
 * running a task are swallowed, so a failed hit is dropped without notice.
 */
package com.et.reader.analytics.impl;

import android.text.TextUtils;

import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.analytics.CleverTapHelper;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.GaModel;
import com.et.reader.analytics.ITracker;
import com.et.reader.manager.GoogleAnalyticsManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class GaClevertapImpl implements ITracker {
    private final ExecutorService executorService;

    public GaClevertapImpl(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public void processEvent(GaModel gaObj) {
        try {
            // The outer try catches a failure to submit, such as a rejection by a shut-down
            // executor, and the event is then lost.
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A null model is checked inside the task rather than before submitting,
                        // so a task is still queued for it.
                        if (gaObj != null) {
                            Map<String, String> filteredCustomDimensionMap = AnalyticsUtil.filteredCustomDimensionMap(gaObj.getGaDimension());
                            HashMap<String, String> eventLabel = AnalyticsUtil.convertToAnalyticsMapWithCAL(gaObj);

                            // CleverTap gets a filtered copy of the category/action/label map,
                            // while GA gets the dimension map filtered on its own.
                            HashMap<String, String> filteredCustomPropertiesMap = AnalyticsUtil.filteredCustomPropertiesMap(eventLabel);
                            // GA needs a non-empty category, but CleverTap is still pushed when
                            // the category is empty.
                            if (!TextUtils.isEmpty(gaObj.getGaCategory())) {
                                GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(gaObj.getGaCategory(), gaObj.getGaAction(), gaObj.getGaLabel(), filteredCustomDimensionMap);
                            }
                            // This call shares the try with the GA call, so a throw from GA skips
                            // this push.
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
        // No custom properties come with this overload, so only the dimensions and the screen name
        // are passed on.
        processScreenView(screenName, customDimensions, null);
    }

    @Override
    public void processScreenView(String screenName, Map<Integer, String> customDimensions, Map<String, String> customProperties) {
        try {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The Integer-keyed dimensions are converted to String keys twice: once
                        // for the GA filter and once for the merged map.
                        Map<String, String> filteredCustomDimensionMap = AnalyticsUtil.filteredCustomDimensionMap(AnalyticsUtil.toStringKeyMap(customDimensions));
                        HashMap<String, String> convertToAnalyticsMapWithScreenName = AnalyticsUtil.convertToAnalyticsMapWithScreenName(screenName, AnalyticsUtil.toStringKeyMap(customDimensions), customProperties, null);
                        HashMap<String, String> filteredCustomPropertiesMap = AnalyticsUtil.filteredCustomPropertiesMap(convertToAnalyticsMapWithScreenName);
                        GoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreen(screenName, filteredCustomDimensionMap);
                        // The first argument is an empty string, so whatever CleverTap receives
                        // about the screen comes from the property map.
                        CleverTapHelper.getInstance().pushScreenView("", filteredCustomPropertiesMap);
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }
}
