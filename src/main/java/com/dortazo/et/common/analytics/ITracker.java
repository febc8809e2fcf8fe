/*
 * Is the contract each analytics backend implements: events, with an optional non-interaction
 * flag, and screen views, each carrying GA dimensions keyed by index.
 */
package com.dortazo.et.common.analytics;

import java.util.Map;

public interface ITracker {

    void processEvent(String category, String action, String label, Map<Integer, String> mapGaDimension);

    void processScreenView(String screenName, Map<Integer, String> mapGaDimension);

    void processEvent(String category, String action, String label, boolean nonInteraction, Map<Integer, String> mapGaDimension);
}
