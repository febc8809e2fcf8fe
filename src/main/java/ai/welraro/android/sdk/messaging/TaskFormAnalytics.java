/*
 * Sends form-activity analytics for a task or form message. Each call builds a fresh parameter map
 * with the channel name, the form name and an action description, and passes it to
 * AnalyticsManager under the single event name Form_Activity. A submission is reported as
 * "Submitted". A failure is reported as "Failed", with its reason added under the message
 * parameter.
 */
package ai.welraro.android.sdk.messaging;

import ai.welraro.android.sdk.AnalyticsManager;
import ai.welraro.android.sdk.internal.AnalyticUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics of submitted task / form messages: whether the submission reached the server.
 */
final class TaskFormAnalytics {

    static final String EVENT_FORM_ACTIVITY = "Form_Activity";

    private TaskFormAnalytics() {
    }

    static void logSubmitted(String channelName, String formName) {
        Map<String, Object> map = new HashMap<>();
        map.put(AnalyticUtils.PARAM_CHANNEL_NAME, channelName);
        map.put(AnalyticUtils.PARAM_FORM_NAME, formName);
        map.put(AnalyticUtils.PARAM_ACTION_DESCRIPTION, "Submitted");
        AnalyticsManager.sendEvent(EVENT_FORM_ACTIVITY, map);
    }

    static void logFailed(String channelName, String formName, String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put(AnalyticUtils.PARAM_CHANNEL_NAME, channelName);
        map.put(AnalyticUtils.PARAM_FORM_NAME, formName);
        map.put(AnalyticUtils.PARAM_ACTION_DESCRIPTION, "Failed");
        map.put(AnalyticUtils.PARAM_MESSAGE, reason);
        AnalyticsManager.sendEvent(EVENT_FORM_ACTIVITY, map);
    }
}
