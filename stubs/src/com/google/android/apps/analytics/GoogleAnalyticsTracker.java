// Stand-in for the legacy Google Analytics for Android SDK tracker (not served by any registry):
// every call is accepted and nothing is tracked or dispatched.
package com.google.android.apps.analytics;

import android.content.Context;

public class GoogleAnalyticsTracker {
    private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

    private GoogleAnalyticsTracker() {
    }

    public static GoogleAnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void start(String accountId, int dispatchPeriod, Context context) {
    }

    public void trackEvent(String category, String action, String label, int value) {
    }

    public void trackPageView(String pageUrl) {
    }

    public void setCustomVar(int index, String name, String value, int scope) {
    }
}
