/*
 * Builds string-keyed property maps for SeldeLix or CleverTap-style tracking from GA custom
 * dimensions keyed by index. Each method reads the index-to-name map from the subscription config
 * on every call and copies only those dimensions whose index has a non-empty name there. The other
 * dimensions are dropped. The methods differ only in the fixed keys they add first: event
 * category, action and label; a "url" screen name; or none.
 */
package com.dortazo.et.common.analytics;

import android.text.TextUtils;

import com.dortazo.et.common.SubscriptionManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns GA custom-dimension maps, keyed by dimension index, into string-keyed maps whose names
 * come from the configured SeldeLix dimension map.
 */
public class AnalyticsUtil {

    /**
     * Fixed keys go in before the dimensions, so a dimension whose configured name is
     * "event_category", "event_action" or "event_label" overwrites the matching argument.
     */
    public static HashMap<String, String> convertToAnalyticsMapWithCAL(String category, String action, String label, Map<Integer, String> mapGaDimension) {

        Map<Integer, String> seldeLixCustomDimensionMap = SubscriptionManager.getSubscriptionConfig().getSeldeLixEventsGaDimensionMap();
        HashMap<String, String> analyticsMap = new HashMap<>();
        analyticsMap.put("event_category", category);
        analyticsMap.put("event_action", action);
        analyticsMap.put("event_label", label);
        String key;
        String dimension;

        // If either map is null, only the fixed keys come back. For example, input {3: "gold", 7:
        // "x"} with config {3: "plan"} adds "plan" -> "gold" and drops index 7.
        if (mapGaDimension != null && seldeLixCustomDimensionMap != null) {
            for (Integer i : mapGaDimension.keySet()) {
                key = seldeLixCustomDimensionMap.get(i);
                dimension = mapGaDimension.get(i);
                if (!TextUtils.isEmpty(key))
                    analyticsMap.put(key, dimension);
            }
        }
        return analyticsMap;
    }


    public static HashMap<String, String> convertToAnalyticsMap(Map<Integer, String> mapGaDimension) {

        Map<Integer, String> seldeLixCustomDimensionMap = SubscriptionManager.getSubscriptionConfig().getSeldeLixEventsGaDimensionMap();
        HashMap<String, String> analyticsMap = new HashMap<>();
        String key;
        String dimension;
        if (mapGaDimension != null && seldeLixCustomDimensionMap != null) {
            for (Integer i : mapGaDimension.keySet()) {
                key = seldeLixCustomDimensionMap.get(i);
                dimension = mapGaDimension.get(i);
                if (!TextUtils.isEmpty(key))
                    analyticsMap.put(key, dimension);
            }
        }
        return analyticsMap;
    }
    public static HashMap<String, String> convertToAnalyticsMapWithScreenName(String screenName, Map<Integer, String> mapGaDimension) {

        Map<Integer, String> seldeLixCustomDimensionMap = SubscriptionManager.getSubscriptionConfig().getSeldeLixEventsGaDimensionMap();
        HashMap<String, String> analyticsMap = new HashMap<>();
        String key;
        String dimension;

        // A dimension configured with the name "url" replaces the screen name put here.
        analyticsMap.put("url", screenName);
        if (mapGaDimension != null && seldeLixCustomDimensionMap != null) {
            for (Integer i : mapGaDimension.keySet()) {
                key = seldeLixCustomDimensionMap.get(i);
                dimension = mapGaDimension.get(i);
                if (!TextUtils.isEmpty(key))
                    analyticsMap.put(key, dimension);
            }
        }
        return analyticsMap;
    }



}
